/*
 * Checks the phone-book sync end to end with the app signed in as a server user. The test
 * registers its own contacts provider, starts ContactsService, adds rows, and fires a change. It
 * then polls with AppHost.waitFor for what the sync leaves: stored DBContacts, the server's
 * favourites, rows inserted back into the phone book, and the activities those rows open. Polling
 * is needed because the sync and its HTTP calls finish on other threads. PhoneBook's lists are
 * static, so installPhoneBook clears them, and tearDown resets the app's singletons so nothing
 * carries over into the next test.
 */
package com.bribevan.nimbuzz.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsService;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.contacts.OpenAppFromPhoneBookActivity;
import com.bribevan.nimbuzz.database.room.entities.DBContact;
import com.bribevan.nimbuzz.models.SyncModel;
import com.bribevan.nimbuzz.models.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/**
 * The phone book is synced with the server: a change in the phone book makes ContactsService's
 * observer read it, the numbers of app users are marked and stored, the names go to the server
 * (updateContacts), and the phone-book rows the app adds open the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsSyncTest {

    /**
     * AppHost.server starts the server only once per JVM, so every test instance shares it.
     */
    private final StubServer server = AppHost.server();

    @After
    public void tearDown() throws Exception {
        CallUser.reset();
    }

    /** The system's contacts provider: the phone-book rows, and the rows the app inserts. */
    public static class PhoneBook extends ContentProvider {
        /**
         * These lists are static because Robolectric creates the provider instance itself, and the
         * tests reach it only through the class. inserted is a CopyOnWriteArrayList, so a stream
         * over it sees a snapshot instead of throwing ConcurrentModificationException when an
         * insert lands.
         */
        static final List<Object[]> rows = new ArrayList<>();
        static final List<ContentValues> inserted = new CopyOnWriteArrayList<>();
        /**
         * Ids of inserted rows start at 1000, above the phone-book ids the tests use (1 to 3), so
         * a numeric URI segment tells query which list the row is in.
         */
        static final int INSERTED_IDS = 1000;
        /**
         * The column order matches the arrays that add builds.
         */
        static final String[] COLUMNS = {ContactsContract.Data._ID, ContactsContract.Data.LOOKUP_KEY,
                ContactsContract.Data.CONTACT_LAST_UPDATED_TIMESTAMP, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.DATA4};

        static void add(int id, String name, String number) {
            // Each row has lookup key "lookup-<id>" (the tests assert on it), a timestamp of now,
            // and has-number 1. Type "2" is Phone.TYPE_MOBILE, and the number is repeated in
            // DATA4.
            rows.add(new Object[]{id, "lookup-" + id, System.currentTimeMillis(), name, 1, number, "2", number});
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            for (Object[] row : rows) {
                // A numeric last segment keeps only the phone-book row with that id, so .../data/1
                // gives row 1 only. A non-numeric segment, such as a plain contacts URI, returns
                // every phone-book row.
                if (!uri.getLastPathSegment().equals(String.valueOf(row[0])) && uri.getLastPathSegment().matches("\\d+")) continue;
                cursor.addRow(row);
            }
            // a row the app inserted (ids from INSERTED_IDS on)
            int index = uri.getLastPathSegment().matches("\\d+") ? Integer.parseInt(uri.getLastPathSegment()) - INSERTED_IDS : -1;
            if (index >= 0 && index < inserted.size()) {
                Object[] row = new Object[COLUMNS.length];
                // Column 0 carries the row's id; every other column is read from the app's
                // ContentValues by name, and is null where the app set no value.
                for (int i = 0; i < COLUMNS.length; i++) row[i] = i == 0 ? index + INSERTED_IDS : inserted.get(index).get(COLUMNS[i]);
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            // The returned id is 1000 plus the row's position, so the third insert gets 1002, the
            // id that query maps back to it.
            return ContentUris.withAppendedId(uri, INSERTED_IDS + inserted.size() - 1);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Updates and deletes change nothing and report zero rows.
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Reads the stored contacts through the app's async call. AppHost.waitFor runs the main looper
     * between checks, so a callback posted there is delivered. If 5 s pass first, the result is
     * empty, which is why callers poll on it.
     */
    private static List<ContactModel> stored() {
        List<ContactModel> result = new ArrayList<>();
        boolean[] done = {false};
        DBContact.getAllContactsAsync(contacts -> {
            result.addAll(contacts);
            done[0] = true;
        });
        AppHost.waitFor(() -> done[0], 5000);
        return result;
    }

    private static void phoneBookChanged() {
        // Fires the change that the observer in ContactsService reacts to, as an edit in the phone
        // book would.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
    }

    private static void installPhoneBook() {
        PhoneBook.rows.clear();
        PhoneBook.inserted.clear();
        // The provider is registered under ContactsContract.AUTHORITY, so the app's contacts
        // queries and inserts reach PhoneBook. Read and write permission are granted because both
        // are runtime permissions. The service is started last, once the provider can answer it.
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(PhoneBook.class).create(info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        Robolectric.buildService(ContactsService.class).create().startCommand(0, 1);
    }

    @Test
    public void phoneBookChangeMarksAppUsersAndSendsTheirNames() throws Exception {
        CallUser.create(server, "Asha").signIn();
        CallUser bina = CallUser.create(server, "Bina");
        installPhoneBook();
        PhoneBook.add(1, "Bina from school", bina.model.phoneNumber);
        // Chandra's number belongs to no server user, so no contact is stored for it.
        PhoneBook.add(2, "Chandra", "+9779851000000");
        // a number the code cannot complete to an international one is never sent
        PhoneBook.add(3, "Short", "12");

        phoneBookChanged();

        // Exactly one contact is expected: Bina's, matched by the number she registered with.
        // Neither Chandra nor "12" appears.
        assertTrue(AppHost.waitFor(() -> !stored().isEmpty(), 15000));
        List<ContactModel> contacts = stored();
        assertEquals(1, contacts.size());
        assertEquals("lookup-1", contacts.get(0).lookUpKey);
        assertEquals(bina.model._id, contacts.get(0).userFromServer._id);

        // the name from the phone book is kept on the server
        SyncModel[] saved = {null};
        // Asks the server directly, on the test thread, with the app's own headers. A failed
        // request counts as "not yet" and the poll continues.
        assertTrue(AppHost.waitFor(() -> {
            try {
                saved[0] = RetrofitClient.registration().getFavoriteFromServer(NetworkHelper.getHeaders()).execute().body();
            } catch (Exception e) {
                return false;
            }
            return saved[0] != null && saved[0].data.users.size() == 1;
        }, 10000));
        assertEquals(bina.model._id, saved[0].data.users.get(0)._id);
        // the app added its message row to Bina's phone-book contact
        String messageMime = RuntimeEnvironment.getApplication().getString(R.string.message_mime);
        // Waits for the message-type row that the app tied to Bina's contact by its lookup key.
        assertTrue(AppHost.waitFor(() -> PhoneBook.inserted.stream().anyMatch(v ->
                messageMime.equals(v.getAsString(ContactsContract.Data.MIMETYPE)) && "lookup-1".equals(v.getAsString(ContactsContract.Data.DATA4))), 10000));
        // Rebuilds the id the provider gave that row: 1000 plus the position of the first
        // message-type insert.
        int messageRow = PhoneBook.INSERTED_IDS + PhoneBook.inserted.indexOf(PhoneBook.inserted.stream().filter(v ->
                messageMime.equals(v.getAsString(ContactsContract.Data.MIMETYPE))).findFirst().get());

        // that row, picked in the phone book, opens the chat with Bina
        Intent open = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, messageRow), messageMime)
                .setClassName(RuntimeEnvironment.getApplication(), OpenAppFromPhoneBookActivity.class.getName());
        // The activity is opened as the phone book would open it, with ACTION_VIEW on the row's
        // URI. A query for that URI is answered from inserted.
        Activity phoneBookScreen = AppHost.start(open);
        List<Intent> started = new ArrayList<>();
        assertTrue(AppHost.waitFor(() -> {
            // getNextStartedActivity removes each intent it returns, so every poll drains them all
            // into started; the chat need not be the first activity started.
            for (Intent next; (next = shadowOf(phoneBookScreen).getNextStartedActivity()) != null; ) started.add(next);
            return started.stream().anyMatch(i -> ChatActivity.class.getName().equals(i.getComponent().getClassName()));
        }, 5000));
        Intent chat = started.stream().filter(i -> ChatActivity.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        assertEquals(bina.model._id, ((UserModel) chat.getParcelableExtra("USER"))._id);
    }

    /** The call row the app adds to an app user's phone-book contact calls them under the phone book's name. */
    @Test
    public void phoneBookCallRowStartsTheCall() throws Exception {
        CallUser.create(server, "Asha").signIn();
        CallUser bina = CallUser.create(server, "Bina");
        installPhoneBook();
        PhoneBook.add(1, "Bina from school", bina.model.phoneNumber);
        phoneBookChanged();
        String callMime = RuntimeEnvironment.getApplication().getString(R.string.call_mime);
        // The app inserts its call-type row on its own; the test only waits for it.
        assertTrue(AppHost.waitFor(() -> PhoneBook.inserted.stream().anyMatch(v -> callMime.equals(v.getAsString(ContactsContract.Data.MIMETYPE))), 15000));
        int callRow = PhoneBook.INSERTED_IDS + PhoneBook.inserted.indexOf(PhoneBook.inserted.stream().filter(v ->
                callMime.equals(v.getAsString(ContactsContract.Data.MIMETYPE))).findFirst().get());

        Intent open = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, callRow), callMime)
                .setClassName(RuntimeEnvironment.getApplication(), OpenAppFromPhoneBookActivity.class.getName());
        Activity phoneBookScreen = AppHost.start(open);
        List<Intent> started = new ArrayList<>();
        // Uses waitForClock rather than waitFor: it moves the main looper's clock forward, so
        // posts delayed before CallActivity is started also run.
        assertTrue(AppHost.waitForClock(() -> {
            for (Intent next; (next = shadowOf(phoneBookScreen).getNextStartedActivity()) != null; ) started.add(next);
            return started.stream().anyMatch(i -> CallActivity.class.getName().equals(i.getComponent().getClassName()));
        }, 10000));
        Intent call = started.stream().filter(i -> CallActivity.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        // Here the callee comes as JSON in a String extra, unlike the chat's Parcelable. Its name
        // is the phone-book name, not the name Bina registered with. IS_VIDEO defaults to true in
        // this read, so false means the app asked for an audio call.
        UserModel callee = new Gson().fromJson(call.getStringExtra("USER"), UserModel.class);
        assertEquals(bina.model._id, callee._id);
        assertEquals("Bina from school", callee.name);
        assertFalse(call.getBooleanExtra("IS_VIDEO", true));
    }

    /** The chat tab's Sync, from the app's start: the phone book's app users are stored and the sync ends, so the next change syncs. */
    @Test
    public void theChatTabsSyncStoresTheAppUsersAndEnds() throws Exception {
        CallUser.create(server, "Asha").signIn();
        CallUser bina = CallUser.create(server, "Bina");
        CallUser chandra = CallUser.create(server, "Chandra");
        installPhoneBook();
        PhoneBook.add(1, "Bina from school", bina.model.phoneNumber);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Starts from the launcher and follows the app's redirects to the home screen, then opens
        // the add menu and taps Sync there.
        Activity home = AppHost.follow(launcher, 5000);
        home.findViewById(R.id.fabAdd).performClick();
        home.findViewById(R.id.viewSynch).performClick();
        assertTrue(AppHost.waitFor(() -> stored().size() == 1, 15000));
        // The stored sync time is the test's sign that the sync ended; it starts at zero because
        // Robolectric gives each test fresh preferences.
        assertTrue("the sync ended", AppHost.waitFor(() -> BribevanApp.getEnterpriseSharedPreferences().getCustomLong("LAST_TIME_CONTACT_SYNCED_TIMESTAMP") > 0, 10000));
        long synced = BribevanApp.getEnterpriseSharedPreferences().getCustomLong("LAST_TIME_CONTACT_SYNCED_TIMESTAMP");

        // A second change has to start a new sync: Chandra is stored, and the sync time moves past
        // the first one.
        PhoneBook.add(2, "Chandra", chandra.model.phoneNumber);
        phoneBookChanged();
        assertTrue(AppHost.waitFor(() -> stored().size() == 2, 15000));
        // the sync that the change started ends before the test does
        assertTrue(AppHost.waitFor(() -> BribevanApp.getEnterpriseSharedPreferences().getCustomLong("LAST_TIME_CONTACT_SYNCED_TIMESTAMP") > synced, 10000));
    }

    /** A sync whose request fails (no network) ends too, so the next change syncs. */
    @Test
    public void aFailedSyncLetsTheNextChangeSync() throws Exception {
        CallUser.create(server, "Asha").signIn();
        CallUser bina = CallUser.create(server, "Bina");
        installPhoneBook();
        PhoneBook.add(1, "Bina", bina.model.phoneNumber);
        // a closed port of this machine: the sync request fails
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:1");
        try {
            phoneBookChanged();
            // Only runs the looper for about 1.5 s, giving the failed request time to come back.
            AppHost.waitFor(() -> false, 1500);
            // before the next change, the app's handling of the failed sync (the sync no longer under way)
            assertTrue("the failed sync ended", AppHost.waitFor(() -> Boolean.FALSE.equals(AppHost.held(ContactsSingleton.getInstance(), "isInSyncMode")), 10000));
        } finally {
            System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
        }
        // The failed sync stored nothing, so the next change has to do all the work.
        assertTrue(stored().isEmpty());

        phoneBookChanged();
        assertTrue(AppHost.waitFor(() -> stored().size() == 1, 15000));
    }

    /** A phone book without app users ends the sync at once, so the next change syncs again. */
    @Test
    public void syncWithoutNumbersLetsTheNextChangeSync() throws Exception {
        CallUser.create(server, "Asha").signIn();
        CallUser bina = CallUser.create(server, "Bina");
        installPhoneBook();
        // The phone book holds only a number that is never sent, so the first sync ends without
        // storing anything. Bina's number is added only afterwards.
        PhoneBook.add(3, "Short", "12");
        phoneBookChanged();
        AppHost.waitFor(() -> false, 1000);
        // before the next change, the app's end of the first sync (it stores the sync time)
        assertTrue("the sync ended", AppHost.waitFor(() -> BribevanApp.getEnterpriseSharedPreferences().getCustomLong("LAST_TIME_CONTACT_SYNCED_TIMESTAMP") > 0, 10000));
        assertTrue(stored().isEmpty());

        PhoneBook.add(1, "Bina", bina.model.phoneNumber);
        phoneBookChanged();
        assertTrue(AppHost.waitFor(() -> stored().size() == 1, 15000));
    }
}
