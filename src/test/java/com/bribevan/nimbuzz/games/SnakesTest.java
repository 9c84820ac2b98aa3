/*
 * Plays snakes and ladders through its screens and through the game objects directly. setUp makes
 * "Asha" the games profile for every test. Board tests read the live SnakesState by reflection
 * into GameMainActivity's private "game" field and treat a dice view at full alpha as that
 * colour's turn. The Game helper builds a SnakesLocalGame of two SnakesRecorder players and drives
 * red by hand: a roll, then one ActionAnimateToken per square, then ActionAnimateTokenCut while
 * the state asks for a slide. The Nearby test runs a second ConnectionsClient as Bob's device and
 * exchanges GameMessages protocol buffer packets with the app.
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
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.game_selection.GameSelectionActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.home.HomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GameMainActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.LocalGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.RemoteGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.GameOverInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionAnimateToken;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionAnimateTokenCut;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionRollDice;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.SnakesLocalGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.SnakesMainActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.SnakesRemoteGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.SnakesState;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.gson.Gson;
import com.zenledor.core.util.lib.nearby.GameMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Snakes and ladders: against the computer, with a player on another device (Nearby), and its rules. */
@RunWith(RobolectricTestRunner.class)
public class SnakesTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        GamesSupport.gamesProfile("Asha");
    }

    /**
     * Asks HomeActivity to start the snakes lobby, then opens the Intent that the application
     * queued.
     */
    private Activity lobby() {
        HomeActivity.runActivity(app, app.getString(R.string.snakes));
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The cast assumes the board is a GameMainActivity whose game is a LocalGame holding a
     * SnakesState. A missing field or blocked access fails the test as an AssertionError.
     */
    private static SnakesState state(Activity board) {
        try {
            Field field = GameMainActivity.class.getDeclaredField("game");
            field.setAccessible(true);
            return (SnakesState) ((LocalGame) field.get(board)).getCurrentGameState();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A dice view at alpha 1 is what these tests take as that colour's turn.
     */
    private static float alpha(Activity board, int dice) {
        return board.findViewById(dice).getAlpha();
    }

    @Test
    public void againstTheComputerTheTurnGoesRoundAfterEachRoll() throws Exception {
        Activity lobby = lobby();
        lobby.findViewById(R.id.activity_home_start_btn).performClick();
        Activity board = GamesSupport.next(lobby);
        assertEquals(SnakesMainActivity.class, board.getClass());
        // The player sits at the third name view and moves with the yellow dice; Computer 1 sits
        // at the first and moves with the red dice, so its token is pieces[0].
        assertEquals("Asha", ((TextView) board.findViewById(R.id.snakes_board_player3_name_tv)).getText().toString());
        assertEquals("Computer 1", ((TextView) board.findViewById(R.id.snakes_board_player1_name_tv)).getText().toString());
        assertTrue(waitFor(() -> alpha(board, R.id.snakes_board_yellow_dice_iv) == 1f, 15000));

        board.findViewById(R.id.snakes_board_yellow_dice_iv).performClick();
        // the roll moves this player's token, then the computer (red) plays and the turn comes back
        assertTrue("computer's turn", waitFor(() -> alpha(board, R.id.snakes_board_red_dice_iv) == 1f, 15000));
        // After the roll, this player's token (pieces[2]) has either left square 0 or is marked
        // movable.
        assertTrue(state(board).pieces[2].getSquare() > 0 || state(board).pieces[2].getIsMovable());
        assertTrue("back to this player", waitFor(() -> alpha(board, R.id.snakes_board_yellow_dice_iv) == 1f, 20000));
        assertTrue(state(board).pieces[0].getSquare() > 0);
    }

    /** A game of the test's players: rolls of remote players are taken as sent, the test shows each step. */
    private static final class Game {
        /**
         * The positions 0 and 2 index pieces, so pieces[0] is red's token, and getWhoseMove
         * returning 2 means it is the viewer's turn.
         */
        final SnakesRecorder red = new SnakesRecorder("Red", 0, true);
        final SnakesRecorder viewer = new SnakesRecorder("Viewer", 2, false);
        final SnakesLocalGame game;

        Game() {
            ArrayList<Player> players = new ArrayList<>();
            players.add(red.info);
            players.add(viewer.info);
            game = new SnakesLocalGame(players);
            game.start(new GamePlayer[]{red, viewer});
        }

        SnakesState state() {
            return game.getCurrentGameState();
        }

        /** Red rolls, and its token goes the whole way, sliding if it lands on a snake or ladder. */
        void redPlays(int roll) {
            // The wait ends when the state asks for a slide (ANIMATE_TOKEN_CUT), or when the token
            // stands on from + roll with no action pending. For example, from 0 with a roll of 4
            // reaches square 4, which the ladder then carries further.
            int from = state().pieces[0].getSquare();
            game.sendAction(new ActionRollDice(red, roll));
            for (int count = 1; count <= roll; count++) game.sendAction(new ActionAnimateToken(red, count));
            assertTrue(waitFor(() -> state().getAction() == SnakesState.Action.ANIMATE_TOKEN_CUT
                    || (state().pieces[0].getSquare() == from + roll && state().getAction() == null), 15000));
            // One slide step is sent per change: the loop waits until numSpacesMoved changes or
            // the action clears. If the 5 s wait runs out, the loop simply sends another step.
            while (state().getAction() == SnakesState.Action.ANIMATE_TOKEN_CUT) {
                game.sendAction(new ActionAnimateTokenCut(red));
                int moved = state().pieces[0].getNumSpacesMoved();
                waitFor(() -> state().pieces[0].getNumSpacesMoved() != moved || state().getAction() == null, 5000);
            }
        }
    }

    @Test
    public void laddersClimbSnakesBiteAndTheTurnPasses() {
        Game g = new Game();
        g.redPlays(4);
        assertEquals("ladder 4 to 14", 14, g.state().pieces[0].getSquare());
        assertEquals(2, g.state().getWhoseMove());

        // Puts red on square 60 and hands the turn back to red, because the ladder move passed it
        // to the viewer. A roll of 2 then lands on 62, and the snake takes it to 19.
        g.state().pieces[0].setBasePath(60);
        g.state().changePlayerTurn();
        g.redPlays(2);
        assertEquals("snake 62 to 19", 19, g.state().pieces[0].getSquare());
    }

    @Test
    public void aRollPastTheLastSquareLosesTheTurnAndTheExactRollWins() {
        Game g = new Game();
        // 97 + 5 = 102 overshoots the last square, so the token stays on 97 and the turn passes to
        // the viewer. After the turn is handed back, 97 + 3 lands exactly on the end and wins.
        g.state().pieces[0].setBasePath(97);
        g.game.sendAction(new ActionRollDice(g.red, 5));
        assertTrue(waitFor(() -> g.state().getWhoseMove() == 2, 15000));
        assertEquals(97, g.state().pieces[0].getSquare());

        g.state().changePlayerTurn();
        g.redPlays(3);
        assertTrue(waitFor(() -> g.viewer.received.stream().anyMatch(i -> i instanceof GameOverInfo), 15000));
        GameOverInfo over = (GameOverInfo) g.viewer.received.stream().filter(i -> i instanceof GameOverInfo).findFirst().get();
        assertEquals("Red has won the game!", over.getMessage());
        // Red's win is recorded on the scoreboard as one two-player loss and no win.
        assertEquals(1, GameDataHelper.getScoreBoard().getVs2PlayersLose());
        assertEquals(0, GameDataHelper.getScoreBoard().getVs2PlayersWin());
    }

    @Test
    public void aPlayerNearByJoinsAndPlaysFromTheOtherDevice() throws Exception {
        // the other device: Bob, in the snakes lobby near by
        ConnectionsClient bob = Nearby.getConnectionsClient(new ContextWrapper(app));
        try {
            playWithBob(bob);
        } finally {
            // Bob's endpoints are stopped even when an assertion fails, so no connection outlives
            // the test.
            bob.stopAllEndpoints();
        }
    }

    private void playWithBob(ConnectionsClient bob) throws Exception {
        // A CopyOnWriteArrayList lets the test read packets while Nearby callbacks add them. A
        // payload that does not parse fails the test.
        List<GameMessages.DataPacket> toBob = new CopyOnWriteArrayList<>();
        PayloadCallback bobPayloads = new PayloadCallback() {
            @Override
            public void onPayloadReceived(String endpointId, Payload payload) {
                try {
                    toBob.add(GameMessages.DataPacket.parseFrom(payload.asBytes()));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update) {
            }
        };
        // host[0] holds the endpoint id of the app's side once it connects to Bob. A one-element
        // array lets the callback write it, and Bob accepts every connection offered.
        String[] host = new String[1];
        // Bob advertises under the package name plus ".snakes", which is what the lobby's search
        // must find.
        bob.startAdvertising("Bob", app.getPackageName() + ".snakes", new ConnectionLifecycleCallback() {
            @Override
            public void onConnectionInitiated(String endpointId, ConnectionInfo info) {
                host[0] = endpointId;
                bob.acceptConnection(endpointId, bobPayloads);
            }

            @Override
            public void onConnectionResult(String endpointId, ConnectionResolution resolution) {
            }

            @Override
            public void onDisconnected(String endpointId) {
            }
        }, null);

        // the lobby as a person reaches it: the game selection's snakes tile
        GamesSupport.startWorkManager();
        Activity selection = start(new Intent(app, GameSelectionActivity.class));
        selection.findViewById(R.id.activity_game_selection_snakes_btn).performClick();
        Activity lobby = GamesSupport.next(selection);
        lobby.findViewById(R.id.activity_home_invite_btn).performClick();
        androidx.recyclerview.widget.RecyclerView peers = lobby.findViewById(R.id.activity_home_nearby_peers_rv);
        assertTrue("Bob is found", waitFor(() -> peers.getAdapter().getItemCount() == 1, 15000));
        // Measuring and laying out the list makes it create child views, so getChildAt(0) returns
        // Bob's row.
        peers.measure(0, 0);
        peers.layout(0, 0, 1000, 1000);
        assertEquals("Bob", ((TextView) peers.getChildAt(0).findViewById(R.id.list_item_nearby_peers_player_name_tv)).getText().toString());
        peers.getChildAt(0).findViewById(R.id.list_item_nearby_peers_player_add_ib).performClick();
        assertTrue("invitation", waitFor(() -> !toBob.isEmpty(), 15000));
        assertEquals(GameMessages.InvitationPacket.InvitationPacketType.INVITE, toBob.get(0).getInvitation().getType());
        // The first packet Bob gets is an INVITE carrying this player's name.
        assertEquals("Asha", toBob.get(0).getInvitation().getEndpoint().getEndPointName());

        // Bob answers with ACCEPT; a waiting text starting with "1" shows that one player has
        // joined.
        bob.sendPayload(host[0], Payload.fromBytes(GameMessages.DataPacket.newBuilder()
                .setPacketType(GameMessages.PacketType.INVITATION_DATA)
                .setInvitation(GameMessages.InvitationPacket.newBuilder()
                        .setType(GameMessages.InvitationPacket.InvitationPacketType.ACCEPT)
                        .setEndpoint(GameMessages.EndPoint.newBuilder().setUserId("bob").setEndPointName("Bob")))
                .build().toByteArray()));
        assertTrue(waitFor(() -> ((TextView) lobby.findViewById(R.id.activity_home_waiting_text)).getText().toString().startsWith("1"), 15000));

        lobby.findViewById(R.id.activity_home_start_btn).performClick();
        // Pressing start sends GAME_START as Bob's second packet, listing two endpoints. The
        // second is Bob, and its player position is his seat, used to index both the name views
        // and pieces.
        assertTrue("game start", waitFor(() -> toBob.size() == 2, 15000));
        GameMessages.InvitationPacket gameStart = toBob.get(1).getInvitation();
        assertEquals(GameMessages.InvitationPacket.InvitationPacketType.GAME_START, gameStart.getType());
        assertEquals(2, gameStart.getEndpointsCount());
        int bobSeat = gameStart.getEndpoints(1).getPlayerPosition();
        assertEquals("bob", gameStart.getEndpoints(1).getUserId());

        Activity board = GamesSupport.next(lobby);
        // The four name views are listed in seat order, so Bob's seat picks his view.
        assertEquals("Bob", ((TextView) board.findViewById(new int[]{R.id.snakes_board_player1_name_tv,
                R.id.snakes_board_player2_name_tv, R.id.snakes_board_player3_name_tv, R.id.snakes_board_player4_name_tv}[bobSeat])).getText().toString());

        // this player rolls first; the roll goes to Bob's device too
        assertTrue(waitFor(() -> alpha(board, R.id.snakes_board_yellow_dice_iv) == 1f, 15000));
        board.findViewById(R.id.snakes_board_yellow_dice_iv).performClick();
        // This player's roll must reach Bob as GAME_DATA; the turn then passes to Bob's seat, with
        // the dice rollable.
        assertTrue("roll sent to Bob", waitFor(() -> toBob.stream().anyMatch(p -> p.getPacketType() == GameMessages.PacketType.GAME_DATA), 10000));
        assertTrue("Bob's turn", waitFor(() -> state(board).getWhoseMove() == bobSeat && state(board).getIsRollable(), 15000));

        // Bob rolls a 3 on his device
        bob.sendPayload(host[0], Payload.fromBytes(GameMessages.DataPacket.newBuilder()
                .setPacketType(GameMessages.PacketType.GAME_DATA)
                .setGameData(GameMessages.GameDataPacket.newBuilder()
                        .setData(new Gson().toJson(new GameActionEvent(bobSeat, 1, 3)))
                        .setDataType(GameMessages.GameDataPacket.DataType.GAME_ACTION))
                .build().toByteArray()));
        assertTrue("Bob's token moved 3", waitFor(() -> state(board).pieces[bobSeat].getSquare() == 3, 15000));
        assertTrue(waitFor(() -> state(board).getWhoseMove() == 2, 15000));

        // Bob leaves: a computer player takes his seat and plays on
        bob.disconnectFromEndpoint(host[0]);
        // Passes once the player at Bob's seat has player type 1; the board must stay open after
        // Bob leaves.
        assertTrue(waitFor(() -> {
            for (GamePlayer p : ((SnakesMainActivity) board).getGamePlayers()) {
                if (p.getPlayerInfo().getPlayerPosition() == bobSeat) return p.getPlayerInfo().getPlayerType() == 1;
            }
            return false;
        }, 15000));
        assertFalse(board.isFinishing());
    }

    @Test
    public void aGameFollowedFromTheHostEndsItsThreadOnceWon() throws Exception {
        SnakesRecorder red = new SnakesRecorder("Red", 0, true);
        SnakesRecorder viewer = new SnakesRecorder("Viewer", 2, false);
        ArrayList<Player> players = new ArrayList<>();
        players.add(red.info);
        players.add(viewer.info);
        // The same two players drive a SnakesRemoteGame. Red starts on 97 and rolls 3, landing
        // exactly on the end, so the viewer is told the game is over.
        SnakesRemoteGame game = new SnakesRemoteGame(players);
        game.start(new GamePlayer[]{red, viewer});
        game.getCurrentGameState().pieces[0].setBasePath(97);
        game.sendAction(new ActionRollDice(red, 3));
        for (int count = 1; count <= 3; count++) game.sendAction(new ActionAnimateToken(red, count));
        assertTrue(waitFor(() -> viewer.received.stream().anyMatch(i -> i instanceof GameOverInfo), 15000));
        Field field = RemoteGame.class.getDeclaredField("myHandler");
        field.setAccessible(true);
        // The private myHandler's looper thread is read by reflection and given 5 s to end after
        // the win.
        Thread thread = ((Handler) field.get(game)).getLooper().getThread();
        thread.join(5000);
        assertFalse("the game's thread ended", thread.isAlive());
    }
}
