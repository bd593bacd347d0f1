// Stand-in for the JSON library's check for java.sql date types.
package t9;

public final class e_2 {
    /** Whether java.sql date types are on the class path. */
    public static final boolean a;

    static {
        boolean found;
        try {
            Class.forName("java.sql.Date");
            found = true;
        } catch (ClassNotFoundException e) {
            found = false;
        }
        a = found;
    }
}
