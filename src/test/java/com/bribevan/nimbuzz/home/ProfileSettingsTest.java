/*
 * Robolectric tests that drive the real profile, notification, refer, settings and home screens
 * against the test server reached through HomeSupport. Each test signs a user in first, because
 * the screens read that user from UserSingleton when they start. The test then opens a screen
 * through AppHost, clicks its views, and polls with HomeSupport.waitFor until the server, the
 * cached user or the started intents show the result. Tests share the UserSingleton user, the
 * enterprise shared preferences, the SocketManager singleton and ShadowDialog's list of shown
 * dialogs.
 */
package com.bribevan.nimbuzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BlockedMutedActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.FullName;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.NotificationActivity;
import com.bribevan.nimbuzz.registration.SignUpActivityNew;
import com.bribevan.nimbuzz.settings.SettingsActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.userProfile.UpdateProfileActivity;
import com.bribevan.nimbuzz.userProfile.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Updating one's profile, the settings screen, and signing out when the server no longer takes the token. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    /**
     * Builds an explicit intent for the class on the application context and starts it through
     * AppHost. The cast throws ClassCastException if AppHost returns an activity of another type.
     */
    private static <T extends Activity> T start(Class<T> type) throws Exception {
        return type.cast(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    @Test
    public void anUpdatedProfileIsSavedOnTheServer() throws Exception {
        // Signing in comes before the screen starts, so the screen fills its fields from this
        // user.
        HomeSupport.User me = HomeSupport.signIn("Asha");
        UpdateProfileActivity screen = start(UpdateProfileActivity.class);
        ((EditText) screen.findViewById(R.id.etDisplayNameValue)).setText("Asha Rai");
        ((EditText) screen.findViewById(R.id.etDisplayEmail)).setText("asha@example.com");
        ((EditText) screen.findViewById(R.id.etDescriptionValue)).setText("Tea and trekking");
        // Pressing back is what submits the edited profile; the assertions below only poll for its
        // effects.
        screen.findViewById(R.id.back).performClick();
        // waitFor polls for up to 5000 ms and returns false on timeout, so a save that never
        // reaches the server fails here.
        assertTrue(HomeSupport.waitFor(() -> "Asha Rai".equals(HomeSupport.server().userName(me.phone)), 5000));
        assertTrue(HomeSupport.waitFor(() -> "Tea and trekking".equals(UserSingleton.getInstance().getUser().description), 5000));
        // Email is checked without a wait, so it must already be on the cached user once the
        // description has arrived.
        assertEquals("asha@example.com", UserSingleton.getInstance().getUser().email);
    }

    @Test
    public void aSavedNameAndEmailAreShownAndSavedAsWritten() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        // The cached user is edited and stored before the screen opens, so the screen has to load
        // these values rather than the ones from sign-in.
        UserModel user = UserSingleton.getInstance().getUser();
        user.fullName = new FullName();
        user.fullName.firstName = "Asha";
        user.fullName.lastName = "Rai";
        user.email = "Asha.Rai@example.com";
        UserSingleton.getInstance().updateUser(user);
        UpdateProfileActivity screen = start(UpdateProfileActivity.class);
        // The full-name field shows only the first name, while the server below must still receive
        // first and last names as separate fields.
        assertEquals("Asha", ((EditText) screen.findViewById(R.id.etDisplayFullNameValue)).getText().toString());
        // The email must appear with its upper-case letters kept as stored.
        assertEquals("Asha.Rai@example.com", ((EditText) screen.findViewById(R.id.etDisplayEmail)).getText().toString());
        screen.findViewById(R.id.back).performClick();
        // The screen finishing is the sign that the save went through and the screen closed.
        assertTrue(HomeSupport.waitFor(screen::isFinishing, 5000));
        // Fetches the user's detail as a raw JSON string with the signed-in user's credentials.
        String saved = HomeSupport.get(me, "api/v2/user/detail/" + me.id);
        // The body is passed as the assertion message, so a failure prints what the server
        // returned.
        assertTrue(saved, saved.contains("\"firstName\":\"Asha\"") && saved.contains("\"lastName\":\"Rai\"") && saved.contains("Asha.Rai@example.com"));
    }

    @Test
    public void aProfileWithoutANameOrAValidEmailIsNotSent() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        UpdateProfileActivity screen = start(UpdateProfileActivity.class);
        EditText name = screen.findViewById(R.id.etDisplayNameValue);
        EditText email = screen.findViewById(R.id.etDisplayEmail);
        // An empty name makes back show a field error and not submit.
        name.setText("");
        screen.findViewById(R.id.back).performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails instead of
        // throwing.
        assertEquals("Enter your Name.", String.valueOf(name.getError()));
        name.setText("Asha Rai");
        email.setText("not-an-email");
        screen.findViewById(R.id.back).performClick();
        assertEquals("Please add valid email", String.valueOf(email.getError()));
        // Idles 500 ms, ignoring the result, to give any request that was wrongly sent time to
        // reach the server.
        HomeSupport.waitFor(() -> false, 500);
        // The server must still hold the name from sign-in, so neither rejected attempt was sent.
        assertEquals("Asha", HomeSupport.server().userName(me.phone));
    }

    @Test
    public void aFriendRequestOpensTheSendersProfileWhereItIsAccepted() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram");
        // The second user sends the request through the QR request endpoint, naming itself as
        // sender and the signed-in user as receiver.
        HomeSupport.post(ram, "api/v3/friends/sentrequestbyqr", "{\"userid\":\"" + ram.id + "\",\"friendid\":\"" + me.id + "\"}");
        NotificationActivity page = start(NotificationActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // laidOut forces the list to lay out its rows, so the notification text can be read and
        // clicked.
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.showsText(HomeSupport.laidOut(list), "Ram sent you a friend request."), 5000));
        // Position 0 is the only notification; its view holder exists only because the list was
        // laid out above.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notificationMessage).performClick();
        // Waits up to 5000 ms for the notification screen to start the profile screen and returns
        // that intent.
        Intent next = HomeSupport.started(page, UserProfileActivity.class, 5000);
        // The profile is started from the captured intent, so it gets the sender and request the
        // notification passed.
        UserProfileActivity profile = (UserProfileActivity) AppHost.start(next);
        assertEquals("Ram", ((TextView) profile.findViewById(R.id.tv_profile_name)).getText().toString());
        // The contact-number field shows the request message rather than a number.
        assertEquals("Ram sent you a friend request.", ((TextView) profile.findViewById(R.id.tv_contact_no)).getText().toString());
        profile.findViewById(R.id.btn_accept).performClick();
        assertTrue(HomeSupport.waitFor(profile::isFinishing, 5000));
        // Accepting closes the screen, and the server must now record both users as friends.
        assertTrue(HomeSupport.server().home.areFriends(me.id, ram.id));
        // the same request again (a second copy of the screen): the server refuses, the screen stays
        UserProfileActivity again = (UserProfileActivity) AppHost.start(next);
        // The same intent is reused, so this copy tries to accept a request that was already
        // accepted.
        again.findViewById(R.id.btn_accept).performClick();
        assertTrue(HomeSupport.waitFor(() -> "This request was already answered.".equals(HomeSupport.toastText()), 5000));
        // On refusal the screen must stay open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void referAndEarnSharesAnInviteLinkWithTheUsersId() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        // Opens the home screen; homeOf gives access to its profile fragment.
        Activity home = HomeTest.startHome();
        HomeTest.homeOf(home).profileFragment.getView().findViewById(R.id.ll_refer).performClick();
        // The refer screen is started from the intent the home screen launched.
        Activity refer = AppHost.start(HomeSupport.started(home, ReferAndEarnActivity.class, 5000));
        refer.findViewById(R.id.refer_text).performClick();
        // peekNextStartedActivity does not consume the intent, so it can be polled until a send
        // intent appears.
        assertTrue(HomeSupport.waitFor(() -> shadowOf(refer).peekNextStartedActivity() != null
                && Intent.ACTION_SEND.equals(shadowOf(refer).peekNextStartedActivity().getAction()), 5000));
        // getNextStartedActivity consumes the intent the poll found.
        Intent share = shadowOf(refer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The link is taken as the text after the last space, so the invite link must be the
        // message's final word.
        Uri link = Uri.parse(text.substring(text.lastIndexOf(' ') + 1));
        // The link's "link" query parameter must carry the invite address ending in the signed-in
        // user's id.
        assertEquals("https://testing.app.example/invite?userId=" + me.id, link.getQueryParameter("link"));
    }

    @Test
    public void theTranslationLanguageIsChosenInSettings() throws Exception {
        HomeSupport.signIn("Asha");
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.lang).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks list position 1, the entry the test expects to be stored as "ne" and labelled
        // Nepali.
        dialog.getListView().performItemClick(null, 1, 1);
        // Idles 100 ms so the choice can be saved and the label updated.
        HomeSupport.waitFor(() -> false, 100);
        assertEquals("ne", BribevanApp.getEnterpriseSharedPreferences().getCustomString("translation_language"));
        assertEquals("Nepali", ((TextView) settings.findViewById(R.id.langText)).getText().toString());
    }

    @Test
    public void settingsOpenTheBlockedAndMutedUsers() throws Exception {
        HomeSupport.signIn("Asha");
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.blocked_rl).performClick();
        // The blocked screen's intent is read straight after the click, with no wait, so the click
        // must start it at once.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BlockedMutedActivity.class.getName(), next.getComponent().getClassName());
        // Starting the intent checks that the blocked and muted screen opens without throwing.
        AppHost.start(next);
    }

    @Test
    public void signingOutEndsTheSessionAndGoesToSignUp() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.logout_rl).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the sign-out dialog must start the sign-up screen within 5000 ms.
        assertTrue(HomeSupport.waitFor(() -> {
            Intent next = shadowOf(settings).peekNextStartedActivity();
            return next != null && SignUpActivityNew.class.getName().equals(next.getComponent().getClassName());
        }, 5000));
        // The detail request with the old credentials must now return a body containing 4000007.
        assertTrue(HomeSupport.get(me, "api/v2/user/detail/" + me.id).contains("4000007"));
    }

    @Test
    public void aBlockedDeviceIsSignedOutAndTheAccountsOtherDevicesAreNot() throws Exception {
        // Closes any socket left from earlier tests, so the home screen opens a new connection for
        // this user's token.
        SocketManager.getInstance().closeAndDisconnectEnterpriseSocket();
        SocketManager.getInstance().closeSocketManager();
        HomeSupport.User me = HomeSupport.signIn("Asha");
        Activity home = HomeTest.startHome();
        // Waits up to 10 s until the server sees the token online, since blocking is pushed over
        // that connection.
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.server().chats.online(me.token), 10000));
        // the server blocks another device of the account, then this one
        HomeSupport.server().chats.blockDevice(me.token, "another-device");
        // The current device is identified by the UUID UserSingleton gives for the home activity.
        HomeSupport.server().chats.blockDevice(me.token, UserSingleton.getUUID(home));
        List<android.app.Dialog> blocked = new ArrayList<>();
        // Collects block dialogs again on each poll and clears the list first, so one dialog found
        // on several polls is counted once.
        assertTrue(HomeSupport.waitFor(() -> {
            blocked.clear();
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof BasicDialog && HomeSupport.showsText(d.findViewById(R.id.info_text), "This device has been blocked.")) blocked.add(d);
            }
            return !blocked.isEmpty();
        }, 10000));
        // Exactly one dialog means blocking the other device showed nothing here and this device's
        // block was shown once.
        assertEquals(1, blocked.size());
        blocked.get(0).findViewById(R.id.oneButton).performClick();
        // Confirming the dialog must start sign-up within 10 s and finish the home screen.
        assertNotNull(HomeSupport.started(home, SignUpActivityNew.class, 10000));
        assertTrue(home.isFinishing());
        // Sign-out resets the stored SIGN_UP_FLOW value to 0 and leaves the socket disconnected.
        assertEquals(0, BribevanApp.getEnterpriseSharedPreferences().getCustomInt("SIGN_UP_FLOW"));
        assertFalse(SocketManager.getInstance().isEnterpriseSocketConnect());
    }

    @Test
    public void anInvalidTokenSignsTheUserOut() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        // the server no longer takes the token (the number signed in again on another phone)
        HomeSupport.server().createUser("+977", me.phone.substring(4), "Asha");
        Activity home = HomeTest.startHome();
        // Only starting home, with no click, must lead to the sign-up screen within 5000 ms.
        assertTrue(HomeSupport.waitFor(() -> {
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && SignUpActivityNew.class.getName().equals(next.getComponent().getClassName());
        }, 5000));
        assertEquals(0, BribevanApp.getEnterpriseSharedPreferences().getCustomInt("SIGN_UP_FLOW"));
        assertTrue(home.isFinishing());
    }
}
