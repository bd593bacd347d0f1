package duplicates;

/**
 * Marks the screen that receives the duplicate contacts.
 */
public interface ContactActionListener {
}
