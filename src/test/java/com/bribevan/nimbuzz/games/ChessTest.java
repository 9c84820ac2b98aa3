/*
 * Plays chess through the views of its screens: the intro picks a mode and level, and the board is
 * driven by clicking squares. The board views have no ids used here: the last child of the content
 * root is a column whose first child shows the status and whose second holds the 64 squares, a row
 * at a time from rank 8. move clicks the from-square and then the to-square.
 */
package com.bribevan.nimbuzz.games;

import static com.bribevan.nimbuzz.games.GamesSupport.next;
import static com.bribevan.nimbuzz.games.GamesSupport.start;
import static com.bribevan.nimbuzz.games.GamesSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.chess.IntroActivity;
import com.bribevan.nimbuzz.chess.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chess from its intro screen: against the computer, and two players on one device. */
@RunWith(RobolectricTestRunner.class)
public class ChessTest {

    private static ViewGroup column(Activity board) {
        ViewGroup root = (ViewGroup) ((ViewGroup) board.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) root.getChildAt(root.getChildCount() - 1);
    }

    private static String status(Activity board) {
        return ((TextView) column(board).getChildAt(0)).getText().toString();
    }

    private static TextView square(Activity board, String name) {
        int col = name.charAt(0) - 'a';
        // "e2" gives col 4 and row 6, so index 6 * 8 + 4 = 52; "a8" gives index 0.
        int row = '8' - name.charAt(1);
        return (TextView) ((ViewGroup) column(board).getChildAt(1)).getChildAt(row * 8 + col);
    }

    private static void move(Activity board, String from, String to) {
        square(board, from).performClick();
        square(board, to).performClick();
    }

    @Test
    public void againstTheComputerAtTheChosenLevel() {
        Activity intro = start(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
        ((RatingBar) intro.findViewById(R.id.eSRB)).setRating(1f);
        assertEquals("Level 1", ((TextView) intro.findViewById(R.id.difficultyLevelText)).getText().toString());
        intro.findViewById(R.id.whitePlayerSelectorView).performClick();
        intro.findViewById(R.id.playSingleButton).performClick();
        // Rating 1 shows "Level 1" and leaves the static engineStrength at 0 once play is pressed.
        assertEquals(0, MainActivity.engineStrength);
        Activity board = next(intro);

        assertEquals("White to move", status(board));
        move(board, "e2", "e4");
        assertEquals("", square(board, "e2").getText().toString());
        assertEquals("\u2659", square(board, "e4").getText().toString());
        // Black's turn passes without a click, so the status going back to white shows the
        // computer moved.
        assertTrue("the computer answers", waitFor(() -> "White to move".equals(status(board)), 10000));
    }

    @Test
    public void twoPlayersIllegalMovesAreRefusedAndMateEndsTheGame() {
        Activity intro = start(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
        intro.findViewById(R.id.playDoubleButton).performClick();
        Activity board = next(intro);

        move(board, "e2", "e5");
        // The symbol is still on e2 and it is still white's turn, so the move was refused.
        assertEquals("a pawn cannot go three squares", "\u2659", square(board, "e2").getText().toString());
        assertEquals("White to move", status(board));

        // Four moves give the well-known fool's mate, the queen from d8 mating on h4; after it, a
        // legal pawn move is refused too.
        move(board, "f2", "f3");
        move(board, "e7", "e5");
        move(board, "g2", "g4");
        move(board, "d8", "h4");
        assertEquals("Checkmate: Black wins", status(board));
        move(board, "a2", "a3");
        assertEquals("\u2659", square(board, "a2").getText().toString());
    }
}
