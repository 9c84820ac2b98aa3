/*
 * Reads phone rows from the device contacts provider, normalises each number, asks the server
 * which of those numbers belong to registered users, and keeps the matches as favorites in memory
 * and in a local database. A sync starts at getContacts (full), getContactsFromLastTimestamp or
 * getContactsFromObserver (rows changed since the last recorded sync); each hands a cursor to
 * parseContact, which groups rows into contacts and calls getFavoriteContact, which marks matches,
 * saves them and then runs finishDatabaseTask. That step pushes display names to the server and,
 * in parallel, writes linked raw contacts into the provider. The isInSyncMode flag is shared by
 * all entry points and must be cleared on every path that ends a sync. The favoriteContact list
 * and favoriteContactHashSet map serve the lookup methods.
 */
package com.bribevan.nimbuzz.contacts;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.LoaderManager;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.database.room.OnDatabaseFinish;
import com.bribevan.nimbuzz.database.room.entities.DBContact;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.SyncModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.models.post_models.SyncPostModel;
import com.bribevan.nimbuzz.models.post_models.UpdateContactPostModel;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.permissions.PermissionUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class ContactsSingleton {
    private String TAG = "ContactsSingleton";
    /**
     * Shared instance created lazily by getInstance; the public constructor still allows separate
     * instances, each with its own cache and sync flag.
     */
    private static ContactsSingleton singleton;

    /**
     * Called when a sync ends: after the server name update answers (success, error or network
     * failure), or directly when parsing found no contacts or no numbers. It is not called when
     * the sync response carries status 503 or the sync request itself fails.
     */
    public interface SyncFinished {
        void onFinish();
    }

    /**
     * Receives the cached favorites list itself from getFavoritesWithListener, so changes made by
     * the receiver affect the cache.
     */
    public interface GetContacts {
        void getContacts(List<ContactModel> contacts);
    }

    /**
     * Receives a single match from the asynchronous lookups; see those methods for when it can
     * receive null or not be called at all.
     */
    public interface GetContact {
        void getContact(ContactModel contactModel);
    }

    /**
     * True while a sync is running; the three sync entry points refuse to start while it is set.
     * It is cleared by the 503 and failure branches of the sync request, by parseContact when
     * nothing was found, and by linkContacts when it finishes, so any new path that ends a sync
     * must also clear it.
     */
    private boolean isInSyncMode = false;
    /**
     * Incremented before each initLoader call so every sync gets a fresh loader id; initLoader
     * with an id already in use would reuse that loader and its old cursor instead of running a
     * new query.
     */
    private int loaderId = 0;

    /**
     * Favorites as last read from the database, replaced wholesale by each database callback; the
     * lookup methods scan it when the map is empty.
     */
    List<ContactModel> favoriteContact = new ArrayList<>();
    /**
     * Rows arrive ordered by display name, which sets the order in which parseContact collects
     * contacts.
     */
    private final static String SORT_ORDER = "display_name";
    /**
     * Columns read by every contacts query here; the index constants below are positions in this
     * array and must be updated if entries are added, removed or reordered.
     */
    private final static String[] PROJECTION2 = {
            ContactsContract.Data._ID,
            ContactsContract.Data.LOOKUP_KEY,
            ContactsContract.Data.CONTACT_LAST_UPDATED_TIMESTAMP,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
    };

    /**
     * Position 0 is Data._ID, the id of the data row, which parseContact stores as
     * ContactModel.contactId and linkContacts later uses to find the device raw contact.
     */
    private static final int CONTACT_ID_INDEX = 0;
    private static final int LOOKUP_KEY_INDEX = 1;
    private static final int CONTACT_LAST_UPDATED_TIMESTAMP = 2;
    private static final int DISPLAY_NAME = 3;
    private static final int HAS_PHONE_NUMBER = 4;
    private static final int PHONE_NUMBER = 5;
    private static final int PHONE_TYPE = 6;

    /**
     * Loader ids start at 1, because the counter is incremented before its first use.
     */
    public ContactsSingleton() {
        loaderId = 0;
    }

    /**
     * Index built by generateHashSet over favoriteContact, holding each contact under three kinds
     * of key in one map: its lookup key, its server user id and every formatted number. A later
     * put with the same key overwrites, so if two favorites share a formatted number, the one
     * later in the list wins.
     */
    private HashMap<String, ContactModel> favoriteContactHashSet = new HashMap<>();

    /**
     * Returns the cached favorite for a server id without touching the database. A non-empty map
     * answers directly, possibly with null; otherwise the list is scanned; with both empty it
     * returns null. Because the map mixes key kinds, a lookup key or formatted number passed here
     * also matches through the map.
     */
    public ContactModel getContactFromServerId(String serverId) {
        if (favoriteContactHashSet.size() > 0) {
            return favoriteContactHashSet.get(serverId);
        }
        if (favoriteContact.size() > 0) {
            for (ContactModel contactModel : favoriteContact) {
                if (contactModel.userFromServer._id.equals(serverId)) {
                    return contactModel;
                }
            }
        }
        return null;
    }

    /**
     * Same two-step lookup as getContactFromServerId, matching any of a contact's formatted
     * numbers when the list is scanned; with an empty cache it returns null rather than loading
     * from the database.
     */
    public ContactModel getContactWithFormattedNumber(String formattedNumber) {
        if (favoriteContactHashSet.size() > 0) {
            return favoriteContactHashSet.get(formattedNumber);
        }
        if (favoriteContact.size() > 0) {
            for (ContactModel contactModel : favoriteContact) {
                for (PhoneModel phoneModel : contactModel.numbers) {
                    if (phoneModel.formattedNumber.equals(formattedNumber)) {
                        return contactModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Asynchronous variant that also loads from the database when both caches are empty. The map
     * path calls the listener even with null; the list and database paths call it only on a match,
     * so when nothing matches the listener is never called.
     */
    public void getContactFromServerId(final String serverId, final GetContact listener) {
        if (favoriteContactHashSet.size() > 0) {
            listener.getContact(favoriteContactHashSet.get(serverId));
            return;
        }
        if (favoriteContact.size() > 0) {
            for (ContactModel contactModel : favoriteContact) {
                if (contactModel.userFromServer._id.equals(serverId)) {
                    listener.getContact(contactModel);
                    return;
                }
            }
        } else {
            // The loaded list replaces the cache but the map is not rebuilt here, so later lookups
            // keep scanning the list until generateHashSet runs.
            DBContact.getAllContactsAsync(new DBContact.OnContacts() {
                @Override
                public void onContacts(ArrayList<ContactModel> contactModels) {
                    favoriteContact = contactModels;
                    for (ContactModel contactModel : favoriteContact) {
                        if (contactModel.userFromServer._id.equals(serverId)) {
                            listener.getContact(contactModel);
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Asynchronous formatted-number lookup with the same three paths and listener rules as the
     * server id variant.
     */
    public void getContactWithFormattedNumber(final String formattedNumber, final GetContact listener) {
        if (favoriteContactHashSet.size() > 0) {
            listener.getContact(favoriteContactHashSet.get(formattedNumber));
            return;

        }
        if (favoriteContact.size() > 0) {
            for (ContactModel contactModel : favoriteContact) {
                for (PhoneModel phoneModel : contactModel.numbers) {
                    if (phoneModel.formattedNumber.equals(formattedNumber)) {
                        listener.getContact(contactModel);
                        return;
                    }
                }
            }
        } else {
            DBContact.getAllContactsAsync(new DBContact.OnContacts() {
                @Override
                public void onContacts(ArrayList<ContactModel> contactModels) {
                    favoriteContact = contactModels;
                    for (ContactModel contactModel : favoriteContact) {
                        for (PhoneModel phoneModel : contactModel.numbers) {
                            if (phoneModel.formattedNumber.equals(formattedNumber)) {
                                listener.getContact(contactModel);
                                // This return leaves onContacts entirely, ending both loops at the
                                // first matching number.
                                return;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs after the favorites are saved and the cache is reloaded. The server update and the
     * provider linking both start here and run independently, so the listener, fired by the server
     * call, can run before linking finishes and before isInSyncMode is cleared; a sync started
     * from that callback may be refused.
     */
    final void finishDatabaseTask(final long startTime, final List<ContactModel> favoritesContact, final Context context, final SyncFinished listener) {
        LogCS.w("LOGTIME", "FAVORITES SAVED TO DB: " + (System.currentTimeMillis() - startTime));
        LogCS.e("LOGTIME", "FAVORITES SAVED TO DB: " + favoritesContact.toString());
        updateContactOnServer(favoritesContact, context, listener);
        linkContacts(favoritesContact, context);
    }

    /**
     * Joins favoritesNumbers with commas into favoritesNumbersInString and trims the trailing
     * comma: ["A", "B"] builds "A,B," and stores "A,B".
     */
    final void generateFavoriteNumbersString(ContactModel contactModel) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : contactModel.favoritesNumbers) {
            stringBuilder.append(s).append(",");
        }

        contactModel.favoritesNumbersInString = stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    /**
     * Rebuilds the map from favoriteContact, so it must run after the list is replaced. Clearing
     * first drops keys of contacts no longer in the list. userFromServer must be set on every
     * cached favorite, since its _id is read unconditionally.
     */
    final void generateHashSet() {
        favoriteContactHashSet.clear();
        for (ContactModel contactModel : favoriteContact) {
            favoriteContactHashSet.put(contactModel.lookUpKey, contactModel);
            favoriteContactHashSet.put(contactModel.userFromServer._id, contactModel);
            for (PhoneModel phoneModel : contactModel.numbers) {
                favoriteContactHashSet.put(phoneModel.formattedNumber, contactModel);
            }
        }
    }

    /**
     * Sends all formatted numbers to the server and marks each parsed contact whose number belongs
     * to a registered user other than the signed-in one. Matches are saved with this sync's
     * timestamp; a full update then calls removeOldContacts with that same timestamp, while an
     * incremental one just reloads all contacts. Either way the cache and map are replaced,
     * CONTACT_UPDATED is broadcast and finishDatabaseTask continues the sync.
     */
    @SuppressLint("StaticFieldLeak")
    private void getFavoriteContact(final List<ContactModel> defualutContact, List<String> allNumbers, final Context context, final SyncFinished listener, long timestampForLastUpdate, final boolean fullUpdate) {
        final long currentTimeMillis = System.currentTimeMillis();
        LogCS.w("LOGTIME", "FAVORITES START");
        String orgId;
        // Joins numbers with commas and trims the last one: a single number "N" builds "N," and
        // sends "N". parseContact only calls this with a non-empty list, so the substring end is
        // never negative.
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : allNumbers) {
            stringBuilder.append(s).append(",");
        }
        final String string = stringBuilder.substring(0, stringBuilder.length() - 1);
        // The organization id stored in enterprise preferences travels with the numbers in the
        // sync request.
        orgId = BribevanApp.getEnterpriseSharedPreferences().getCustomString("ORGANIZATION_ID_123123123");
        LogCS.e("LOGTIME", "STRING: " + string);
        LogCS.i("LOGTIME", "ORGANIZATION ID: " + orgId);

        final SyncPostModel syncPostModel = new SyncPostModel(orgId, string);

        // Login headers are used here, while the other server calls in this class use
        // NetworkHelper.getHeaders.
        Call<SyncModel> syncCall = RetrofitClient.registration().syncContact(syncPostModel, NetworkHelper.getLoginHeaders());
        syncCall.enqueue(new CustomResponseNoNewToken<SyncModel>(context, false, false) {
            @Override
            public void onCustomFailed(Call<SyncModel> call, Response<SyncModel> response) {
                super.onCustomFailed(call, response);
                isInSyncMode = false;
            }

            @Override
            public void onCustomSuccess(Call<SyncModel> call, Response<SyncModel> response) {
                super.onCustomSuccess(call, response);
                boolean shouldCancel = false;
                // A 503 status inside a successful HTTP response stops all further work. Nothing
                // is matched or saved and the listener is not called; the sync mode is released
                // so a later sync can run.
                if (response.body().status_code == 503){
                    shouldCancel = true;
                    isInSyncMode = false;
                }

                if (!shouldCancel) {
                    LogCS.w("LOGTIME", "API FINISH: " + (System.currentTimeMillis() - currentTimeMillis));
                    SyncModel syncModel = response.body();
                    // The own number comes from the current user or, when that is empty, from the
                    // stored temporary sign-up number, and users with that number are skipped so
                    // the user never becomes their own favorite.
                    String myPhone = UserSingleton.getInstance().getUser().phoneNumber;
                    if (TextUtils.isEmpty(myPhone))
                        myPhone = BribevanApp.getEnterpriseSharedPreferences().getCustomString("SIGN_UP_TEMP_FORMATTED_NUMBER");

                    List<ContactModel> favoritesContact = new ArrayList<>();
                    // For each contact and each of its numbers, server users are scanned until
                    // one's phone equals the formatted number. The break stops the user scan for
                    // that number only, so a contact with two registered numbers gets both in
                    // favoritesNumbers and keeps the user of the last match in userFromServer.
                    // Work grows with contacts times numbers times users.
                    for (ContactModel contactModel : defualutContact) {
                        for (PhoneModel phoneModel : contactModel.numbers) {
                            for (UserModel userModel : syncModel.data.users) {
                                if (!userModel.phoneNumber.equals(myPhone)) {
                                    if (userModel.phoneNumber.equals(phoneModel.formattedNumber)) {
                                        phoneModel.isSpika = true;
                                        contactModel.isFavorite = true;
                                        contactModel.userFromServer = userModel;
                                        // The list is created on the first match and reused for
                                        // further matches of the same contact.
                                        if (contactModel.favoritesNumbers == null) {
                                            contactModel.favoritesNumbers = new ArrayList<>();
                                        }
                                        contactModel.favoritesNumbers.add(userModel.phoneNumber);
                                        break;
                                    }
                                }
                            }
                        }
                        if (contactModel.isFavorite) {
                            generateFavoriteNumbersString(contactModel);
                            // Replaces an equal model at its existing index rather than adding a
                            // second entry, keeping list order; equality is ContactModel.equals.
                            if (favoritesContact.contains(contactModel)) {
                                int index = favoritesContact.indexOf(contactModel);
                                favoritesContact.remove(index);
                                favoritesContact.add(index, contactModel);
                            } else {
                                favoritesContact.add(contactModel);
                            }
                        }
                    }
                    // Final copy for the nested callbacks; it holds only this run's matches, while
                    // favoriteContact below becomes the full database contents.
                    final List<ContactModel> finalFavoritesContact = favoritesContact;
                    DBContact.saveContactsAsync(favoritesContact, timestampForLastUpdate, new OnDatabaseFinish() {
                        @Override
                        public void onDatabaseFinished() {
                            // A full update passes the same timestamp used for the save to
                            // removeOldContacts. An incremental update's cursor held only rows
                            // changed since the last sync, and this branch only reloads.
                            if (fullUpdate) {
                                DBContact.removeOldContacts(timestampForLastUpdate, new DBContact.OnContacts() {
                                    @Override
                                    public void onContacts(ArrayList<ContactModel> contactModels) {
                                        // The list must be assigned before generateHashSet, which
                                        // reads it.
                                        favoriteContact = contactModels;
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("CONTACT_UPDATED"));
                                        generateHashSet();
                                        finishDatabaseTask(currentTimeMillis, finalFavoritesContact, context, listener);
                                    }
                                });
                            } else {
                                DBContact.getAllContactsAsync(new DBContact.OnContacts() {
                                    @Override
                                    public void onContacts(ArrayList<ContactModel> contactModels) {
                                        favoriteContact = contactModels;
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("CONTACT_UPDATED"));
                                        generateHashSet();
                                        finishDatabaseTask(currentTimeMillis, finalFavoritesContact, context, listener);
                                    }
                                });
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SyncModel> call, Throwable t) {
                super.onFailure(call, t);
                isInSyncMode = false;
            }
        });
    }

    /**
     * Lazily creates the shared instance on the first call and returns it on every later one.
     */
    public static ContactsSingleton getInstance() {
        if (singleton == null) {
            singleton = new ContactsSingleton();
        }
        return singleton;
    }

    @SuppressLint("StaticFieldLeak")
    private void linkContacts(final List<ContactModel> favoritesContact, final Context context) {
        new AsyncTask<Void, Void, Void>() {
            long startedTime;
            String accountType;
            ContentResolver resolver;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                startedTime = System.currentTimeMillis();
                // Account type and resolver are taken on the calling thread before the background
                // work starts.
                accountType = context.getString(R.string.account_type);
                resolver = context.getContentResolver();
                LogCS.w("LOGTIME", "LINK START");
            }

            @Override
            protected Void doInBackground(Void... params) {
                Account account = new Account("Chatwell", accountType);
                AccountManager am = AccountManager.get(context);
                // Registers the account the inserted raw contacts belong to; when it already
                // exists the call returns false and the loop runs regardless.
                am.addAccountExplicitly(account, "password", null);
                for (ContactModel contactModel : favoritesContact) {
                    LogCS.i("LOGTIME", "TRY TO LINK: " + contactModel.displayName);
                    // Deletes raw contacts of this account type whose SOURCE_ID is the device row
                    // id, so repeated syncs do not pile up copies; LIKE without wildcards acts as
                    // an exact match on these digit strings.
                    ContentProviderOperation raw = ContentProviderOperation
                            .newDelete(ContactsContract.RawContacts.CONTENT_URI)
                            .withSelection(ContactsContract.RawContacts.ACCOUNT_TYPE + " = ? AND " +
                                    ContactsContract.RawContacts.SOURCE_ID + " LIKE ?", new String[]{accountType, String.valueOf(contactModel.contactId)})
                            .build();

                    // removes the phone row previously inserted with the custom type -12345
                    ContentProviderOperation deleteContent = ContentProviderOperation
                            .newDelete(ContactsContract.Data.CONTENT_URI)
                            .withSelection(ContactsContract.Data.DATA2 + " = ? AND " +
                                    ContactsContract.Data.LOOKUP_KEY + " LIKE ?", new String[]{"-12345", contactModel.lookUpKey})
                            .build();

                    ArrayList<ContentProviderOperation> deleteOps = new ArrayList<>();
                    deleteOps.add(raw);
                    deleteOps.add(deleteContent);

                    // Delete failures are swallowed and the inserts below run anyway.
                    try {
                        resolver.applyBatch(ContactsContract.AUTHORITY, deleteOps);
                    } catch (RemoteException | OperationApplicationException e) {
                        e.printStackTrace();
                    } catch (Exception e) {

                    }
                    Log.d("LOGTIME", "COMTACT ID: " + contactModel.contactId + "," + contactModel.numbers.get(0).formattedNumber);
                    ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                    // The raw contact's account name is the first formatted number, or the display
                    // name when that number is null or empty. numbers has at least one entry,
                    // since parseContact creates each model with one phone.
                    String accountName = contactModel.numbers.get(0).formattedNumber != null && contactModel.numbers.get(0).formattedNumber.length() > 0 ? contactModel.numbers.get(0).formattedNumber : contactModel.displayName;
                    // This insert must stay first: every following row uses back reference 0,
                    // which resolves to this raw contact's new id, and results[0] is read below.
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, accountName)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, "com.bribevan.nimbuzz")
                            .withValue(ContactsContract.RawContacts.SOURCE_ID, String.valueOf(contactModel.contactId))
                            .build());

                    // The structured name row gives the new raw contact the same display name as
                    // the device contact.
                    ops.add(ContentProviderOperation.newInsert(
                            ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE,
                                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)

                            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contactModel.displayName).
                                    build());

                    String mimeTypeMessage = context.getString(R.string.message_mime);
                    String mimeTypeCall = context.getString(R.string.call_mime);

                    // The phone row stores the original device number with the custom type value
                    // that deleteContent matches on the next run; Phone.TYPE is the DATA2 column.
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contactModel.numbers.get(0).number)
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, -12345)
                            .build());

                    // Custom mime rows carry the formatted number, the lookup key in DATA4 and a
                    // DATA3 label built from the number, such as "Message to " followed by it.
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE, mimeTypeMessage)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contactModel.numbers.get(0).formattedNumber)
                            .withValue(ContactsContract.Data.DATA4, contactModel.lookUpKey)
                            .withValue(ContactsContract.Contacts.Entity.DATA2, "user")
                            .withValue(ContactsContract.Contacts.Entity.DATA3, "Message to " + contactModel.numbers.get(0).formattedNumber)
                            .build());

                    ops.add(ContentProviderOperation.newInsert(
                            ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(
                                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                    0)
                            .withValue(ContactsContract.Data.MIMETYPE, mimeTypeCall)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contactModel.numbers.get(0).formattedNumber)
                            .withValue(ContactsContract.Data.DATA4, contactModel.lookUpKey)
                            .withValue(ContactsContract.Contacts.Entity.DATA2, "user")
                            .withValue(ContactsContract.Contacts.Entity.DATA3, "Call to " + contactModel.numbers.get(0).formattedNumber)
                            .build());

                    try {
                        ContentProviderResult[] results = resolver.applyBatch(ContactsContract.AUTHORITY, ops);
                        // parseId reads the trailing id of the returned raw contact uri.
                        long insertedRawId = ContentUris.parseId(results[0].uri);
                        long deviceRawId = -1;
                        // Finds the device raw contact that owns the original data row, using the
                        // Data._ID stored in contactId; deviceRawId stays -1 when that row is
                        // gone.
                        Cursor rawCursor = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.Data.RAW_CONTACT_ID},
                                ContactsContract.Data._ID + " = ?", new String[]{String.valueOf(contactModel.contactId)}, null);
                        if (rawCursor != null) {
                            if (rawCursor.moveToFirst()) {
                                deviceRawId = rawCursor.getLong(0);
                            }
                            rawCursor.close();
                        }

                        // Both ids must be real before writing the exception; TYPE_KEEP_TOGETHER
                        // tells the provider to join the two raw contacts into one contact, and an
                        // update on this table with no selection is how such exceptions are set.
                        if (deviceRawId > 0 && insertedRawId > 0) {
                            ContentValues values = new ContentValues();
                            values.put(ContactsContract.AggregationExceptions.TYPE, ContactsContract.AggregationExceptions.TYPE_KEEP_TOGETHER);
                            values.put(ContactsContract.AggregationExceptions.RAW_CONTACT_ID1, deviceRawId);
                            values.put(ContactsContract.AggregationExceptions.RAW_CONTACT_ID2, insertedRawId);
                            resolver.update(ContactsContract.AggregationExceptions.CONTENT_URI, values, null, null);
                        }


                    } catch (RemoteException | OperationApplicationException | SQLiteException | IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LogCS.i("LOGTIME", "LINKED: " + contactModel.displayName);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                LogCS.w("LOGTIME", "LINK FINISH: " + (System.currentTimeMillis() - startedTime));
                BribevanApp.getEnterpriseSharedPreferences().setCustomLong("LAST_TIME_CONTACT_SYNCED_TIMESTAMP", System.currentTimeMillis());
                isInSyncMode = false;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    private void parseContact(final Cursor data, final PhoneNumberUtil phoneNumberUtil, final String defaultCountry, final Context context, final SyncFinished listener, final long timestampForLastUpdate, final boolean fulllUpdate) {
        DebugMode.e(TAG, "LOAD FINISHED " + data.toString());
        new AsyncTask<Void, Void, Void>() {
            List<ContactModel> defualutContact;
            List<String> allNumbers;
            long startParse;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                LogCS.w("LOGTIME", "PARSE START");
                startParse = System.currentTimeMillis();
            }

            @Override
            protected Void doInBackground(Void... params) {
                defualutContact = new ArrayList<>();
                allNumbers = new ArrayList<>();
                String nameOfCloudProviderContact;
                if (data != null) {
                    // Checking isClosed on each step stops reading if the cursor is closed
                    // elsewhere, for example by its loader.
                    while (!data.isClosed() && data.moveToNext()) {
                        nameOfCloudProviderContact = data.getString(DISPLAY_NAME);
                        // The provider timestamp is read as text; when null, the current time is
                        // used instead.
                        String needToBeChecked = data.getString(CONTACT_LAST_UPDATED_TIMESTAMP);
                        String lookUPID = data.getString(LOOKUP_KEY_INDEX);
                        String typeOfOriginalNumber = data.getString(PHONE_TYPE);
                        // Read with getInt, so the row id is taken as a 32-bit value before
                        // widening to long.
                        long contactId = data.getInt(CONTACT_ID_INDEX);
                        String originalNumber = data.getString(PHONE_NUMBER);
                        // Hyphens are removed and the default country code is prefixed unless the
                        // number already starts with it or with +. With code CC, "555-0100"
                        // becomes "5550100" and then "CC5550100"; a null number becomes an empty
                        // string and then just "CC".
                        String numberToParse = originalNumber != null ? originalNumber.replace("-", "") : "";
                        if (!numberToParse.startsWith(defaultCountry) && !numberToParse.startsWith("+"))
                            numberToParse = defaultCountry + numberToParse;

                        String formattedNumber = ContactUtils.parseNumber(numberToParse, defaultCountry, phoneNumberUtil);

                        ContactModel contactModel = new ContactModel();
                        contactModel.contactId = contactId;
                        contactModel.lookUpKey = lookUPID;
                        contactModel.timestamp = needToBeChecked == null ? System.currentTimeMillis() : Long.parseLong(needToBeChecked);
                        contactModel.displayName = nameOfCloudProviderContact;
                        contactModel.numbers = new ArrayList<>();
                        contactModel.numbers.add(new PhoneModel(originalNumber, formattedNumber, typeOfOriginalNumber));
                        // Formatted numbers equal to "-1" stay on the contact but are left out of
                        // the request; duplicates are skipped, so each number is sent once.
                        if (!formattedNumber.equals("-1") && !allNumbers.contains(formattedNumber)) {
                            allNumbers.add(formattedNumber);
                        }
                        // Each phone of a contact arrives as its own data row. When a model equal
                        // by ContactModel.equals is already collected, the new phone joins it
                        // unless an equal PhoneModel is there, and the fresh model is dropped.
                        if (defualutContact.contains(contactModel)) {
                            int place = defualutContact.indexOf(contactModel);
                            PhoneModel phoneModel = new PhoneModel(originalNumber, formattedNumber, typeOfOriginalNumber);
                            if (!defualutContact.get(place).numbers.contains(phoneModel))
                                defualutContact.get(place).numbers.add(phoneModel);
                            continue;
                        }
                        defualutContact.add(contactModel);
                    }
                    data.close();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                LogCS.w("LOGTIME", "PARSE FINISH: " + (System.currentTimeMillis() - startParse));

                LogCS.w("LOGTIME", "Contacts size: " + defualutContact.size());
                // Both lists must be non-empty, which also guards the comma trimming in
                // getFavoriteContact.
                if (defualutContact.size() > 0 && allNumbers.size() > 0) {
                    getFavoriteContact(defualutContact, allNumbers, context, listener, timestampForLastUpdate, fulllUpdate);

                } else {
                    BribevanApp.getEnterpriseSharedPreferences().setCustomLong("LAST_TIME_CONTACT_SYNCED_TIMESTAMP", System.currentTimeMillis());
                    isInSyncMode = false;
                    if (listener != null) {
                        listener.onFinish();
                    }
                }

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Empties both caches, so the next asynchronous lookup reloads from the database and the
     * synchronous ones return null until then.
     */
    public void clearFavorites() {
        favoriteContact.clear();
        favoriteContactHashSet.clear();
    }

    /**
     * Lookup-key variant of the asynchronous lookups, with the same rules: the map path may pass
     * null, while the scan paths call the listener only on a match.
     */
    public void getContactWithLookUpKey(final String lookUpKey, final GetContact listener) {
        if (favoriteContactHashSet.size() > 0) {
            listener.getContact(favoriteContactHashSet.get(lookUpKey));
        } else {
            if (favoriteContact.size() > 0) {
                for (ContactModel contactModel : favoriteContact) {
                    if (contactModel.lookUpKey.equals(lookUpKey)) {
                        listener.getContact(contactModel);
                        return;
                    }
                }
            } else {
                DBContact.getAllContactsAsync(new DBContact.OnContacts() {
                    @Override
                    public void onContacts(ArrayList<ContactModel> contactModels) {
                        favoriteContact = contactModels;
                        for (ContactModel contactModel : favoriteContact) {
                            if (contactModel.lookUpKey.equals(lookUpKey)) {
                                listener.getContact(contactModel);
                                break;
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Full sync: needs both read and write contacts permission, otherwise shows a dialog that
     * requests them or, when isShowedRational reports true, opens settings. The toast flag only
     * adds the starting message. The loader queries every phone-typed data row and hands the
     * cursor to parseContact with fullUpdate true.
     */
    public void getContacts(final Activity activity, final PhoneNumberUtil phoneNumberUtil, final SyncFinished listener, boolean showsynToast) {

        final long timestampForLastUpdate = System.currentTimeMillis();

        // Stored before the permission and running-sync checks, so it is written even when no
        // query follows.
        BribevanApp.getEnterpriseSharedPreferences().setCustomLong("LAST_TIME_FULL_CONTACT_SYNCED_TIMESTAMP", timestampForLastUpdate);
        final long sss = System.currentTimeMillis();
        final String defaultCountry = BribevanApp.getEnterpriseSharedPreferences().getCustomString("COUNTRY_CODE_SELECTED");
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            if (showsynToast) {
                showToast(activity.getString(R.string.sync_contact_message), activity);
            }
            // The starting toast can show before this check, so a rejected call may show both
            // messages.
            if (isInSyncMode) {
                showToast(activity.getString(R.string.sync_contact_message_loading), activity);
                return;
            }
            isInSyncMode = true;

            loaderId++;
            activity.getLoaderManager().initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
                @Override
                public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                    // DATA2 is compared with itself times one; a NULL DATA2 makes the comparison
                    // NULL, so such rows are excluded.
                    CursorLoader cursorLoader = new CursorLoader(
                            activity,
                            ContactsContract.Data.CONTENT_URI,
                            PROJECTION2,
                            ContactsContract.Data.DATA2 + " * 1 = " + ContactsContract.Data.DATA2, null, SORT_ORDER);
                    return cursorLoader;
                }

                @Override
                public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                    LogCS.w("LOGTIME", "TIME TO:  " + (System.currentTimeMillis() - sss));
                    DebugMode.e(TAG, "adlkasdhkasd data  from getContacts" + data.toString());
                    parseContact(data, phoneNumberUtil, defaultCountry, activity, listener, timestampForLastUpdate, true);
                }

                @Override
                public void onLoaderReset(Loader<Cursor> loader) {

                }
            });
        } else {
            // Without permission nothing is queried and isInSyncMode is left unchanged; the answer
            // to the request reaches the activity under request code 9988.
            final NotifyDialog dialog = NotifyDialog.startConfirm(activity, activity.getString(R.string.contact_permission_title),
                    activity.getString(R.string.contact_permission_content));
            dialog.setButtonsText(activity.getString(R.string.NOT_NOW_CAPITAL), activity.getString(R.string.ACCEPT_CAPITAL));
            dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
                @Override
                public void onOkClicked(NotifyDialog dialog) {
                    dialog.dismiss();
                    if (!PermissionUtils.INSTANCE.isShowedRational(activity)) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 9988);
                    } else {
                        PermissionUtils.INSTANCE.gotoSettings(activity);
                    }
                    DebugMode.e(TAG, " adsasd "+ PermissionUtils.INSTANCE.isShowedRational(activity));
                }

                @Override
                public void onCancelClicked(NotifyDialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Incremental sync: same flow as getContacts, but it checks only read permission, leaves the
     * full-sync timestamp alone, limits rows to contacts updated after the stored last-sync time
     * and passes fullUpdate false, so removeOldContacts is not called.
     */
    public void getContactsFromLastTimestamp(final Activity activity, final PhoneNumberUtil phoneNumberUtil, final SyncFinished listener, boolean showsynToast) {
        final long timestampForLastUpdate = System.currentTimeMillis();

        final long sss = System.currentTimeMillis();
        final String defaultCountry = BribevanApp.getEnterpriseSharedPreferences().getCustomString("COUNTRY_CODE_SELECTED");
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            if (showsynToast) {
                showToast(activity.getString(R.string.sync_contact_message), activity);
            }
            if (isInSyncMode) {
                showToast(activity.getString(R.string.sync_contact_message_loading), activity);
                return;
            }
            isInSyncMode = true;
            // Read once here; linkContacts and the empty-result branch of parseContact are what
            // write it.
            final long timestampLastSynced = BribevanApp.getEnterpriseSharedPreferences().getCustomLong("LAST_TIME_CONTACT_SYNCED_TIMESTAMP");
            loaderId++;
            activity.getLoaderManager().initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
                @Override
                public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                    LogCS.w("LOGTIME", "LOADER START");
                    // The stored time is concatenated into the selection as a plain number, so
                    // only rows updated strictly after it are returned.
                    CursorLoader cursorLoader = new CursorLoader(
                            activity,
                            ContactsContract.Data.CONTENT_URI,
                            PROJECTION2,
                            ContactsContract.Data.DATA2 + " * 1 = " + ContactsContract.Data.DATA2 +
                                    " AND " + ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP + " > " + timestampLastSynced, null, SORT_ORDER);
                    return cursorLoader;
                }

                @Override
                public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                    LogCS.w("LOGTIME", "LOADER FINISH: " + (System.currentTimeMillis() - sss));
                    DebugMode.e(TAG, "Loader Finish from getContactsFromLastTimestamp  " + data.toString());
                    DebugMode.e(TAG, "Loader Finish from getContactsFromLastTimestamp  " + data.getCount());
                    parseContact(data, phoneNumberUtil, defaultCountry, activity, listener, timestampForLastUpdate, false);
                }

                @Override
                public void onLoaderReset(Loader<Cursor> loader) {

                }
            });

        } else {

            final NotifyDialog dialog = NotifyDialog.startConfirm(activity, activity.getString(R.string.contact_permission_title),
                    activity.getString(R.string.contact_permission_content));
            dialog.setButtonsText(activity.getString(R.string.NOT_NOW_CAPITAL), activity.getString(R.string.ACCEPT_CAPITAL));
            dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
                @Override
                public void onOkClicked(NotifyDialog dialog) {
                    dialog.dismiss();
                    if (!PermissionUtils.INSTANCE.isShowedRational(activity)) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 9988);
                    } else {
                        PermissionUtils.INSTANCE.gotoSettings(activity);
                    }
                    DebugMode.e(TAG, " adsasd "+ PermissionUtils.INSTANCE.isShowedRational(activity));
                }

                @Override
                public void onCancelClicked(NotifyDialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }


    }

    @SuppressLint("StaticFieldLeak")
    public void getContactsFromObserver() {
        if (isInSyncMode) return;

        isInSyncMode = true;

        new AsyncTask<Void, Void, Void>() {
            PhoneNumberUtil phoneNumberUtil;
            Cursor cur;
            long startObserver;
            long timestampLastSynced;
            String countryCode;


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                startObserver = System.currentTimeMillis();
                countryCode = BribevanApp.getEnterpriseSharedPreferences().getCustomString("COUNTRY_CODE_SELECTED");
                phoneNumberUtil = PhoneNumberUtil.getInstance();
                // Read on the main thread before the query; it is the same lower bound that
                // getContactsFromLastTimestamp uses.
                timestampLastSynced = BribevanApp.getEnterpriseSharedPreferences().getCustomLong("LAST_TIME_CONTACT_SYNCED_TIMESTAMP");

            }

            @Override
            protected Void doInBackground(Void... params) {
                // The cursor is kept in a field so onPostExecute can hand it on;
                // ContentResolver.query may return null here.
                cur = BribevanApp.getAppContext().getContentResolver().query(ContactsContract.Data.CONTENT_URI, PROJECTION2,
                        ContactsContract.Data.DATA2 + " * 1 = " + ContactsContract.Data.DATA2 +
                                " AND " + ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP + " > " + timestampLastSynced, null, SORT_ORDER);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                LogCS.w("LOGTIME", "LOADER FINISH: " + (System.currentTimeMillis() - startObserver));
                DebugMode.e(TAG, "this was data from getContactsFromObserver ");
                // The save timestamp here is taken when the query finishes, not when the sync
                // started as in the other two entry points.
                parseContact(cur, phoneNumberUtil, countryCode, BribevanApp.getAppContext(), null, System.currentTimeMillis(), false);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Refreshes server user data of cached favorites: each returned user is matched by server id
     * through the synchronous lookup, and when UserModel.checkIfTwoModelsEqualsForSync reports a
     * difference the cached model is updated and queued. Only changed contacts are saved, followed
     * by CONTACT_UPDATED. Users with no cached contact are ignored, so with an empty cache nothing
     * changes.
     */
    public void getFavoriteDataFromServer(final Context context) {
        LogCS.w("LOGTIME", "GET FAVORITE FROM SERVER START");

        Call<SyncModel> checkIfContactIsFavorite = RetrofitClient.registration().getFavoriteFromServer(NetworkHelper.getHeaders());
        LogCS.logCallRetro(checkIfContactIsFavorite);
        checkIfContactIsFavorite.enqueue(new CustomResponseNoNewToken<SyncModel>(context, false, false) {
            @Override
            public void onCustomFailed(Call<SyncModel> call, Response<SyncModel> response) {
                super.onCustomFailed(call, response);
            }

            @Override
            public void onCustomSuccess(Call<SyncModel> call, Response<SyncModel> response) {
                super.onCustomSuccess(call, response);
                SyncModel syncModel = response.body();

                List<ContactModel> tempUpdateList = new ArrayList<>();
                for (UserModel userModel : syncModel.data.users) {
                    ContactModel contactModel = getContactFromServerId(userModel._id);
                    if (contactModel != null) {
                        if (!UserModel.checkIfTwoModelsEqualsForSync(contactModel.userFromServer, userModel)) {
                            // Changing the cached object updates the list and map entries at once,
                            // since both hold the same instance.
                            contactModel.userFromServer = userModel;
                            tempUpdateList.add(contactModel);
                        }
                    }
                }
                if (tempUpdateList.size() > 0) {
                    // Saved with the current time as timestamp; the cache is not reloaded because
                    // the models were already updated in place.
                    DBContact.saveContactsAsync(tempUpdateList, System.currentTimeMillis(), new OnDatabaseFinish() {
                        @Override
                        public void onDatabaseFinished() {
                            DebugMode.e(TAG, "synce completed data need to be updated");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("CONTACT_UPDATED"));
                        }
                    });
                }
                LogCS.w("LOGTIME", "GET FAVORITE FROM SERVER FINISH");
            }

            @Override
            public void onFailure(Call<SyncModel> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Returns cached favorites at once when present. Otherwise it loads from the database,
     * replaces the cache and calls the listener before generateHashSet runs, so map-based lookups
     * made inside the callback still see the old map.
     */
    public void getFavoritesWithListener(final GetContacts listener) {

        if (favoriteContact.size() > 0) {
            listener.getContacts(favoriteContact);
        } else {
            DBContact.getAllContactsAsync(new DBContact.OnContacts() {
                @Override
                public void onContacts(ArrayList<ContactModel> contactModels) {
                    favoriteContact = contactModels;
                    listener.getContacts(favoriteContact);
                    generateHashSet();
                }
            });
        }
    }

    /**
     * Queries the given uri and returns DATA4 of its first row, or an empty string when there are
     * no rows. For standard phone rows DATA4 is the normalized number; for the message and call
     * rows inserted by linkContacts it holds the lookup key.
     */
    public String getRealLookUpKeyForUri(Uri contactData, Activity activity) {
        Cursor cursor = activity.getContentResolver().query(contactData, null, null, null, null);
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID));
            String lookUPID = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.LOOKUP_KEY));
            String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String formatedNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA4));

            cursor.close();
            return formatedNumber;
        }
        cursor.close();

        return "";
    }

    /**
     * Inflates a custom layout into a long toast stretched along the bottom edge; the layout must
     * contain txtToast.
     */
    protected void showToast(String message, Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout_contact, null);

        Toast toast = new Toast(context);
        toast.setView(layout);

        TextView txtToast = (TextView) layout.findViewById(R.id.txtToast);
        txtToast.setText(message);

        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);

        toast.show();
    }


    /**
     * Sends the server user id and device display name of each given favorite in one request.
     * FIRST_TIME_CONTACT_UPDATE is set true on success and false on an error response or network
     * failure, and the listener, when present, is called in all three cases. Every contact passed
     * must have userFromServer set.
     */
    public void updateContactOnServer(final List<ContactModel> favoritesContact, final Context context, final SyncFinished listener) {
        List<UpdateContactPostModel.UpdateContactPostModelInside> tmp = new ArrayList<UpdateContactPostModel.UpdateContactPostModelInside>();
        for (ContactModel contactModel : favoritesContact) {
            tmp.add(new UpdateContactPostModel.UpdateContactPostModelInside(contactModel.userFromServer._id, contactModel.displayName));
        }
        UpdateContactPostModel postModel = new UpdateContactPostModel(tmp);
        Call<BaseModel> updateCall = RetrofitClient.registration().updateContacts(postModel, NetworkHelper.getHeaders());

        updateCall.enqueue(new CustomResponseNoNewToken<BaseModel>(context, false, false) {
            @Override
            public void onCustomFailed(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomFailed(call, response);
                BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("FIRST_TIME_CONTACT_UPDATE",false);
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomSuccess(call, response);
                BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("FIRST_TIME_CONTACT_UPDATE",true);
                if (listener != null) {
                    listener.onFinish();
                }

            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                super.onFailure(call, t);
                BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("FIRST_TIME_CONTACT_UPDATE",false);

                if (listener != null) {
                    listener.onFinish();
                }

            }
        });
    }
}
