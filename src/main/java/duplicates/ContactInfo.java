/*
 * Keeps the name and the phone number that ButtonClickListener mode 2 compares; selected starts
 * false until SelectAllListener or that mode sets it.
 */
package duplicates;

/**
 * One contact of the duplicate list; selected marks it for deletion.
 */
public final class ContactInfo {
    public final String displayName;
    public final String phoneNumber;
    public boolean selected;

    public ContactInfo(String displayName, String id, String phoneNumber) {
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }
}
