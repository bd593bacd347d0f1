package com.galvivo.phonecleaner.contacts;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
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

/**
 * Lists duplicate contacts and deletes the selected ones from the device's contacts provider.
 */
public class DuplicateContactActivity extends BaseActivity implements ContactActionListener {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public List contactList;
    public RelativeLayout progressLayout;
    public LinearLayout dataLayout;
    public LinearLayout dataNotFoundLayout;
    public RecyclerView contactsRecyclerView;
    public ContactAdapter adapter;
    public Button deleteButton;
    public Button mergeButton;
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
        requestWindowFeature(1);
        getWindow().setFlags(512, 512);
        setContentView(R.layout.activity_duplicate_contact);
        this.selectAllText = (TextView) findViewById(R.id.select_all_tv);
        this.selectAllCheckBox = (CheckBox) findViewById(R.id.select_all_cv);
        this.deleteButton = (Button) findViewById(R.id.delete_contacts_btn);
        this.mergeButton = (Button) findViewById(R.id.merge_contacts_btn);
        this.dataLayout = (LinearLayout) findViewById(R.id.data_ll);
        this.dataNotFoundLayout = (LinearLayout) findViewById(R.id.data_not_found_ll);
        this.progressLayout = (RelativeLayout) findViewById(R.id.progress_rl);
        this.contactsRecyclerView = (RecyclerView) findViewById(R.id.dc_rv);
        this.contactsRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // 0 is VISIBLE and 8 is GONE, so the screen starts with only the progress layout showing.
        this.progressLayout.setVisibility(0);
        this.dataLayout.setVisibility(8);
        this.dataNotFoundLayout.setVisibility(8);
        findViewById(R.id.mIvBack).setOnClickListener(new ButtonClickListener(this, 0));
        new AppLoaderTask( 2, this, this).execute(new Void[0]);
        this.deleteButton.setOnClickListener(new ButtonClickListener(this, 1));
        this.mergeButton.setOnClickListener(new ButtonClickListener(this, 2));
        this.selectAllCheckBox.setOnCheckedChangeListener(new SelectAllListener(this));
        AdHelper.showBannerAd(this, (LinearLayout) findViewById(R.id.adViewContainer));
    }



    /**
     * Deletes every selected entry from the contacts provider and from contactList. An entry whose
     * delete does not happen stays in the list, still selected.
     */
    public final void deleteSelectedContacts() {
        String str = "ContactDeleted";
        boolean deleted;
        for (int i = 0; i < this.contactList.size(); i++) {
            if (((ContactInfo) this.contactList.get(i)).selected) {
                String contactNumber = ((ContactInfo) this.contactList.get(i)).phoneNumber;
                String name = ((ContactInfo) this.contactList.get(i)).displayName;
                // The provider is searched by phone number. Only a row whose display name matches
                // ignoring case is deleted, so a number shared by differently named contacts
                // removes just the named one.
                Cursor query = getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactNumber)), null, null, null, null);
                deleted = false;
                try {
                    if (query.moveToFirst()) {
                        do {
                            if (query.getString(query.getColumnIndex("display_name")).equalsIgnoreCase(name)) {
                                getContentResolver().delete(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, query.getString(query.getColumnIndex("lookup"))), null, null);
                                deleted = true;
                                // Only the first matching row is deleted for each entry.
                                break;
                            }
                        } while (query.moveToNext());
                    }
                } catch (Exception e) {
                    // A failing lookup or delete counts as not deleted, and the loop moves on to
                    // the next entry.
                    Log.e("ContactDeletionException", "Error: " + e.getMessage());
                    System.out.println(e.getStackTrace());
                } finally {
                    query.close();
                }

                if (deleted) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(((ContactInfo) this.contactList.get(i)).phoneNumber);
                    sb2.append(" , ");
                    sb2.append(((ContactInfo) this.contactList.get(i)).displayName);
                    Log.d(str, sb2.toString());
                    this.contactList.remove(i);
                    // the next contact has shifted into this index
                    i--;
                } else {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("not deleted, name: ");
                    sb3.append(((ContactInfo) this.contactList.get(i)).displayName);
                    Log.d(str, sb3.toString());
                }
            }
        }
        // With nothing left, the list is replaced by the not-found layout.
        if (this.contactList.size() == 0) {
            this.progressLayout.setVisibility(8);
            this.dataLayout.setVisibility(8);
            this.dataNotFoundLayout.setVisibility(0);
        }
        this.adapter.refresh();
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 111 with its first result granted (0) starts the delete. Any other
        // result is ignored.
        if (requestCode == this.permissionRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
            deleteSelectedContacts();
        }
    }
}
