package com.bribevan.nimbuzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BlockedMutedActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.registration.SignUpActivityNew;
import com.bribevan.nimbuzz.settings.SettingsActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.userProfile.UpdateProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Updating one's profile, the settings screen, and signing out when the server no longer takes the token. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    private static <T extends Activity> T start(Class<T> type) throws Exception {
        return type.cast(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    @Test
    public void anUpdatedProfileIsSavedOnTheServer() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        UpdateProfileActivity screen = start(UpdateProfileActivity.class);
        ((EditText) screen.findViewById(R.id.etDisplayNameValue)).setText("Asha Rai");
        ((EditText) screen.findViewById(R.id.etDisplayEmail)).setText("asha@example.com");
        ((EditText) screen.findViewById(R.id.etDescriptionValue)).setText("Tea and trekking");
        screen.findViewById(R.id.back).performClick();
        assertTrue(HomeSupport.waitFor(() -> "Asha Rai".equals(HomeSupport.server().userName(me.phone)), 5000));
        assertTrue(HomeSupport.waitFor(() -> "Tea and trekking".equals(UserSingleton.getInstance().getUser().description), 5000));
        assertEquals("asha@example.com", UserSingleton.getInstance().getUser().email);
    }

    @Test
    public void aProfileWithoutANameOrAValidEmailIsNotSent() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        UpdateProfileActivity screen = start(UpdateProfileActivity.class);
        EditText name = screen.findViewById(R.id.etDisplayNameValue);
        EditText email = screen.findViewById(R.id.etDisplayEmail);
        name.setText("");
        screen.findViewById(R.id.back).performClick();
        assertEquals("Enter your Name.", String.valueOf(name.getError()));
        name.setText("Asha Rai");
        email.setText("not-an-email");
        screen.findViewById(R.id.back).performClick();
        assertEquals("Please add valid email", String.valueOf(email.getError()));
        HomeSupport.waitFor(() -> false, 500);
        assertEquals("Asha", HomeSupport.server().userName(me.phone));
    }

    @Test
    public void theTranslationLanguageIsChosenInSettings() throws Exception {
        HomeSupport.signIn("Asha");
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.lang).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        HomeSupport.waitFor(() -> false, 100);
        assertEquals("ne", BribevanApp.getEnterpriseSharedPreferences().getCustomString("translation_language"));
        assertEquals("Nepali", ((TextView) settings.findViewById(R.id.langText)).getText().toString());
    }

    @Test
    public void settingsOpenTheBlockedAndMutedUsers() throws Exception {
        HomeSupport.signIn("Asha");
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.blocked_rl).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BlockedMutedActivity.class.getName(), next.getComponent().getClassName());
        AppHost.start(next);
    }

    @Test
    public void signingOutEndsTheSessionAndGoesToSignUp() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.logout_rl).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(HomeSupport.waitFor(() -> {
            Intent next = shadowOf(settings).peekNextStartedActivity();
            return next != null && SignUpActivityNew.class.getName().equals(next.getComponent().getClassName());
        }, 5000));
        assertTrue(HomeSupport.get(me, "api/v2/user/detail/" + me.id).contains("4000007"));
    }

    @Test
    public void anInvalidTokenSignsTheUserOut() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        // the server no longer takes the token (the number signed in again on another phone)
        HomeSupport.server().createUser("+977", me.phone.substring(4), "Asha");
        Activity home = HomeTest.startHome();
        assertTrue(HomeSupport.waitFor(() -> {
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && SignUpActivityNew.class.getName().equals(next.getComponent().getClassName());
        }, 5000));
        assertEquals(0, BribevanApp.getEnterpriseSharedPreferences().getCustomInt("SIGN_UP_FLOW"));
        assertTrue(home.isFinishing());
    }
}
