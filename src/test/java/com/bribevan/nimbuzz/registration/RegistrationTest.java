/*
 * Walks a new user through the sign-up chain against the shared stub server: the launcher's
 * sign-up screen, the SMS code screen, the name screen with its key dialog, and Home. Each step is
 * reached by starting the intent the previous screen recorded, found through nextFrom. The code
 * typed in is the server's last SMS code for the number with the +977 prefix. The SIGN_UP_FLOW
 * preference records how far the chain has got: 2 after the number, 3 after the code and 99 once
 * signed up. The launcher resumes from that stage.
 */
package com.bribevan.nimbuzz.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.BuildConfig;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.encryption.StoreKeyDialog;
import com.bribevan.nimbuzz.utils.Preferences;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import stubserver.StubServer;

/** The new-user chain: number, SMS code, name, and starting again part-way. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * One stub server per test instance; the sign-up, code and key checks all read from it.
     */
    private final StubServer server = AppHost.server();
    /** A Nepali mobile number of a range the app's number check takes (984...). */
    private final String number = "984" + (1000000 + new Random().nextInt(8999999));

    private static Preferences prefs() {
        return BribevanApp.getEnterpriseSharedPreferences();
    }

    /**
     * The app's launch intent. AppHost.follow goes through the screens it leads to, which is how a
     * new or part-way user is routed.
     */
    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    }

    /** The sign-up screen as a new user reaches it, with name and number typed and Register clicked. */
    private static Activity signUp(String name, String phone) throws Exception {
        // Follows the launcher for up to 5 seconds to the screen a new user lands on.
        Activity signUp = AppHost.follow(launcher(), 5000);
        ((EditText) signUp.findViewById(R.id.etName)).setText(name);
        ((EditText) signUp.findViewById(R.id.etMobileNumber)).setText(phone);
        signUp.findViewById(R.id.btnRegister).performClick();
        return signUp;
    }

    private static Intent nextFrom(Activity activity) {
        // Waits up to 15 seconds for any started activity, then returns it through
        // AppHost.lastStarted.
        assertTrue(AppHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 15000));
        return AppHost.lastStarted(activity);
    }

    /** Types the code a digit at a time, as the screen fills its six boxes per keystroke. */
    private static void typeCode(Activity codeScreen, String code) {
        EditText field = codeScreen.findViewById(R.id.etFakeActivationCode);
        for (char digit : code.toCharArray()) {
            // append changes the text once per digit, one keystroke each, unlike the single
            // setText used for a pasted code.
            field.append(String.valueOf(digit));
        }
    }

    @Test
    public void signUpSendsTheSmsAndAsksForTheCode() throws Exception {
        Intent next = nextFrom(signUp("Asha", number));
        assertEquals(InsertSMSCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(number, next.getStringExtra("PHONE_NUMBER"));
        // Stage 2 marks the number step as done, and the stub server holds a code for the number
        // with its +977 prefix.
        assertEquals(2, prefs().getCustomInt("SIGN_UP_FLOW"));
        assertNotNull(server.lastSmsCode("+977" + number));
    }

    @Test
    public void anEmptyOrInvalidNumberIsRefused() throws Exception {
        Activity empty = signUp("Asha", "");
        assertEquals("Please enter all the fields", ShadowToast.getTextOfLatestToast());
        Activity invalid = signUp("Asha", "12");
        assertEquals("Please check your phone no.", ShadowToast.getTextOfLatestToast());
        // The result is ignored and the condition is never true, so the wait spends its full 500
        // ms. That gives a late start time to be recorded before the two null checks.
        AppHost.waitFor(() -> false, 500);
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertNull(shadowOf(invalid).getNextStartedActivity());
        // The stage never reached 2, so a refused number leaves no resume point at the code
        // screen.
        assertFalse(prefs().getCustomInt("SIGN_UP_FLOW") == 2);
    }

    @Test
    public void theSmsCodeLeadsToTheName() throws Exception {
        Activity codeScreen = AppHost.start(nextFrom(signUp("Asha", number)));
        typeCode(codeScreen, server.lastSmsCode("+977" + number));
        assertEquals(ChooseCustomNameActivity.class.getName(), nextFrom(codeScreen).getComponent().getClassName());
        // Stage 3 marks the code as verified.
        assertEquals(3, prefs().getCustomInt("SIGN_UP_FLOW"));
    }

    @Test
    public void aCodePastedAtOnceLeadsToTheName() throws Exception {
        Activity codeScreen = AppHost.start(nextFrom(signUp("Asha", number)));
        // pasted, or filled in by the keyboard from the SMS: the six digits arrive in one edit
        ((EditText) codeScreen.findViewById(R.id.etFakeActivationCode)).setText(server.lastSmsCode("+977" + number));
        assertEquals(ChooseCustomNameActivity.class.getName(), nextFrom(codeScreen).getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheSmsFillsTheRightOne() throws Exception {
        Activity codeScreen = AppHost.start(nextFrom(signUp("Asha", number)));
        String code = server.lastSmsCode("+977" + number);
        // The wrong code always differs from the real one: 000000, unless the real code is that,
        // in which case 111111.
        typeCode(codeScreen, code.equals("000000") ? "111111" : "000000");
        // The same never-true wait, here for a full second, before checking that nothing was
        // started and the stage is still 2.
        AppHost.waitFor(() -> false, 1000);
        assertNull(shadowOf(codeScreen).getNextStartedActivity());
        assertEquals(2, prefs().getCustomInt("SIGN_UP_FLOW"));

        // An SMS_RECEIVED broadcast limited to the app's package, with the code inside a sentence
        // in its body. The screen must take the code from it and go on to the name screen.
        codeScreen.sendBroadcast(new Intent("SMS_RECEIVED").setPackage(codeScreen.getPackageName())
                .putExtra("msg_body", "Your code is " + code));
        assertEquals(ChooseCustomNameActivity.class.getName(), nextFrom(codeScreen).getComponent().getClassName());
    }

    @Test
    public void choosingANameSignsTheUserUpAndOpensHome() throws Exception {
        Activity codeScreen = AppHost.start(nextFrom(signUp("Asha", number)));
        typeCode(codeScreen, server.lastSmsCode("+977" + number));
        Activity choose = AppHost.start(nextFrom(codeScreen));
        EditText name = choose.findViewById(R.id.etName);
        // the suggestions have come when the screen fills in the name given at sign-up
        assertTrue(AppHost.waitFor(() -> name.getText().toString().equals("Asha"), 15000));
        // the key's answer (its keypad) has come too: its dialog and the name's show in the same place
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof StoreKeyDialog, 15000));

        // The blank name is refused with a toast before the valid one is confirmed.
        name.setText("");
        choose.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Enter your Name", ShadowToast.getTextOfLatestToast());

        name.setText("Asha Rai");
        choose.findViewById(R.id.btnConfirm).performClick();
        // Confirming brings up a dialog with btnPrint, and clicking that is what leads to Home.
        assertTrue(AppHost.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btnPrint) != null;
        }, 15000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPrint).performClick();

        assertEquals(HomeActivity.class.getName(), nextFrom(choose).getComponent().getClassName());
        // signed in on screen: the chat socket is logged in, so the open chats get their messages
        assertTrue(AppHost.waitFor(() -> server.chats.online(prefs().getToken()), 10000));
        // Stage 99 marks the finished flow and remember-me is set. The server holds the name as
        // typed on this screen, not the one given at sign-up.
        assertEquals(99, prefs().getCustomInt("SIGN_UP_FLOW"));
        assertTrue(prefs().getCustomBoolean("rememberMeUSER"));
        assertEquals("Asha Rai", server.userName("+977" + number));
    }

    @Test
    public void thePasscodeTappedOnTheKeypadStoresTheEncryptionKey() throws Exception {
        Activity codeScreen = AppHost.start(nextFrom(signUp("Asha", number)));
        typeCode(codeScreen, server.lastSmsCode("+977" + number));
        AppHost.start(nextFrom(codeScreen));
        // no key on the server yet: the keypad asks for a new passcode, then for it again
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof StoreKeyDialog, 15000));
        Dialog keypad = ShadowDialog.getLatestDialog();
        // Two rounds of the keys 1 to 6: the first enters the passcode 123456, the second repeats
        // it as confirmation.
        for (int round = 0; round < 2; round++) {
            for (int key : new int[]{R.id.oneTV, R.id.twoTV, R.id.threeTV, R.id.fourTV, R.id.fiveTV, R.id.sixTV}) {
                keypad.findViewById(key).performClick();
            }
        }
        // The server's key, decrypted with 123456, must equal the private key kept in preferences.
        // That shows it was encrypted with the tapped passcode.
        assertTrue(AppHost.waitFor(() -> server.storedKey("+977" + number) != null, 15000));
        assertEquals(prefs().getPrivateKey(), Cryptor.getInstance().decryptStringWithPassword(server.storedKey("+977" + number), "123456"));
    }

    @Test
    public void startingAgainResumesAtTheCodeAndAtTheName() throws Exception {
        // Leaves the chain after the number step; the launcher must then open the code screen
        // directly.
        nextFrom(signUp("Asha", number));
        Activity codeScreen = AppHost.follow(launcher(), 5000);
        assertEquals(InsertSMSCodeActivity.class, codeScreen.getClass());

        typeCode(codeScreen, server.lastSmsCode("+977" + number));
        nextFrom(codeScreen);
        // After the code, the launcher must go straight to the name screen.
        assertEquals(ChooseCustomNameActivity.class, AppHost.follow(launcher(), 5000).getClass());
    }
}
