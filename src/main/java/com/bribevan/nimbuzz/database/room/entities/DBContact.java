/*
 * Caches matched contacts in a Room table, each row holding the whole ContactModel as Gson JSON
 * plus a few lookup columns and a save timestamp. Public methods run DAO work in a
 * ContactAsyncTask on the shared thread pool and report to the listener from onPostExecute. Saves
 * upsert by the server user id and stamp every row with the timestamp passed in; removeOldContacts
 * passes a value derived from such a timestamp to the DAO and then returns every row that remains,
 * parsed back from JSON.
 */
package com.bribevan.nimbuzz.database.room.entities;

import android.os.AsyncTask;

import static android.os.AsyncTask.THREAD_POOL_EXECUTOR;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.database.room.DatabaseManager;
import com.bribevan.nimbuzz.database.room.OnDatabaseFinish;
import com.bribevan.nimbuzz.utils.LogCS;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "contacts")
public class DBContact {

    @NonNull
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Written only when the row is first created; later saves leave it unchanged.
     */
    @ColumnInfo(name = "contact_id")
    public long contactId;

    /**
     * Upsert key taken from userFromServer._id, and set only on creation.
     */
    @ColumnInfo(name = "id_from_server")
    public String idFromServer;

    @ColumnInfo(name = "lookup_key")
    public String lookUpKey;

    @ColumnInfo(name = "name_from_book")
    public String nameFromBook;

    @ColumnInfo(name = "name_from_server")
    public String nameFromServer;

    @ColumnInfo(name = "favorite_contact_numbers")
    public String favoritesNumbersInString;

    /**
     * The full serialized ContactModel; reads rebuild contacts only from this column, not from the
     * separate name and number columns.
     */
    @ColumnInfo(name = "json_data")
    public String jsonData;

    /**
     * Set to the timestamp passed to saveContactsAsync, so every row saved in one batch shares the
     * same value.
     */
    @ColumnInfo(name = "last_updated_timestamp")
    public long lastUpdatedTimestamp;

    public interface OnContacts {
        void onContacts(ArrayList<ContactModel> contacts);
    }

    public static void getAllContactsAsync(final OnContacts listener) {
        new ContactAsyncTask() {
            @Override
            protected ArrayList<ContactModel> doInBackground(Void... voids) {
                return parseAllContacts(DatabaseManager.getInstance().contactDao().getAllContacts());
            }

            @Override
            protected void onPostExecute(ArrayList<ContactModel> contacts) {
                if (listener != null) listener.onContacts(contacts);
            }
        }.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    /**
     * One Gson is reused; contacts that parse to null, including rows whose JSON column is null,
     * are skipped.
     */
    private static ArrayList<ContactModel> parseAllContacts(final List<DBContact> dbContacts) {
        final Gson gson = new Gson();
        ArrayList<ContactModel> combinedContacts = new ArrayList<>();
        for (DBContact contactEntity : dbContacts) {
            ContactModel tempContact = parseContact(contactEntity, gson);
            if (tempContact != null) combinedContacts.add(tempContact);
        }
        return combinedContacts;
    }

    /**
     * Parse errors are logged and give null, which parseAllContacts then drops.
     */
    private static ContactModel parseContact(DBContact contactEntity, Gson gson) {
        ContactModel tempContact = new ContactModel();
        try {
            return gson.fromJson(contactEntity.jsonData, ContactModel.class);
        } catch (Exception e) {
            LogCS.e("JSON_MESSAGE_ERROR: " + e.toString());
        }
        return null;
    }


    public static void removeAllContacts(final OnDatabaseFinish listener) {
        new ContactAsyncTask() {
            @Override
            protected ArrayList<ContactModel> doInBackground(Void... voids) {
                DatabaseManager.getInstance().contactDao().removeAll();
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<ContactModel> contacts) {
                if (listener != null) listener.onDatabaseFinished();
            }
        }.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }


    /**
     * Both steps run in one background task, so the list the listener receives already reflects
     * the removal. Example: timestampUpdated 1,000,000 passes 995,000 to removeOld.
     */
    public static void removeOldContacts(final long timestampUpdated, final OnContacts listener) {
        new ContactAsyncTask() {
            @Override
            protected ArrayList<ContactModel> doInBackground(Void... voids) {
                long timestampUpdatedTemp = timestampUpdated - 5000;
                DatabaseManager.getInstance().contactDao().removeOld(timestampUpdatedTemp);
                return parseAllContacts(DatabaseManager.getInstance().contactDao().getAllContacts());
            }

            @Override
            protected void onPostExecute(ArrayList<ContactModel> contacts) {
                if (listener != null) listener.onContacts(contacts);
            }
        }.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }


    /**
     * Matches by server user id; name, lookup key, favorite numbers, JSON and timestamp are
     * overwritten on every save, while contactId stays as first stored.
     */
    private static void saveContact(final ContactModel contactModel, final Gson gson, final long timestampUpdated) {
        DBContact contactEntityTemp = DatabaseManager.getInstance().contactDao().getContactByServerId(contactModel.userFromServer._id);
        boolean insert = (contactEntityTemp == null);

        if (contactEntityTemp == null) {
            contactEntityTemp = new DBContact();
            contactEntityTemp.idFromServer = contactModel.userFromServer._id;
            contactEntityTemp.contactId = contactModel.contactId;
        }
        contactEntityTemp.lookUpKey = contactModel.lookUpKey;
        contactEntityTemp.nameFromBook = contactModel.displayName;
        contactEntityTemp.nameFromServer = contactModel.userFromServer.name;
        contactEntityTemp.favoritesNumbersInString = contactModel.favoritesNumbersInString;
        contactEntityTemp.jsonData = gson.toJson(contactModel);
        contactEntityTemp.lastUpdatedTimestamp = timestampUpdated;

        if (insert)
            DatabaseManager.getInstance().contactDao().insertContacts(contactEntityTemp);
        else
            DatabaseManager.getInstance().contactDao().updateContact(contactEntityTemp);
    }

    /**
     * Saves every contact in one background task with a shared Gson and the same timestamp, then
     * calls the listener once.
     */
    public static void saveContactsAsync(final List<ContactModel> contacts, final long timestampUpdated, final OnDatabaseFinish listener) {
        new ContactAsyncTask() {
            @Override
            protected ArrayList<ContactModel> doInBackground(Void... voids) {
                final Gson gson = new Gson();
                for (ContactModel contact : contacts) {
                    saveContact(contact, gson, timestampUpdated);
                }
                return null;
            }

            @Override
            protected void onPostExecute(ArrayList<ContactModel> callLog) {
                if (listener != null) listener.onDatabaseFinished();
            }
        }.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }


    /**
     * Base task whose doInBackground returns null; each public method overrides it anonymously,
     * and it fixes the result type to a list of ContactModel.
     */
    private static class ContactAsyncTask extends AsyncTask<Void, Void, ArrayList<ContactModel>> {
        @Override
        protected ArrayList<ContactModel> doInBackground(Void... voids) {
            return null;
        }
    }
}
