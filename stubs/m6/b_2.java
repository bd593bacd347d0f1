// Stand-in for Play services' default clock: its readers take System.currentTimeMillis().
package m6;

public final class b_2 {
}
