/*
 * Robolectric tests that drive the Learn screens with a paused looper, so every check polls
 * through waitFor until its condition holds or the time runs out. confirmFirstCourse turns Learn
 * on and waits for three courses. It taps the first course, then the get-code button of that
 * course's only run, and returns the payment screen that tap started. payWithPin waits for the
 * screen to hold a bank id, picks wallet payment, fills an email, proceeds, and types the PIN on
 * the latest dialog. Each test sets the server's wallet balance and PIN and the app's passcode
 * before these helpers run. Afterwards it checks the enrolments and the balance on that server.
 */
package com.bribevan.nimbuzz.connect;

import static com.bribevan.nimbuzz.connect.ConnectSupport.laidOut;
import static com.bribevan.nimbuzz.connect.ConnectSupport.server;
import static com.bribevan.nimbuzz.connect.ConnectSupport.signIn;
import static com.bribevan.nimbuzz.connect.ConnectSupport.toastText;
import static com.bribevan.nimbuzz.connect.ConnectSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.learn.CourcePaymentCompletedActivity;
import com.bribevan.nimbuzz.learn.EdxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Learn (Explore "Learn"): the course list, a course's details, paying with the wallet PIN. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LearnTest {

    /** From the course list to the payment screen of the first course, as the user taps through. */
    private static Activity confirmFirstCourse() throws Exception {
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableLearn", true);
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), EdxActivity.class));
        RecyclerView courses = list.findViewById(R.id.recycler_view);
        // The adapter can still be null before the courses arrive, so the wait checks it before
        // counting rows.
        assertTrue(waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3, 10000));
        // laidOut gives the list its child views so the first row can be clicked; that click
        // starts the detail screen, which AppHost.lastStarted reads back from the list activity.
        laidOut(courses).getChildAt(0).performClick();
        Activity detail = AppHost.start(AppHost.lastStarted(list));
        LinearLayout runs = detail.findViewById(R.id.courceRunLayout);
        // The detail screen adds one row to courceRunLayout per course run; the test expects
        // exactly one and uses its getCode button.
        assertTrue(waitFor(() -> runs.getChildCount() == 1, 10000));
        runs.getChildAt(0).findViewById(R.id.getCode).performClick();
        return AppHost.start(AppHost.lastStarted(detail));
    }

    /** Pays once the bank list has come: the screen keeps the wallet's id from it (bankId) and sends it as the bank. */
    private static void payWithPin(Activity confirm, String pin) {
        // Paying before bankId is held would send no bank, so this waits for the field, which it
        // reads through AppHost.held.
        assertTrue("the bank list came", waitFor(() -> AppHost.held(confirm, "bankId") != null, 10000));
        confirm.findViewById(R.id.walletPay).performClick();
        ((EditText) confirm.findViewById(R.id.et_email)).setText("learner@example.com");
        confirm.findViewById(R.id.btnProceed).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Index i holds the key for digit i, so c - '0' maps a digit character to its key; a
        // character that is not a digit gives an index outside 0 to 9 and throws.
        int[] keys = {R.id.zeroTV, R.id.oneTV, R.id.twoTV, R.id.threeTV, R.id.fourTV, R.id.fiveTV, R.id.sixTV, R.id.sevenTV, R.id.eightTV, R.id.nineTV};
        for (char c : pin.toCharArray()) dialog.findViewById(keys[c - '0']).performClick();
    }

    @Test
    public void aCourseIsPaidWithTheWalletPin() throws Exception {
        // The same PIN goes to the server's wallet and to the app's passcode, so the digits typed
        // on the dialog match both.
        ConnectSupport.User me = signIn("Learner");
        server().wallet.deposit(me.phone, 20000);
        server().wallet.setPin(me.phone, "123456");
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "123456");
        Activity confirm = confirmFirstCourse();
        assertEquals("60.0", ((TextView) confirm.findViewById(R.id.length)).getText().toString()); // the run's hours, not "null"
        payWithPin(confirm, "123456");
        boolean completed = waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null, 10000);
        // The failure message carries the Proceed button's text and the latest toast, showing
        // where the payment stopped.
        assertTrue("no completed screen; Proceed reads " + ((Button) confirm.findViewById(R.id.btnProceed)).getText() + "; " + toastText(), completed);
        assertEquals(CourcePaymentCompletedActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // Exactly one enrolment, for the first course's key.
        assertEquals(List.of("HarvardX+CS50"), server().learn.enrolmentsOf(me.phone));
        // The debit is 90 × 133.0 = 11970, so 20000 leaves 8030; the 0.01 delta absorbs
        // floating-point rounding.
        assertEquals(20000 - 90 * 133.0, server().wallet.balance(me.phone), 0.01);
    }

    /** A search shows its hits; clearing it brings back the course list as it was, each course once. */
    @Test
    public void clearingTheSearchBringsBackTheCourseList() throws Exception {
        signIn("Searching Learner");
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableLearn", true);
        Activity list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), EdxActivity.class));
        RecyclerView courses = list.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3, 10000));
        ((EditText) list.findViewById(R.id.etSearch)).setText("Data");
        assertTrue(waitFor(() -> courses.getAdapter().getItemCount() == 1, 10000));
        list.findViewById(R.id.ibtnClose).performClick();
        // The count is first waited away from 1, then checked to be exactly 3, so a list that came
        // back with duplicates fails.
        assertTrue(waitFor(() -> courses.getAdapter().getItemCount() != 1, 10000));
        assertEquals(3, courses.getAdapter().getItemCount());
    }

    @Test
    public void tooLittleBalanceLeavesTheCourseUnpaid() throws Exception {
        ConnectSupport.User me = signIn("Poor Learner");
        // 100 is far below the 11970 the first test sees debited, so the wallet payment is
        // refused.
        server().wallet.deposit(me.phone, 100);
        server().wallet.setPin(me.phone, "123456");
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "123456");
        Activity confirm = confirmFirstCourse();
        payWithPin(confirm, "123456");
        Button proceed = confirm.findViewById(R.id.btnProceed);
        // A failed payment turns Proceed into "Try Again", and the test waits for that instead of
        // a new screen.
        assertTrue(waitFor(() -> proceed.getText().toString().equals("Try Again"), 10000));
        // Nothing changed: no screen started, no enrolment, and the balance stays at 100.
        assertNull(shadowOf(confirm).peekNextStartedActivity());
        assertTrue(server().learn.enrolmentsOf(me.phone).isEmpty());
        assertEquals(100, server().wallet.balance(me.phone), 0.01);
    }
}
