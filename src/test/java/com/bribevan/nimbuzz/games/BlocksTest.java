/*
 * Plays the blocks game through its screens as a user signed in before each test, and also drives
 * its GameState directly. playToTheEnd hard-drops pieces until the fragment tagged "defeat"
 * appears. Its dialog's close button saves the score, and the game finishes and returns the score
 * as a result. That result is handed to the home screen, and a new home screen must then list the
 * score, take a like and open who liked it. The last test replaces the random source so that
 * cleared rows, points and the end of the game can be counted exactly.
 */
package com.bribevan.nimbuzz.games;

import static com.bribevan.nimbuzz.games.GamesSupport.next;
import static com.bribevan.nimbuzz.games.GamesSupport.start;
import static com.bribevan.nimbuzz.games.GamesSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.game.blockinger.GameState;
import com.bribevan.nimbuzz.game.blockinger.activities.GameActivity;
import com.bribevan.nimbuzz.game.blockinger.activities.LikedFriendActivity;
import com.bribevan.nimbuzz.game.blockinger.activities.MainActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Random;

/** Blocks: a game to its end, the saved score on the leaderboard, likes and who liked. */
@RunWith(RobolectricTestRunner.class)
public class BlocksTest {

    @Before
    public void setUp() {
        GamesSupport.signIn(AppHost.server(), "Asha");
    }

    private static RecyclerView list(Activity activity) {
        // Measured and laid out on each call so the rows are bound; callers call it again after
        // each change, since the adapter rebinds its rows.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Plays a new game from the blocks home by dropping every piece until the well is full. */
    private static FragmentActivity playToTheEnd(Activity home) {
        home.findViewById(R.id.restartButton).performClick();
        FragmentActivity game = (FragmentActivity) next(home);
        assertEquals(GameActivity.class, game.getClass());
        // At most 100 drops; the looper is idled after each one so the game's posted updates run,
        // and the loop stops as soon as the defeat fragment exists.
        for (int i = 0; i < 100 && game.getSupportFragmentManager().findFragmentByTag("defeat") == null; i++) {
            game.findViewById(R.id.hardDropButton).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Covers a defeat dialog that is posted only after the loop has ended.
        assertTrue("defeat dialog", waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("defeat") != null, 15000));
        return game;
    }

    private static Dialog defeat(FragmentActivity game) {
        return ((DialogFragment) game.getSupportFragmentManager().findFragmentByTag("defeat")).getDialog();
    }

    @Test
    public void aFinishedGameIsSavedLikedAndListed() {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A new user starts with a best score of 0.
        assertEquals("Best score: 0", ((TextView) home.findViewById(R.id.textView1)).getText().toString());
        FragmentActivity game = playToTheEnd(home);
        Dialog dialog = defeat(game);
        String score = ((TextView) dialog.findViewById(R.id.score)).getText().toString();
        dialog.findViewById(R.id.close).performClick();
        assertTrue("saved, the game returns its score", waitFor(game::isFinishing, 10000));
        Intent result = shadowOf(game).getResultIntent();
        // The result's score must equal the number the dialog showed; the -1 default makes a
        // missing extra fail.
        assertEquals(Long.parseLong(score), result.getLongExtra(MainActivity.SCORE_KEY, -1));

        // Robolectric does not pass the game's result back on its own, so it is handed to the home
        // screen with the game's own result code.
        shadowOf(home).receiveResult(new Intent(home, GameActivity.class), shadowOf(game).getResultCode(), result);
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A new home screen loads the leaderboard, which should hold just this one score.
        assertTrue("leaderboard", waitFor(() -> list(again).getAdapter() != null && list(again).getAdapter().getItemCount() == 1, 10000));
        RecyclerView board = list(again);
        assertEquals("Asha", ((TextView) board.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(score, ((TextView) board.getChildAt(0).findViewById(R.id.score)).getText().toString());

        // Clapping on the row should take its like count to "1"; the list is laid out again each
        // poll so the rebound row is read.
        board.getChildAt(0).findViewById(R.id.clapIcon).performClick();
        assertTrue("liked", waitFor(() -> "1".equals(((TextView) list(again).getChildAt(0).findViewById(R.id.likeCount)).getText().toString()), 10000));
        // Tapping the like count opens the list of who liked, which should hold only the signed-in
        // user.
        list(again).getChildAt(0).findViewById(R.id.likeCount).performClick();
        Activity liked = next(again);
        assertEquals(LikedFriendActivity.class, liked.getClass());
        assertTrue(waitFor(() -> list(liked).getAdapter() != null && list(liked).getAdapter().getItemCount() == 1, 10000));
        assertEquals("Asha", ((TextView) list(liked).getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aScoreTheServerRefusesKeepsTheDialogOpen() {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        FragmentActivity game = playToTheEnd(home);
        // A token the server refuses makes saving the score fail.
        UserSingleton.getInstance().updateToken("not-a-token");
        defeat(game).findViewById(R.id.close).performClick();
        // The condition is never true, so this just runs the looper for 1.5 s of clock before the
        // dialog is checked.
        waitFor(() -> false, 1500);
        assertFalse(game.isFinishing());
        assertTrue(defeat(game).isShowing());
    }

    @Test
    public void fullRowsAreClearedForPointsAndAFullWellEndsTheGame() {
        // every piece a square (2 x 2): five side by side fill the two bottom rows
        GameState game = new GameState(new Random() {
            // Every draw returns 1, whatever the bound.
            @Override
            public int nextInt(int bound) {
                return 1;
            }
        });
        // Each square is moved from where it appears by these many steps: 4 left, 2 left, none, 2
        // right and 4 right, then dropped.
        int[] shifts = {-4, -2, 0, 2, 4};
        for (int shift : shifts) {
            for (int i = 0; i < Math.abs(shift); i++) {
                if (shift < 0) game.moveLeft();
                else game.moveRight();
            }
            game.hardDrop();
        }
        // Two full rows cleared give 100 points, and the bottom row's first square is empty again
        // afterwards.
        assertEquals(2, game.getLines());
        assertEquals(100, game.getScore());
        assertEquals(0, game.squareAt(0, GameState.ROWS - 1));

        // Ten more drops stack the pieces until the well is full; a drop after the game has ended
        // leaves the score unchanged.
        for (int i = 0; i < 10; i++) game.hardDrop();
        assertTrue(game.isOver());
        long score = game.getScore();
        game.hardDrop();
        assertEquals(score, game.getScore());
    }
}
