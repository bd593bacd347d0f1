// Stand-in for AppCompat's MenuBuilder, the menu model (called members only).
package menu;

/**
 * Empty here, unlike AppCompat's MenuBuilder, which holds the menu's items.
 */
public class MenuBuilder {
}
