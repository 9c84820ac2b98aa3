/*
 * Robolectric tests of the internet game lobby, using the StubServer from AppHost.server() to play
 * the other players. On that server they go online, collect the packets the app sends them, and
 * send back invitation answers. Packets travel as Base64 strings of GameMessages.DataPacket
 * protobufs. bobReceives decodes what the server holds for "bob" into toBob, and replies are built
 * and encoded the same way. snakesLobbyInviting opens Asha's snakes lobby in internet mode with
 * its invite list open. Each test then invites, answers and presses start, checking the packets
 * sent and the game screen started.
 */
package com.bribevan.nimbuzz.games;

import static com.bribevan.nimbuzz.games.GamesSupport.start;
import static com.bribevan.nimbuzz.games.GamesSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.ludo.ludosix.ui.internet.InternetHomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.SnakesMainActivity;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.lib.internet.InternetConnectionManager;
import com.zenledor.core.util.lib.nearby.GameMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The online lobby: players online in the same game, an invitation accepted, the game started. */
@RunWith(RobolectricTestRunner.class)
public class InternetLobbyTest {

    /**
     * Every packet decoded for bob so far, in arrival order, so index 0 is the first one received;
     * each test instance starts with an empty list.
     */
    private final List<GameMessages.DataPacket> toBob = new ArrayList<>();

