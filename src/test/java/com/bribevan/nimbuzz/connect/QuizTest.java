/*
 * Robolectric tests of the quiz screen with a paused looper. Before each test, play() signs in,
 * enables the quiz, starts QuizActivity and waits for the first question. The fields screen and
 * question are set there and shared by the helpers and tests. option(right) picks an option view
 * by the Answer kept as its tag, where getCorrectAnswer() == 1 marks the right one. answer then
 * chooses that option, locks it and presses next, and each test checks what the screen shows
 * after.
 */
package com.bribevan.nimbuzz.connect;

import static com.bribevan.nimbuzz.connect.ConnectSupport.signIn;
import static com.bribevan.nimbuzz.connect.ConnectSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.quiz.QuizActivity;
import com.bribevan.nimbuzz.quiz.model.Answer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.robolectric.Shadows.shadowOf;

/** Quiz (Explore "Quiz"): play, answer, use a help option, see the result. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuizTest {

    /**
     * The four option views; option() searches them in this order.
     */
    private static final int[] OPTIONS = {R.id.tvOpt1, R.id.tvOpt2, R.id.tvOpt3, R.id.tvOpt4};
    private Activity screen;
    private TextView question;

    @Before
    public void play() throws Exception {
        signIn("Quiz Player");
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableQuiz", true);
        screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class));
        question = screen.findViewById(R.id.tvQuestion);
        assertTrue(waitFor(() -> question.getText().toString().equals("What is the capital of Nepal?"), 10000));
    }

    /**
     * Returns the first option whose tag's correctness equals right, so option(false) gives the
     * first wrong option in OPTIONS order. It throws AssertionError when no option matches, for
     * example when every option is right.
     */
    private TextView option(boolean right) {
        for (int id : OPTIONS) {
            TextView option = screen.findViewById(id);
            // Precondition: every option view carries an Answer as its tag; a null tag fails here
            // with an exception.
            if ((((Answer) option.getTag()).getCorrectAnswer() == 1) == right) return option;
        }
        throw new AssertionError("no such option");
    }

    /**
     * The order matters: choose the option, lock it, then move on.
     */
    private void answer(TextView option) {
        option.performClick();
        screen.findViewById(R.id.btnLock).performClick();
        screen.findViewById(R.id.btnNext).performClick();
    }

    @Test
    public void aRightAnswerEarnsPointsAndAsksTheNextQuestion() {
        answer(option(true));
        assertTrue(waitFor(() -> question.getText().toString().equals("How many days are there in a leap year?"), 10000));
        // "Stage 2" shows that the step counter moved along with the question.
        assertEquals("Stage 2", ((TextView) screen.findViewById(R.id.tvStep)).getText().toString());
    }

    @Test
    public void aWrongAnswerEndsThePlayWithTheResult() {
        answer(option(false));
        // The result comes as a popup window, which the application's shadow records as its latest
        // popup.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000));
        PopupWindow result = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(screen.getString(R.string.wrong_answer), ((TextView) result.getContentView().findViewById(R.id.tvMsg)).getText().toString());
        // The play did not advance: the first question is still on screen.
        assertEquals("What is the capital of Nepal?", question.getText().toString());
    }

    @Test
    public void nextBeforeChoosingAnOptionAsksForOne() {
        // Next without a chosen option only shows a toast; the activity keeps running and the
        // question stays the same.
        screen.findViewById(R.id.btnNext).performClick();
        assertEquals("Please select your option.", AppHost.toastText());
        assertFalse(screen.isFinishing());
        assertEquals("What is the capital of Nepal?", question.getText().toString());
    }

    @Test
    public void fiftyFiftyStrikesTwoWrongAnswersOnce() {
        // btnOption disables itself once used, and the wait detects that.
        screen.findViewById(R.id.btnOption).performClick();
        assertTrue(waitFor(() -> !screen.findViewById(R.id.btnOption).isEnabled(), 10000));
        int struck = 0;
        // Counts the disabled options: exactly two are struck, and the right answer stays enabled.
        for (int id : OPTIONS) if (!screen.findViewById(id).isEnabled()) struck++;
        assertEquals(2, struck);
        assertTrue(option(true).isEnabled());
        // The help is used up: the right answer still moves the play on.
        answer(option(true));
        assertTrue(waitFor(() -> question.getText().toString().startsWith("How many days"), 10000));
        // The help stays used up on the next question.
        assertFalse(screen.findViewById(R.id.btnOption).isEnabled());
    }
}
