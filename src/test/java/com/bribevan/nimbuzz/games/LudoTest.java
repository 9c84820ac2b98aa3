/*
 * Checks ludo in two ways. The first test drives the real board activity through the lobby against
 * the computer, reading state from GameMainActivity's private "game" field by reflection. The
 * other tests build a LudoLocalGame directly with two proxy seats and one viewer, send actions as
 * each player with dice values chosen by the test, and wait on the game state. place() sets up
 * positions by writing a token's private move count. animate() sends the per-step animation
 * actions that a board would send, which a move needs before its action leaves ANIMATE_TOKEN.
 */
package com.bribevan.nimbuzz.games;

import static com.bribevan.nimbuzz.games.GamesSupport.start;
import static com.bribevan.nimbuzz.games.GamesSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.home.HomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GameMainActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.LocalGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameOverInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionAnimateToken;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionAnimateTokenCut;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionMoveToken;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionRemoveFromBase;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionRollDice;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.LudoLocalGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.LudoMainActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.LudoState;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.Token;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** Ludo against the computer, and the rules the game (LudoLocalGame) applies to a roll. */
@RunWith(RobolectricTestRunner.class)
public class LudoTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The games profile is saved as the games' sign-up would save it, so "Asha" has a name to
        // show on the board.
        GamesSupport.gamesProfile("Asha");
    }

    private static LudoState state(Activity board) throws Exception {
        // A rename of the private "game" field breaks every board test with NoSuchFieldException.
        Field field = GameMainActivity.class.getDeclaredField("game");
        field.setAccessible(true);
        return (LudoState) ((LocalGame) field.get(board)).getCurrentGameState();
    }

    /**
     * stateOf wraps the checked reflection exceptions, because the lambdas passed to waitFor
     * cannot throw them.
     */
    private static LudoState stateOf(Activity board) {
        try {
            return state(board);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void againstTheComputerRollBringOutAndPassTheTurn() throws Exception {
        // runActivity is given the application context, so the started intent is read from the
        // application's shadow rather than from an activity.
        HomeActivity.runActivity(app, "Ludo");
        Activity lobby = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        lobby.findViewById(R.id.activity_home_start_btn).performClick();
        Activity board = GamesSupport.next(lobby);
        assertEquals(LudoMainActivity.class, board.getClass());
        // The user's name is on the player3 label, and the test later waits for whose move 2 and
        // clicks the yellow dice, so the user plays seat 2 here.
        assertEquals("Asha", ((TextView) board.findViewById(R.id.ludo_board_player3_name_tv)).getText().toString());
        assertTrue(waitFor(() -> stateOf(board).getWhoseMove() == 2 && stateOf(board).getIsRollable(), 15000));

        board.findViewById(R.id.ludo_board_yellow_dice_iv).performClick();
        // The roll is random, so the test branches: either the turn passed, or a 6 allows bringing
        // a token out.
        assertTrue("rolled", waitFor(() -> stateOf(board).getWhoseMove() != 2 || stateOf(board).isCanBringOutOfStart(), 10000));
        if (stateOf(board).isCanBringOutOfStart()) {
            // a 6: this player brings a token out by touching it in the base, and rolls again
            View surface = board.findViewById(R.id.ludo_board_surface_view);
            // The board is taken as a 15 by 15 grid sized by its shorter side. For example, a 1080
            // by 1500 surface gives 72 px cells.
            float cell = Math.min(surface.getWidth(), surface.getHeight()) / 15f;
            assertTrue("board drawn", cell > 0);
            long now = SystemClock.uptimeMillis();
            // The touch lands at the centre of cell (10, 10); with 72 px cells that is 756, 756.
            // Only ACTION_UP is sent, and the next assertion expects it to pick token 8 out of the
            // base.
            surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10.5f * cell, 10.5f * cell, 0));
            // Tokens are indexed four per seat in these tests (red 0 to 3, yellow from 8), so 8 is
            // seat 2's first token.
            assertTrue(waitFor(() -> !stateOf(board).pieces[8].getIsHome() && stateOf(board).getIsRollable(), 15000));
        } else {
            // no 6 and every token in its base: the computer (red) plays, then it is this player's turn again
            assertEquals(0, stateOf(board).getWhoseMove());
            // The longer 30000 ms allows the computer's whole turn to run on the looper clock
            // first.
            assertTrue("back to this player", waitFor(() -> stateOf(board).getWhoseMove() == 2, 30000));
        }
    }

    /** A game of two remote players whose rolls the test makes, watched by a board that shows nothing. */
    private static final class Game {
        final LudoRecorder red = new LudoRecorder("Red", 0, true);
        final LudoRecorder yellow = new LudoRecorder("Yellow", 2, true);
        final LudoRecorder viewer = new LudoRecorder("Viewer", 1, false);
        final LudoLocalGame game;

        Game() {
            // Only red and yellow are game players; the viewer at seat 1 is a third GamePlayer
            // that only receives info.
            ArrayList<Player> players = new ArrayList<>();
            players.add(red.info);
            players.add(yellow.info);
            game = new LudoLocalGame(players);
            // The seat array includes the viewer, so its received list collects what the game
            // sends, such as GameOverInfo.
            game.start(new GamePlayer[]{red, yellow, viewer});
        }

        LudoState state() {
            return game.getCurrentGameState();
        }

        void roll(LudoRecorder who, int value) {
            // The test fixes the dice value, so the rules can be checked without randomness.
            game.sendAction(new ActionRollDice(who, value));
        }

        /** Shows the steps of the moving token (as the board does), and of a cut token going home. */
        void animate(LudoRecorder who, int index, int roll) {
            // One ActionAnimateToken is sent per step count from 1 to roll; a roll of 4 sends
            // counts 1, 2, 3 and 4.
            assertTrue(waitFor(() -> state().getAction() == LudoState.Action.ANIMATE_TOKEN, 15000));
            for (int count = 1; count <= roll; count++) game.sendAction(new ActionAnimateToken(who, index, count));
            assertTrue(waitFor(() -> state().getAction() != LudoState.Action.ANIMATE_TOKEN, 15000));
            // If the move cut no token, the action is no longer an animation and the method
            // returns here.
            if (state().getAction() != LudoState.Action.ANIMATE_TOKEN_CUT) return;
            // the game takes the cut token's first step back by itself, the board asks for the others
            Token cut = state().pieces[state().getIndex()];
            int start = cut.getNumSpacesMoved();
            // Either the game's own first step back shows up, or the action clears.
            assertTrue(waitFor(() -> cut.getNumSpacesMoved() < start || state().getAction() == null, 15000));
            // Each ActionAnimateTokenCut must move the token back at least one space within 15000
            // ms, or the assertion fails. A stuck animation therefore fails the test instead of
            // looping forever.
            while (state().getAction() == LudoState.Action.ANIMATE_TOKEN_CUT) {
                int back = cut.getNumSpacesMoved();
                game.sendAction(new ActionAnimateTokenCut(who));
                assertTrue(waitFor(() -> cut.getNumSpacesMoved() < back || state().getAction() == null, 15000));
            }
        }
    }

    /**
     * place skips every rule: it marks the token out of its base and writes numSpacesMoved
     * directly, with no check on the value.
     */
    private static void place(LudoState state, int index, int spaces) throws Exception {
        Token token = state.pieces[index];
        token.setIsHome(false);
        Field moved = Token.class.getDeclaredField("numSpacesMoved");
        moved.setAccessible(true);
        moved.setInt(token, spaces);
    }

    @Test
    public void withoutASixTheTurnPassesAndASixBringsATokenOutAndRollsAgain() {
        Game g = new Game();
        // A 3 with every red token in the base passes the turn to yellow at seat 2; the viewer at
        // seat 1 plays no turn.
        g.roll(g.red, 3);
        assertTrue(waitFor(() -> g.state().getWhoseMove() == 2, 15000));
        assertTrue(g.state().pieces[0].getIsHome());

        g.roll(g.yellow, 6);
        assertTrue(waitFor(() -> g.state().isCanBringOutOfStart(), 15000));
        // Token 8 is chosen explicitly, as a touch on its base would choose it.
        g.game.sendAction(new ActionRemoveFromBase(g.yellow, 8));
        assertTrue(waitFor(() -> !g.state().pieces[8].getIsHome() && g.state().getIsRollable(), 15000));
        // A 6 keeps the turn with yellow.
        assertEquals(2, g.state().getWhoseMove());

        // one token out: a 4 moves it by itself, then the turn passes
        g.roll(g.yellow, 4);
        g.animate(g.yellow, 8, 4);
        assertEquals(4, g.state().pieces[8].getNumSpacesMoved());
        // After the move, the turn goes back to red at seat 0.
        assertTrue(waitFor(() -> g.state().getWhoseMove() == 0, 15000));
    }

    @Test
    public void landingOnAnotherTokenSendsItHomeButNotOnASafeSquare() throws Exception {
        Game g = new Game();
        place(g.state(), 0, 0);
        place(g.state(), 8, 31);   // yellow's token on track square 5 (26 + 31 - 52)
        // Red starts at 0 and rolls 5, so it lands on square 5, where yellow's token stands, and
        // cuts it.
        g.roll(g.red, 5);
        g.animate(g.red, 0, 5);
        assertTrue("cut token is home", waitFor(() -> g.state().pieces[8].getIsHome(), 15000));
        assertEquals(5, g.state().pieces[0].getNumSpacesMoved());
        // Cutting a token earns red another roll.
        assertTrue("red rolls again", g.state().getIsRollable() && g.state().getWhoseMove() == 0);

        place(g.state(), 8, 34);   // yellow's token on the star square 8
        place(g.state(), 1, 2);
        g.roll(g.red, 6);
        // Red has two tokens out (0 at 5, 1 at 2), so the token to move is chosen with
        // ActionMoveToken. Token 1 goes 2 + 6 = 8 and shares the star square without cutting.
        g.game.sendAction(new ActionMoveToken(g.red, 1));
        g.animate(g.red, 1, 6);
        assertEquals(8, g.state().pieces[1].getNumSpacesMoved());
        assertFalse(g.state().pieces[8].getIsHome());
    }

    @Test
    public void theCentreTakesAnExactRollAndFourTokensThereWin() throws Exception {
        Game g = new Game();
        // Tokens 1 to 3 placed at 56 count as in the centre. From 53, a 4 would reach 57, past 56,
        // so it is refused; a 3 reaches exactly 56.
        place(g.state(), 0, 53);
        g.roll(g.red, 4);
        assertTrue("too far: the turn passes", waitFor(() -> g.state().getWhoseMove() == 2, 15000));
        assertEquals(53, g.state().pieces[0].getNumSpacesMoved());

        place(g.state(), 1, 56);
        place(g.state(), 2, 56);
        place(g.state(), 3, 56);
        // The 4 passed the turn to yellow, and with two players changePlayerTurn gives it back to
        // red without yellow rolling.
        g.state().changePlayerTurn();
        g.roll(g.red, 3);
        g.animate(g.red, 0, 3);
        // Only the viewer's received list is searched for GameOverInfo. The message uses the
        // Player name "Red".
        assertTrue(waitFor(() -> g.viewer.received.stream().anyMatch(i -> i instanceof GameOverInfo), 15000));
        assertEquals("Red has won the game!", ((GameOverInfo) g.viewer.received.stream()
                .filter(i -> i instanceof GameOverInfo).findFirst().get()).getMessage());
    }
}