    /**
     * Each poll takes the packets queued since the last one and appends them, so count is compared
     * against everything received so far. A packet that fails to decode ends the test with an
     * AssertionError.
     */
    private boolean bobReceives(StubServer server, int count) {
        for (Map<String, Object> p : server.games.takePackets("bob")) {
            try {
                toBob.add(GameMessages.DataPacket.parseFrom(Base64.getDecoder().decode((String) p.get("packet"))));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        return toBob.size() >= count;
    }

    /** Asha's snakes lobby on the internet, with its invite list open. */
    private static Activity snakesLobbyInviting() {
        Context app = RuntimeEnvironment.getApplication();
        GamesSupport.gamesProfile("Asha");
        // is_internet_game is written before the lobby starts, so it opens in internet mode.
        SharedPref.write("is_internet_game", true);
        InternetHomeActivity.runActivity(app, app.getString(R.string.snakes));
        // runActivity starts the lobby from the application, so the intent is read from the
        // application's shadow and started through GamesSupport.start.
        Activity lobby = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        lobby.findViewById(R.id.activity_home_invite_btn).performClick();
        return lobby;
    }

    @Test
    public void aPlayerOnlineIsInvitedJoinsAndTheGameStarts() {
        StubServer server = AppHost.server();
        Activity lobby = snakesLobbyInviting();
        // Bob goes online in the same game, snakes, so the lobby's peer list should show him.
        server.games.goOnline("bob", "Bob", "snakes");
        RecyclerView peers = lobby.findViewById(R.id.activity_home_nearby_peers_rv);
        assertTrue("Bob is online", waitFor(() -> peers.getAdapter().getItemCount() == 1, 10000));
        // A RecyclerView has no child views until it is measured and laid out, so getChildAt(0)
        // would be null without these two calls.
        peers.measure(0, 0);
        peers.layout(0, 0, 1000, 1000);
        assertEquals("Bob", ((TextView) peers.getChildAt(0).findViewById(R.id.list_item_nearby_peers_player_name_tv)).getText().toString());
        peers.getChildAt(0).findViewById(R.id.list_item_nearby_peers_player_add_ib).performClick();
        assertTrue("invitation", waitFor(() -> bobReceives(server, 1), 10000));
        assertEquals(GameMessages.InvitationPacket.InvitationPacketType.INVITE, toBob.get(0).getInvitation().getType());

        // Bob's answer is an INVITATION_DATA packet of type ACCEPT carrying his endpoint,
        // addressed to this player's id from GameDataHelper.
        server.games.sendPacket("bob", GameDataHelper.getPlayerId(), Base64.getEncoder().encodeToString(
                GameMessages.DataPacket.newBuilder().setPacketType(GameMessages.PacketType.INVITATION_DATA)
                        .setInvitation(GameMessages.InvitationPacket.newBuilder()
                                .setType(GameMessages.InvitationPacket.InvitationPacketType.ACCEPT)
                                .setEndpoint(GameMessages.EndPoint.newBuilder().setUserId("bob").setEndPointName("Bob")))
                        .build().toByteArray()));
        // The test treats waiting text that starts with "1" as Bob having joined.
        assertTrue("Bob joined", waitFor(() -> ((TextView) lobby.findViewById(R.id.activity_home_waiting_text)).getText().toString().startsWith("1"), 10000));

        lobby.findViewById(R.id.activity_home_start_btn).performClick();
        // Pressing start must send Bob a second packet, of type GAME_START, and open
        // SnakesMainActivity.
        assertTrue("game start", waitFor(() -> bobReceives(server, 2), 10000));
        assertEquals(GameMessages.InvitationPacket.InvitationPacketType.GAME_START, toBob.get(1).getInvitation().getType());
        assertEquals(SnakesMainActivity.class.getName(), AppHost.lastStarted(lobby).getComponent().getClassName());
    }

    @Test
    public void withFourInvitedPlayersAcceptingTheGameStartsWithTheThreeSeatsLeft() {
        InternetConnectionManager.leave(); // the lobby of an earlier test in this sandbox
        StubServer server = AppHost.server();
        Activity lobby = snakesLobbyInviting();
        String[] others = {"Bob", "Cara", "Dev", "Esha"};
        // The lowercase name is each player's user id, and the capitalised one is the shown name.
        for (String name : others) server.games.goOnline(name.toLowerCase(), name, "snakes");
        RecyclerView peers = lobby.findViewById(R.id.activity_home_nearby_peers_rv);
        assertTrue("all four online", waitFor(() -> peers.getAdapter().getItemCount() == 4, 10000));
        peers.measure(0, 0);
        // A 4000-pixel height gives all four rows child views to click.
        peers.layout(0, 0, 1000, 4000);
        // One invite click per row, before any of the answers is sent.
        for (int i = 0; i < 4; i++) peers.getChildAt(i).findViewById(R.id.list_item_nearby_peers_player_add_ib).performClick();
        for (String name : others) {
            server.games.sendPacket(name.toLowerCase(), GameDataHelper.getPlayerId(), Base64.getEncoder().encodeToString(
                    GameMessages.DataPacket.newBuilder().setPacketType(GameMessages.PacketType.INVITATION_DATA)
                            .setInvitation(GameMessages.InvitationPacket.newBuilder()
                                    .setType(GameMessages.InvitationPacket.InvitationPacketType.ACCEPT)
                                    .setEndpoint(GameMessages.EndPoint.newBuilder().setUserId(name.toLowerCase()).setEndPointName(name)))
                            .build().toByteArray()));
        }
        TextView waiting = lobby.findViewById(R.id.activity_home_waiting_text);
        // The first non-empty waiting text can show before every answer is handled.
        assertTrue("players joined", waitFor(() -> !waiting.getText().toString().isEmpty(), 10000));
        // waitFor with a condition that never holds simply lets 3 seconds of lobby work run.
        waitFor(() -> false, 3000); // the lobby's next polls: every answer is in

        lobby.findViewById(R.id.activity_home_start_btn).performClick();
        Intent game = AppHost.lastStarted(lobby);
        assertEquals(SnakesMainActivity.class.getName(), game.getComponent().getClassName());
        // Asha and four accepting players make five, yet the game must start with exactly four
        // entries in EXTRA_TOTAL_PLAYERS.
        assertEquals(4, game.getParcelableArrayListExtra(SnakesMainActivity.EXTRA_TOTAL_PLAYERS).size());
    }
}
