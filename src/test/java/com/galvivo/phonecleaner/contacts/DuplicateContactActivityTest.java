/*
 * Tests of duplicate-contact search, delete and merge against Contacts, an in-memory SQLite
 * provider for the contacts authority. Rows added by open() persist for the whole test, so a
 * second open() sees earlier rows too. AsyncTask runs inline so lists are ready after setup.
 * listed packs three layout visibilities, the listed names with + after each selected one, and the
 * names still stored.
 */
package com.galvivo.phonecleaner.contacts;

import static android.Manifest.permission.WRITE_CONTACTS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.TestApp;

import duplicates.ContactInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Duplicate contacts: found by the last 10 digits of their numbers, selected, deleted and merged. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateContactActivityTest {
    private Contacts contacts;

    @Before
    public void setUp() {
        // Only read access is granted, so the first delete must ask for WRITE_CONTACTS.
        shadowOf(TestApp.start()).grantPermissions("android.permission.READ_CONTACTS");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    private DuplicateContactActivity open(String... rows) {
        // Arguments alternate name and number, so an odd count would index past the end.
        for (int i = 0; i < rows.length; i += 2) {
            contacts.db.execSQL("insert into t(display_name, data1) values(?, ?)", new Object[]{rows[i], rows[i + 1]});
        }
        return Robolectric.buildActivity(DuplicateContactActivity.class).setup().get();
    }

    /** Progress, data, not-found layout visibility (0 shown, 8 gone), listed names (+ selected), stored names. */
    private String listed(DuplicateContactActivity a) {
        assertEquals(a.contactList.size(), a.contactsRecyclerView.rows.getChildCount());
        var s = new StringBuilder("" + a.progressLayout.getVisibility() + a.dataLayout.getVisibility()
                + a.dataNotFoundLayout.getVisibility() + " ");
        for (Object c : a.contactList) {
            s.append(((ContactInfo) c).displayName).append(((ContactInfo) c).selected ? "+ " : " ");
        }
        return s + "| " + DatabaseUtils.stringForQuery(contacts.db, "select group_concat(display_name) from t", null);
    }

    /** Another last digit, a short number's leading 0 or having no number makes no duplicate; three sharing a number are listed once. */
    @Test
    public void findsContactsWhoseNumbersShareTheLastTenDigits() {
        // "880": progress gone, data gone, not-found shown. Dee's number ends in 1 rather than 0,
        // "0 12345" becomes "012345", which Fay's "12345" doesn't share, and Gus and Hal have no
        // number, so nothing pairs.
        assertEquals("880 | Dee,Eve,Fay,Gus,Hal", listed(open("Dee", "9876543211", "Eve", "0 12345", "Fay", "12345", "Gus", null, "Hal", null)));
        // Ann, Bob and Cy all end in 9876543210 once spaces and dashes are dropped, and Dee
        // differs in the last digit. The three show as one group, and the earlier rows stay
        // stored.
        assertEquals("808 Bob Cy Ann | Dee,Eve,Fay,Gus,Hal,Ann,Bob,Cy",
                listed(open("Ann", "+91 98765-43210", "Bob", "0 98765 43210", "Cy", "9876543210")));
    }

    @Test
    public void deletesSelectedContactsAndMergesDuplicates() {
        String[] four = {"Ann", "555 123 4567", "Al", "5551234567", "Bob", "9876543210", "Bo", "98765 43210"};
        var a = open(four);
        a.selectAllCheckBox.setChecked(true);
        // Checking and then unchecking select-all leaves every row cleared before the two single
        // picks.
        a.selectAllCheckBox.setChecked(false);
        for (int row : new int[]{0, 2}) {
            // Rows 0 and 2 are Al and Bo, one from each pair.
            a.contactsRecyclerView.rows.getChildAt(row).findViewById(R.id.contact_cb).performClick();
        }
        a.deleteButton.performClick();
        var asked = shadowOf(a).getLastRequestedPermission();
        // Without WRITE_CONTACTS, delete only requests it with code 111, and all four contacts
        // remain with their selection kept.
        assertEquals(WRITE_CONTACTS + " 111", String.join(",", asked.requestedPermissions) + " " + asked.requestCode);
        assertEquals("808 Al+ Ann Bo+ Bob | Ann,Al,Bob,Bo", listed(a));

        shadowOf(a.getApplication()).grantPermissions(WRITE_CONTACTS);
        // 0 is PERMISSION_GRANTED, so the delete goes ahead for Al and Bo.
        a.onRequestPermissionsResult(111, asked.requestedPermissions, new int[]{0});
        assertEquals("808 Ann Bob | Ann,Bob", listed(a));
        a.selectAllCheckBox.setChecked(true);
        assertEquals("808 Ann+ Bob+ | Ann,Bob", listed(a));
        a.deleteButton.performClick();
        // An empty table makes group_concat return null, and the screen switches to not-found
        // (880).
        assertEquals("880 | null", listed(a));

        a = open(four);
        a.mergeButton.performClick();
        // Merging keeps one contact per shared number, here Al and Bo, and removes the others from
        // the provider.
        assertEquals("808 Al Bo | Al,Bo", listed(a));
    }

    /** The contacts provider: a contact and its number a row. */
    public static class Contacts extends ContentProvider {
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override public boolean onCreate() {
            // contact_id and lookup are generated from _id, so each row is its own contact and is
            // deleted by that id.
            db.execSQL("create table t(_id integer primary key, display_name, data1,"
                    + " contact_id integer as (_id), lookup as (_id))");
            return true;
        }
        @Override public Cursor query(Uri u, String[] c, String w, String[] a, String o) {
            if (u.getPath().contains("phone_lookup")) {
                // A phone lookup matches any stored number that, with spaces and dashes removed,
                // ends with the looked-up digits. For example, "0 98765 43210" becomes
                // "09876543210", which ends with "9876543210".
                w = "replace(replace(data1, ' ', ''), '-', '') like '%' || ?";
                a = new String[]{u.getLastPathSegment()};
            } else if (u.getPath().startsWith("/data")) {
                // Data queries also drop rows without a number, so Gus and Hal are never returned.
                w += " and data1 is not null";
            }
            return db.query("t", c, w, a, null, null, o);
        }
        @Override public int delete(Uri u, String w, String[] a) {
            // The row is chosen by the id in the URI's last path segment, and the selection passed
            // in is ignored.
            return db.delete("t", "_id = ?", new String[]{u.getLastPathSegment()});
        }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int update(Uri u, ContentValues v, String w, String[] a) { return 0; }
        @Override public String getType(Uri u) { return null; }
    }
}
