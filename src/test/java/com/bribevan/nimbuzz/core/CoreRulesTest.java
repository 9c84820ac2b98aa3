/*
 * Checks shared classes that many screens rest on, partly against the stub server held by AppHost
 * and partly with fixed inputs. signIn creates a server user and makes it, with its token, the
 * current user in UserSingleton; the PIN tests and the API client test depend on that. The PIN
 * tests press keypad views through type and record the dialog's listener calls in a list, which
 * shows whether and how the dialog finished. Tests with animations idle the main looper for a set
 * time before checking the result.
 */
package com.bribevan.nimbuzz.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.ForceUpdateChecker;
import com.bribevan.nimbuzz.utils.Preferences;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.view.SwipeButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import retrofit2.Response;
import stubserver.StubServer;

/**
 * The shared classes' rules that the jobs rest on: the wallet PIN, paging, the API client's session
 * header, the phone number and size helpers that screens call, the update check's versions and the swipe
 * button.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /**
     * Creates a user with a random Nepali local number and makes it the app's current user.
     * 10000000 + nextInt(89999999) lies between 10000000 and 99999998, so the local part is always
     * "98" plus eight digits, e.g. "9812345678". Returns the full "+977" number, which the stub
     * server's wallet is keyed by.
     */
    private static String signIn() {
        StubServer server = AppHost.server();
        String local = "98" + (10000000 + new Random().nextInt(89999999));
        String token = server.createUser("+977", local, "Core");
        UserModel user = new UserModel();
        // The id is looked up on the server by the full number. The token goes to UserSingleton so
        // that later request headers carry it.
        user._id = server.home.userId("+977" + local);
        user.name = "Core";
        user.phoneNumber = local;
        UserSingleton.getInstance().updateUser(user);
        UserSingleton.getInstance().updateToken(token);
        return "+977" + local;
    }

    /**
     * Keypad views indexed by digit, KEYS[0] for zero up to KEYS[9] for nine, so type can map a
     * character c to KEYS[c - '0'].
     */
    private static final int[] KEYS = {R.id.zeroTV, R.id.oneTV, R.id.twoTV, R.id.threeTV, R.id.fourTV,
            R.id.fiveTV, R.id.sixTV, R.id.sevenTV, R.id.eightTV, R.id.nineTV};

    private static void type(Dialog dialog, String pin) {
        // Only the characters '0' to '9' are valid; any other character gives an index outside the
        // array and throws.
        for (char c : pin.toCharArray()) dialog.findViewById(KEYS[c - '0']).performClick();
    }

    /**
     * Opens the dialog on a bare activity and logs "change" or "cancel" into events, so a test can
     * tell whether the dialog ended and which way.
     */
    private static WalletPinDialog pinDialog(WalletPinDialog.PasscodeType type, List<String> events) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return WalletPinDialog.startDialog(activity, type, new WalletPinDialog.OnDialogListener() {
            @Override
            public void onChange(Dialog dialog) {
                events.add("change");
            }

            @Override
            public void onCancel(Dialog dialog) {
                events.add("cancel");
            }
        });
    }

    @Test
    public void newPinIsSetOnTheServerOnlyWhenTheRepeatMatches() {
        String phone = signIn();
        List<String> events = new ArrayList<>();
        WalletPinDialog dialog = pinDialog(WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, events);
        // When setting a new PIN, the first six digits are the PIN and the next six its repeat;
        // here the repeat differs in its last digit.
        type(dialog, "042917");
        type(dialog, "042918");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the refused row shakes, then clears
        assertNull("a repeat that differs is refused before the server", AppHost.server().wallet.pin(phone));
        assertTrue(events.isEmpty());

        // One more matching entry is enough, so the refused repeat left the first entry in place.
        // The PIN then reaches both the server and the local preferences, and onChange fires.
        type(dialog, "042917");
        assertTrue(AppHost.waitFor(() -> !events.isEmpty(), 10000));
        assertEquals("042917", AppHost.server().wallet.pin(phone));
        assertEquals("042917", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());
    }

    @Test
    public void aPinTheServerRefusesIsClearedForAnotherTryAndTheDialogStaysUntilTheRightOne() {
        String phone = signIn();
        AppHost.server().wallet.setPin(phone, "042917");
        Preferences prefs = BribevanApp.getEnterpriseSharedPreferences();
        prefs.setPasscode(false, "");   // a new install: no PIN kept on the phone, the server checks it
        List<String> events = new ArrayList<>();
        WalletPinDialog dialog = pinDialog(WalletPinDialog.PasscodeType.PASSCODE_CHECK, events);
        // The sixth digit view shows the last typed digit until a refusal clears the row.
        TextView lastDigit = dialog.findViewById(R.id.sixthPinTv);
        type(dialog, "111111");
        // Right after typing, the digit is still shown; only the wait below sees it cleared.
        assertEquals("1", lastDigit.getText().toString());
        // refused: the row is marked wrong, shakes and clears for another try
        assertTrue(AppHost.waitFor(() -> lastDigit.getText().length() == 0, 10000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the clear and the animation time, the first pin view is no longer marked wrong,
        // the dialog is still open, no callback has fired and nothing is kept locally.
        assertFalse(dialog.findViewById(R.id.firstPin).isSelected());
        assertTrue(dialog.isShowing());
        assertTrue(events.isEmpty());
        assertEquals("", prefs.getPasscodeString());

        type(dialog, "042917");
        assertTrue(AppHost.waitFor(() -> !events.isEmpty(), 10000));
        assertEquals(List.of("change"), events);
        // The accepted PIN is now kept locally, which changes how the next dialog checks.
        assertEquals("042917", prefs.getPasscodeString());

        // kept on the phone now: a wrong PIN is refused there, before any answer could come
        WalletPinDialog again = pinDialog(WalletPinDialog.PasscodeType.PASSCODE_CHECK, events);
        type(again, "111111");
        // The wrong-PIN mark appears at once, with no wait, and events still holds only the
        // earlier "change".
        assertTrue(again.findViewById(R.id.firstPin).isSelected());
        assertEquals(List.of("change"), events);
    }

    @Test
    public void phoneNumbersAreCheckedForTheirCountryAndAnUnreadableOneIsRefused() {
        // The second argument is a region code. With a leading "+", the country code in the number
        // decides; without one, the region must be given or the number is refused.
        assertTrue(GeneralUtil.isPhoneNumberValid("+9779812345678", null));
        assertFalse("too short for Nepal", GeneralUtil.isPhoneNumberValid("+977981234", null));
        assertTrue("without +, the region given reads it", GeneralUtil.isPhoneNumberValid("9812345678", "NP"));
        assertFalse("without + and without a region", GeneralUtil.isPhoneNumberValid("9812345678", null));
        assertFalse("an empty field after the country code", GeneralUtil.isPhoneNumberValid("+977", null));
    }

    @Test
    public void fileSizesReadInTheLargestWholeUnitWithOneDecimal() {
        // Sizes below 1024 bytes keep grouping commas. A decimal shows only when it is not zero:
        // 1536 = 1.5 × 1024 gives "1.5 KB", and 1048576 = 1024 × 1024 gives "1 MB". The String
        // overload trims spaces, and a non-numeric string reads as "0 B".
        assertEquals("0 B", Utils.readableFileSize(0));
        assertEquals("1,023 B", Utils.readableFileSize(1023));
        assertEquals("1.5 KB", Utils.readableFileSize(1536));
        assertEquals("1 MB", Utils.readableFileSize(1048576));
        assertEquals("the server's size string", "2 KB", Utils.readableFileSize(" 2048 "));
        assertEquals("not a number", "0 B", Utils.readableFileSize("12kb"));
    }

    @Test
    public void anInstalledVersionNameWithASuffixIsComparedByItsDigits() {
        Context app = RuntimeEnvironment.getApplication();
        // The installed version name gets a non-numeric suffix, and the server's version is stored
        // as "2001". The checker must still read the name and ask for exactly one update, of type
        // MAJOR.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.8.41-beta";
        SharedPref.write("current_app_version_of_server", "2001");
        List<ForceUpdateChecker.UpdateType> asked = new ArrayList<>();
        ForceUpdateChecker.with(app).onUpdateNeeded((url, type) -> asked.add(type)).check();
        assertEquals(List.of(ForceUpdateChecker.UpdateType.MAJOR), asked);
    }

    /** A layout manager whose item count and last visible row the test sets. */
    private static final class Rows extends LinearLayoutManager {
        /**
         * The test sets these directly before each onScrolled call; the listener sees them through
         * the two overrides below.
         */
        int count, last;

        Rows(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return last;
        }
    }

    @Test
    public void nextPageIsAskedOnceNearTheEndAndAgainOnlyAfterTheListGrew() {
        Rows rows = new Rows(RuntimeEnvironment.getApplication());
        List<Integer> pages = new ArrayList<>();
        EndlessRecyclerViewScrollListener listener = new EndlessRecyclerViewScrollListener(rows) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pages.add(page);
            }
        };
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        // Worked sequence. With 20 items and row 5 last visible, no page is asked. Row 16 of 20
        // asks for page 1, and a repeat with the count unchanged asks nothing more. Growing to 40
        // with row 36 visible asks for page 2 once. A count of 0 resets the listener, after which
        // 10 items with row 9 visible ask for page 1 again.
        rows.count = 20;
        rows.last = 5;
        listener.onScrolled(view, 0, 10);
        assertTrue("far from the end: no page", pages.isEmpty());
        rows.last = 16;
        listener.onScrolled(view, 0, 10);
        listener.onScrolled(view, 0, 10);
        assertEquals("one page while the next is awaited", List.of(1), pages);
        rows.count = 40;
        rows.last = 36;
        listener.onScrolled(view, 0, 10);
        listener.onScrolled(view, 0, 10);
        assertEquals(List.of(1, 2), pages);
        rows.count = 0;
        rows.last = -1;
        listener.onScrolled(view, 0, 10);
        rows.count = 10;
        rows.last = 9;
        listener.onScrolled(view, 0, 10);
        listener.onScrolled(view, 0, 10);
        assertEquals("a cleared list starts again from page 1", List.of(1, 2, 1), pages);
    }

    @Test
    public void aTopToBottomSwipeReleasedPastTheThresholdEndsAtTheBottom() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A 100×400 button swiped downward, with 20px inner padding, activates only when released
        // past the threshold.
        SwipeButton swipe = new SwipeButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.swipeDirection, "top_to_bottom")
                .addAttribute(R.attr.activationType, "onThresholdRelease")
                .addAttribute(R.attr.buttonInnerPadding, "20px").build());
        List<String> events = new ArrayList<>();
        swipe.setOnSwipeButtonInteractionListener(new SwipeButton.OnSwipeButtonInteractionListener() {
            @Override public void onPressed() { events.add("pressed"); }
            @Override public void onActivated() { events.add("activated"); }
            @Override public void onReleased() { events.add("released"); }
        });
        swipe.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        swipe.layout(0, 0, 100, 400);
        View knob = swipe.getChildAt(0);
        // The knob is the first child; with this layout its height is 40.
        assertEquals(40, knob.getHeight());
        // MotionEvent.obtain takes (downTime, eventTime, action, x, y, metaState). The press
        // starts at y 20 on the knob, moves to y 370 and is released there.
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 20, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 370, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 370, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("pressed", "activated", "released"), events);
        // After 500 ms of animation the knob rests at 400 − 40 = 360, the bottom of the button.
        assertEquals("the knob rests at the bottom", 360f, knob.getY(), 0.5f);
    }

    @Test
    public void apiClientReachesTheServerWithTheSessionTokenAndAnUnknownTokenIsRefused() throws Exception {
        signIn();
        UserModel me = UserSingleton.getInstance().getUser();
        HashMap<String, String> headers = UserSingleton.getInstance().getFullHashMapForHeaders(RuntimeEnvironment.getApplication());
        // The headers from UserSingleton carry the session token, and a body code of 1 means
        // success.
        Response<UserDataModel> ok = RetrofitClient.user().getUserDetail(me._id, headers).execute();
        assertEquals(1, ok.body().code);
        assertEquals("Core", ok.body().data.user.name);

        // A "0" prefix turns the token into one the server does not know. The call still returns a
        // body, and its code must not be 1.
        headers.put("access-token", "0" + headers.get("access-token"));
        Response<UserDataModel> refused = RetrofitClient.user().getUserDetail(me._id, headers).execute();
        assertFalse(refused.body().code == 1);
    }
}
