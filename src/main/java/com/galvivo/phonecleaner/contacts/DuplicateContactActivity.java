/*
 * Shows the device's duplicate contacts and deletes the ones the user selected. onCreate finds the
 * views, shows only the progress layout, starts an AppLoaderTask that receives this activity
 * twice, and attaches ButtonClickListener instances to the back, delete and merge controls, told
 * apart by the indexes 0, 1 and 2. Deletion works on contactList: each selected entry is matched
 * to a provider contact by phone number and name, removed from the provider and from the list, and
 * then the adapter is refreshed. onRequestPermissionsResult can also start the deletion.
 */
package com.galvivo.phonecleaner.contacts;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.phonecleaner.R;

import app.delegate.BaseActivity;

import app.ui.AppLoaderTask;

import app.duplicates.ContactAdapter;

import java.util.ArrayList;
import java.util.List;

import duplicates.ButtonClickListener;
import duplicates.ContactActionListener;
import duplicates.ContactInfo;
import duplicates.SelectAllListener;

import ads.AdHelper;

public class DuplicateContactActivity extends BaseActivity implements ContactActionListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * Holds ContactInfo entries, which are cast on each read in deleteSelectedContacts. The
     * constructor creates it, so it is never null, and deletion removes entries from it in place.
     */
    public List contactList;
    public RelativeLayout progressLayout;
    public LinearLayout dataLayout;
    public LinearLayout dataNotFoundLayout;
    public RecyclerView contactsRecyclerView;
    public ContactAdapter adapter;
    public Button deleteButton;
    public Button mergeButton;
    /**
     * The only request code that onRequestPermissionsResult acts on.
     */
    public final int permissionRequestCode = 111;
    public CheckBox selectAllCheckBox;
    public TextView selectAllText;

    public DuplicateContactActivity(){
        this.contactList = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTheme(R.style.CustomeTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_duplicate_contact);
        this.selectAllText = findViewById(R.id.select_all_tv);
        this.selectAllCheckBox = findViewById(R.id.select_all_cv);
        this.deleteButton = findViewById(R.id.delete_contacts_btn);
        this.mergeButton = findViewById(R.id.merge_contacts_btn);
        this.dataLayout = findViewById(R.id.data_ll);
        this.dataNotFoundLayout = findViewById(R.id.data_not_found_ll);
        this.progressLayout = findViewById(R.id.progress_rl);
        this.contactsRecyclerView = findViewById(R.id.dc_rv);
        this.contactsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The screen starts with only the progress layout showing.
        this.progressLayout.setVisibility(View.VISIBLE);
        this.dataLayout.setVisibility(View.GONE);
        this.dataNotFoundLayout.setVisibility(View.GONE);
        findViewById(R.id.mIvBack).setOnClickListener(new ButtonClickListener(this, 0));
        new AppLoaderTask( 2, this, this).execute(new Void[0]);
        this.deleteButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.mergeButton.setOnClickListener(new ButtonClickListener(this, 2));
        this.selectAllCheckBox.setOnCheckedChangeListener(new SelectAllListener(this));
        AdHelper.showBannerAd(this, findViewById(R.id.adViewContainer));
    }



    /**
     * For each selected entry, this looks up provider rows by the entry's phone number through
     * PhoneLookup. It then deletes the first row whose display_name equals the entry's
     * displayName, ignoring case, using that row's lookup key. At most one contact is deleted per
     * entry, even when several rows match. Entries with no match, or whose lookup fails, stay in
     * the list and stay selected.
     */
    public final void deleteSelectedContacts() {
        String logTag = "ContactDeleted";
        boolean deleted;
        for (int i = 0; i < this.contactList.size(); i++) {
            if (((ContactInfo) this.contactList.get(i)).selected) {
                String contactNumber = ((ContactInfo) this.contactList.get(i)).phoneNumber;
                String name = ((ContactInfo) this.contactList.get(i)).displayName;
                // Uri.encode escapes the number so that characters such as + or spaces stay within
                // one path segment.
                Cursor query = getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactNumber)), null, null, null, null);
                deleted = false;
                try {
                    if (query.moveToFirst()) {
                        do {
                            if (query.getString(query.getColumnIndex("display_name")).equalsIgnoreCase(name)) {
                                getContentResolver().delete(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, query.getString(query.getColumnIndex("lookup"))), null, null);
                                deleted = true;
                                break;
                            }
                        } while (query.moveToNext());
                    }
                } catch (Exception e) {
                    Log.e("ContactDeletionException", "Error: " + e.getMessage());
                    System.out.println(e.getStackTrace());
                } finally {
                    query.close();
                }

                if (deleted) {
                    StringBuilder message = new StringBuilder();
                    message.append(((ContactInfo) this.contactList.get(i)).phoneNumber);
                    message.append(" , ");
                    message.append(((ContactInfo) this.contactList.get(i)).displayName);
                    Log.d(logTag, message.toString());
                    // Example: with the list [A selected, B selected, C], deleting A at i = 0
                    // shifts B to index 0. The i-- below and the loop's i++ then check index 0
                    // again, so B is not skipped.
                    this.contactList.remove(i);
                    // the next contact has shifted into this index
                    i--;
                } else {
                    StringBuilder message = new StringBuilder();
                    message.append("not deleted, name: ");
                    message.append(((ContactInfo) this.contactList.get(i)).displayName);
                    Log.d(logTag, message.toString());
                }
            }
        }
        // Only an emptied list switches to the not-found layout. A list that still has entries
        // keeps its current visibility.
        if (this.contactList.size() == 0) {
            this.progressLayout.setVisibility(View.GONE);
            this.dataLayout.setVisibility(View.GONE);
            this.dataNotFoundLayout.setVisibility(View.VISIBLE);
        }
        // Runs even when nothing was deleted.
        this.adapter.refresh();
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 111 with its first result granted starts the delete. Any other
        // result is ignored.
        if (requestCode == this.permissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            deleteSelectedContacts();
        }
    }
}
