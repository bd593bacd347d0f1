package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.appLock.AppLocakActivity;
import com.galvivo.phonecleaner.contacts.DuplicateContactActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.AppListAdapter;
import appmanager.AppInfo;
import appmanager.AppsListCallback;
import duplicates.ContactActionListener;
import duplicates.ContactInfo;
import app.duplicates.ContactAdapter;

public final class AppLoaderTask extends AsyncTask {
    public final Activity context;
    public final Object host;
    public final int mode;

    public AppLoaderTask(int mode, Activity context, Object host) {
        this.mode = mode;
        this.context = context;
        this.host = host;
    }

    public final ArrayList<AppInfo> loadInstalledApps() {
        ArrayList<AppInfo> apps = new ArrayList<>();
        int mode = this.mode;
        Activity context = this.context;
        if (mode == 0) {
            PackageManager packageManager = context.getPackageManager();
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> installedApps =
                    packageManager.queryIntentActivities(mainIntent, 0);
            for (ResolveInfo info : installedApps) {
                String appNameString = info.loadLabel(packageManager).toString();
                String packageName = info.activityInfo.packageName;
                Drawable icon = info.loadIcon(packageManager);
                apps.add(new AppInfo(appNameString, packageName, icon, "User"));
            }
        } else {
            List<PackageInfo> packList = context.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < packList.size(); i++) {
                PackageInfo packInfo = packList.get(i);
                if ((packInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    String appNameTemp = packInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                    Drawable icon;
                    try {
                        icon = context.getPackageManager().getApplicationIcon(packInfo.packageName);
                    } catch (PackageManager.NameNotFoundException e) {
                        icon = context.getResources().getDrawable(R.drawable.app_icon);
                        e.printStackTrace();
                    }
                    apps.add(new AppInfo(appNameTemp, packInfo.packageName, icon, "User"));
                    Log.e("App № " + Integer.toString(i), appNameTemp + "    " + "Non-System Apps");
                } else {
                    String appNameTemp = packInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                    Drawable icon;
                    try {
                        icon = context.getPackageManager().getApplicationIcon(packInfo.packageName);
                    } catch (PackageManager.NameNotFoundException e) {
                        icon = context.getResources().getDrawable(R.drawable.app_icon);
                        e.printStackTrace();
                    }
                    apps.add(new AppInfo(appNameTemp, packInfo.packageName, icon, "System"));
                }
            }
            ArrayList<AppInfo> finalList = new ArrayList<>();
            ArrayList<AppInfo> userAppsList = new ArrayList<>();
            ArrayList<AppInfo> systemAppsList = new ArrayList<>();
            for (int i = 0; i < apps.size(); i++) {
                if (apps.get(i).info.equals("User")) {
                    userAppsList.add(apps.get(i));
                } else {
                    systemAppsList.add(apps.get(i));
                }
            }
            for (int i = 0; i < userAppsList.size(); i++) {
                finalList.add(userAppsList.get(i));
            }
            for (int i = 0; i < systemAppsList.size(); i++) {
                finalList.add(systemAppsList.get(i));
            }
            return finalList;
        }
        return apps;
    }

    public final ArrayList loadContacts() {
        int mode = this.mode;
        if (mode == 0) {
            return loadInstalledApps();
        } else if (mode == 1) {
            return loadInstalledApps();
        } else {
            ArrayList<ContactInfo> contacts = new ArrayList<ContactInfo>();
            ArrayList<ContactInfo> newContacts = new ArrayList<ContactInfo>();

            ContentResolver cr = context.getContentResolver();
            Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            if (cur != null && cur.getCount() > 0) {
                while (cur.moveToNext()) {
                    String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)); //name

                    Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    String phone = "";
                    if (pCur != null && pCur.getCount() > 0) {
                        while (pCur.moveToNext()) {
                            phone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                    }
                    if (pCur != null) pCur.close();

                    // keep only the last 10 digits of the phone number
                    String temp = "";
                    int count = 0;
                    for(int i = phone.length() - 1; i >= 0; i--) {
                        char dig = phone.charAt(i);
                        if(dig == '0' || dig == '1' || dig == '2' || dig == '3' || dig == '4' || dig+'\u0000' == '5' || dig == '6' || dig == '7' || dig == '8' || dig == '9') {
                            temp = dig + temp;
                            count++;
                        }
                        if(count == 10)
                            break;
                    }

                    //add contact
                    contacts.add(new ContactInfo(name,id,temp));
                }
            }
            if (cur != null) cur.close();
            // collect every contact whose number is shared with another contact; contacts without a
            // number share nothing
            int[] team = new int[contacts.size()];
            for(int k = 0; k < contacts.size(); k++)
                team[k] = -1;
            for(int i = 0; i < contacts.size(); i++){
                int flag = 0;
                if(team[i] != -1 || contacts.get(i).phoneNumber.isEmpty())
                    continue;
                for(int j = 0; j < contacts.size(); j++){
                    if(i != j && contacts.get(i).phoneNumber.equals(contacts.get(j).phoneNumber)){
                        team[j] = 1;
                        flag = 1;
                        newContacts.add(contacts.get(j));
                    }
                }
                if(flag == 1)
                    newContacts.add(contacts.get(i));
            }
            return newContacts;
        }
    }

    public final void applyResult(List result) {
        if (mode == 0) {
            super.onPostExecute(result);
            AppLockHost callback = (AppLockHost) host;
            if(callback != null) {
                AppLocakActivity activity = (AppLocakActivity) callback;
                ArrayList<AppInfo> userApps = new ArrayList<>();
                for (int k = 0; k < result.size(); k++) {
                    if (((AppInfo) result.get(k)).info.equals("User")) {
                        userApps.add((AppInfo) result.get(k));
                    }
                }
                activity.progressBar.setVisibility(View.GONE);
                activity.appsRecyclerView.setAdapter(new AppListAdapter(userApps, activity));
            }
        } else if (mode == 1) {
            super.onPostExecute(result);
            AppsListCallback callback = (AppsListCallback) host;
            if(callback != null) {
                callback.onAppsLoaded(result);
            }
        } else {
            super.onPostExecute(result);
            DuplicateContactActivity activity = (DuplicateContactActivity) (ContactActionListener) host;
            activity.contactList = result;
            if (result.size() > 0) {
                activity.progressLayout.setVisibility(View.GONE);
                activity.dataLayout.setVisibility(View.VISIBLE);
                activity.dataNotFoundLayout.setVisibility(View.GONE);
            } else {
                activity.progressLayout.setVisibility(View.GONE);
                activity.dataLayout.setVisibility(View.GONE);
                activity.dataNotFoundLayout.setVisibility(View.VISIBLE);
            }
            ContactAdapter adapter = activity.adapter = new ContactAdapter(activity, activity.contactList, 1);
            activity.contactsRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final Object doInBackground(Object[] args) {
        if (mode == 0) {
            args = (Void[]) args;
            return loadContacts();
        } else if (mode == 1) {
            args = (Void[]) args;
            return loadContacts();
        } else {
            args = (Void[]) args;
            return loadContacts();
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        if (mode == 0) {
            applyResult((List) result);
        } else if (mode == 1) {
            applyResult((List) result);
        } else {
            applyResult((List) result);
        }
    }
}
