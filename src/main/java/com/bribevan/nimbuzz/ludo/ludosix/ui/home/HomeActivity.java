/*
 * Runs a game lobby over a ConnectionManager. It lists discovered peers, sends an invitation once
 * a connection opens, and tracks who accepted. On start it builds the seated player list and
 * launches the ludo or snakes screen. Invitations, replies and the start signal are all
 * INVITATION_DATA packets built by one helper. The shared state is the peers, invited and joined
 * collections plus lobbyOpen, and callbacks and clicks both change it. The connection helpers are
 * protected so a subclass such as InternetHomeActivity can route them elsewhere.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.LayoutScoreBoardDialogBinding;
import com.bribevan.nimbuzz.databinding.ListItemNearbyPeersBinding;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.base.BaseActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.base.BasePresenter;
import com.bribevan.nimbuzz.ludo.ludosix.ui.base.MvpView;
import com.bribevan.nimbuzz.ludo.ludosix.ui.internet.InternetHomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.LudoMainActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.SnakesMainActivity;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectivityProvider;
import com.zenledor.core.util.lib.nearby.GameMessages;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The lobby of a game (ludo or snakes and ladders, by the title it is opened with). The player
 * picks 2, 3 or 4 players and starts: seats that no invited player took go to the computer.
 * Invite shows the players near by (Nearby); adding one invites them, and a player who accepts
 * joins this game. A player invited from another device can accept and then plays in that
 * device's game when it starts.
 */
public class HomeActivity extends BaseActivity<MvpView, BasePresenter<MvpView>> implements ConnectionManager.LobbyListener {

    private static final String EXTRA_GAME_TITLE = "EXTRA_GAME_TITLE";
    /** The seats in the order they are taken: the player of this device always sits at seat 2. */
    private static final int[] SEATS = {2, 0, 1, 3};
    /** On a device that joined another device's game: that device's player, else null. */
    public static Player mHostPlayer;

    /**
     * Discovered peers as {peerId, name} pairs in discovery order, kept unique by id in
     * onPeerFound. This list backs the adapter rows.
     */
    private final List<String[]> peers = new ArrayList<>();
    /**
     * Peers the user tapped to add whose answer has not arrived yet. An id leaves this list on
     * accept, decline or disconnect, and onConnected sends an invite only to ids listed here.
     */
    private final List<String> invited = new ArrayList<>();
    /**
     * Accepted peers keyed by peer id. Insertion order sets both the icon order and the seat order
     * in startGame.
     */
    private final LinkedHashMap<String, Player> joined = new LinkedHashMap<>();
    private RecyclerView.Adapter<PeerHolder> peersAdapter;
    /**
     * True from the first Invite tap until openGame or onDestroy stops the lobby, so startLobby
     * runs once per open lobby.
     */
    private boolean lobbyOpen;

    public static void runActivity(Context context, String title) {
        runCurrentActivity(context, new Intent(context, HomeActivity.class).putExtra(EXTRA_GAME_TITLE, title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_ludo;
    }

    @Override
    protected BasePresenter<MvpView> initPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mHostPlayer is static, so this clears any host left from an earlier joined game before a
        // fresh lobby starts.
        setHostPlayer(null);
        setRole(ConnectivityProvider.ConnectionRole.NONE);
        ((RadioButton) findViewById(R.id.activity_home_game_mode_two_player_rb)).setChecked(true);
        UserInfo.imagePath(findViewById(R.id.activity_home_user_image_civ), GameDataHelper.getUserInfo().getImagePath());
        // One click handler serves all six buttons. onClick treats any id it does not match, which
        // covers the game-home and cross buttons, as finish.
        setClickListener(findViewById(R.id.activity_home_start_btn), findViewById(R.id.activity_home_invite_btn),
                findViewById(R.id.activity_home_settings_btn), findViewById(R.id.activity_home_music_btn),
                findViewById(R.id.activity_home_game_home_btn), findViewById(R.id.activity_home_cross_btn));
        RecyclerView peersView = findViewById(R.id.activity_home_nearby_peers_rv);
        peersView.setLayoutManager(new LinearLayoutManager(this));
        peersAdapter = new PeersAdapter();
        peersView.setAdapter(peersAdapter);
        showMusicState();
        showJoined();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.activity_home_start_btn) {
            startGame();
        } else if (id == R.id.activity_home_invite_btn) {
            if (!lobbyOpen) {
                lobbyOpen = true;
                startLobby(gameId(), GameDataHelper.getUserInfo().getName());
            }
            findViewById(R.id.activity_home_nearby_peers_rv).setVisibility(View.VISIBLE);
            findViewById(R.id.activity_home_invite_list_header).setVisibility(View.VISIBLE);
        } else if (id == R.id.activity_home_settings_btn) {
            showScoreBoard();
        } else if (id == R.id.activity_home_music_btn) {
            // Toggles between mute and full volume: a volume of 0 becomes 1f, and any other value,
            // such as 0.5, becomes 0.
            GameDataHelper.setSoundVolume(GameDataHelper.getSoundVolume() == 0 ? 1f : 0f);
            showMusicState();
        } else {
            finish();
        }
    }

    private boolean isSnakes() {
        // Any title other than the snakes string, including a missing extra, counts as ludo.
        return getString(R.string.snakes).equals(getIntent().getStringExtra(EXTRA_GAME_TITLE));
    }

    private String gameId() {
        return isSnakes() ? "snakes" : "ludo";
    }

    // ---- the connection this lobby uses (Nearby here, the internet in InternetHomeActivity)

    protected void startLobby(String gameId, String playerName) {
        ConnectionManager.startLobby(this, gameId, playerName, this);
    }

    protected void stopLobby() {
        ConnectionManager.stopLobby();
    }

    protected void connect(String peerId) {
        ConnectionManager.connect(peerId);
    }

    protected void disconnect(String peerId) {
        ConnectionManager.disconnect(peerId);
    }

    protected void sendPacket(String peerId, GameMessages.DataPacket packet) {
        ConnectionManager.sendPacket(peerId, packet);
    }

    protected void setGamePlayers(List<Player> players) {
        ConnectionManager.setGamePlayers(players);
    }

    /** The id this device's player is known by to the others. */
    protected String myId() {
        // joinStartedGame matches this against endpoint user ids to find this player's seat, so it
        // must equal the id that invitation() sends.
        return GameDataHelper.getPlayerId();
    }

    protected void setRole(ConnectivityProvider.ConnectionRole role) {
        ConnectivityProvider.getConnectivity().setCurrentRole(role);
    }

    protected void setHostPlayer(Player host) {
        mHostPlayer = host;
    }

    // ---- what the other devices tell

    @Override
    public void onPeerFound(String peerId, String name) {
        // A linear scan by id ignores repeat discoveries of the same peer, and a reappearing peer
        // keeps its first name.
        for (String[] peer : peers) {
            if (peer[0].equals(peerId)) return;
        }
        peers.add(new String[]{peerId, name});
        peersAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConnected(String peerId) {
        // Only peers the user added get an INVITE on connecting. Any other connection, such as one
        // opened by a device that is inviting this one, sends nothing from this side.
        if (invited.contains(peerId)) {
            sendPacket(peerId, invitation(GameMessages.InvitationPacket.InvitationPacketType.INVITE, null));
        }
    }

    @Override
    public void onPacket(String peerId, GameMessages.DataPacket packet) {
        // Any packet other than an invitation packet is dropped in the lobby.
        if (packet.getPacketType() != GameMessages.PacketType.INVITATION_DATA) return;
        GameMessages.InvitationPacket invitation = packet.getInvitation();
        GameMessages.EndPoint from = invitation.getEndpoint();
        switch (invitation.getType()) {
            case INVITE:
                // On the invited device the user decides: OK replies ACCEPT and labels this screen
                // as joined, Cancel replies DECLINE. Nothing is stored here until the host sends
                // GAME_START.
                new AlertDialog.Builder(this)
                        .setMessage(from.getEndPointName() + " invites you to play")
                        .setPositiveButton(android.R.string.ok, (d, w) -> {
                            sendPacket(peerId, invitation(GameMessages.InvitationPacket.InvitationPacketType.ACCEPT, null));
                            ((TextView) findViewById(R.id.textview_connection)).setText("Joined " + from.getEndPointName() + "'s game");
                        })
                        .setNegativeButton(android.R.string.cancel, (d, w) ->
                                sendPacket(peerId, invitation(GameMessages.InvitationPacket.InvitationPacketType.DECLINE, null)))
                        .show();
                break;
            case ACCEPT:
                // The peer stops being pending whether or not it gets a seat.
                invited.remove(peerId);
                // SEATS has four entries and one is this player's, so at most three peers may
                // join. An acceptance that arrives with three already joined is disconnected.
                if (joined.size() >= SEATS.length - 1) {
                    disconnect(peerId);
                    break;
                }
                // The peer id goes in the slot that is empty for local and computer players. Type
                // 3 is the same type joinStartedGame gives players who are not on this device.
                joined.put(peerId, new Player(from.getUserId(), peerId, from.getEndPointName(), from.getImagePath(), 3));
                showJoined();
                break;
            case DECLINE:
                invited.remove(peerId);
                // A declined peer is also disconnected; a new add tap is allowed for it because it
                // is in neither invited nor joined.
                disconnect(peerId);
                break;
            case GAME_START:
                // startGame sends GAME_START to every joined peer, so receiving it means the
                // sender's game has begun with this device seated.
                joinStartedGame(peerId, invitation);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDisconnected(String peerId) {
        invited.remove(peerId);
        if (joined.remove(peerId) != null) showJoined();
    }

    /**
     * Builds an INVITATION_DATA packet that names this player's id and name as the sender. With a
     * players list, as for GAME_START, each player's id, name, type, seat and color are added as
     * endpoints; with null none are.
     */
    private GameMessages.DataPacket invitation(GameMessages.InvitationPacket.InvitationPacketType type, List<Player> players) {
        GameMessages.InvitationPacket.Builder invitation = GameMessages.InvitationPacket.newBuilder().setType(type)
                .setEndpoint(GameMessages.EndPoint.newBuilder().setUserId(myId())
                        .setEndPointName(GameDataHelper.getUserInfo().getName()));
        if (players != null) {
            for (Player p : players) {
                invitation.addEndpoints(GameMessages.EndPoint.newBuilder().setUserId(p.getUserId())
                        .setEndPointName(p.getName()).setPlayerType(p.getPlayerType())
                        .setPlayerPosition(p.getPlayerPosition()).setPlayerColor(p.getPlayerColor()));
            }
        }
        return GameMessages.DataPacket.newBuilder().setPacketType(GameMessages.PacketType.INVITATION_DATA)
                .setInvitation(invitation).build();
    }

    // ---- starting a game

    /** Seats this player first, then the players who joined, then computer players up to the mode. */
    private void startGame() {
        int mode = ((RadioButton) findViewById(R.id.activity_home_game_mode_four_player_rb)).isChecked() ? 4
                : ((RadioButton) findViewById(R.id.activity_home_game_mode_three_player_rb)).isChecked() ? 3 : 2;
        ArrayList<Player> players = new ArrayList<>();
        // This device's player always goes first with type 0, so SEATS[0] puts them at seat 2.
        players.add(new Player(myId(), "", GameDataHelper.getUserInfo().getName(), GameDataHelper.getUserInfo().getImagePath(), 0));
        players.addAll(joined.values());
        // Fills empty seats with computer players numbered from 1. For example, mode 4 with one
        // peer joined adds Computer 1 and Computer 2, and mode 2 with one joined adds none.
        for (int i = 1; players.size() < mode; i++) {
            players.add(new Player("computer" + i, "", "Computer " + i, "", 1));
        }
        // Position and color both come from SEATS in order, so three players sit at 2, 0 and 1
        // with matching colors.
        for (int i = 0; i < players.size(); i++) {
            players.get(i).setPlayerPosition(SEATS[i]);
            players.get(i).setPlayerColor(SEATS[i]);
        }
        setHostPlayer(null);
        setRole(joined.isEmpty() ? ConnectivityProvider.ConnectionRole.NONE : ConnectivityProvider.ConnectionRole.HOST);
        // Each joined peer gets the full seated list, with the host's seat numbers, before the
        // game opens here.
        for (String peerId : joined.keySet()) {
            sendPacket(peerId, invitation(GameMessages.InvitationPacket.InvitationPacketType.GAME_START, players));
        }
        setGamePlayers(players);
        openGame(players);
    }

    /**
     * The host started the game this device joined: everyone but this player plays on the host.
     * The board is turned so that this player sits at seat 2; the host's seats name the players.
     */
    private void joinStartedGame(String hostId, GameMessages.InvitationPacket start) {
        ArrayList<Player> players = new ArrayList<>();
        Player host = null;
        // Stays 2 if this player's id is missing from the list, which leaves the host's seats
        // unrotated.
        int mySeat = 2;
        for (GameMessages.EndPoint e : start.getEndpointsList()) {
            if (e.getUserId().equals(myId())) mySeat = e.getPlayerPosition();
        }
        for (GameMessages.EndPoint e : start.getEndpointsList()) {
            boolean me = e.getUserId().equals(myId());
            // The player type that was sent is not read. This player becomes type 0, and every
            // other player, computer seats included, becomes type 3 tied to the host's peer id.
            Player p = new Player(e.getUserId(), me ? "" : hostId, e.getEndPointName(), e.getImagePath(), me ? 0 : 3);
            // Rotates the seats so this player lands at 2. With mySeat 0, seat 2 becomes
            // (2-0+2+4)%4 = 0 and seat 0 becomes 2. The +4 keeps the sum non-negative, since
            // mySeat 3 with seat 0 would otherwise give -1.
            p.setPlayerPosition((e.getPlayerPosition() - mySeat + 2 + 4) % 4);
            p.setPlayerBasePosition(e.getPlayerPosition());
            p.setPlayerColor(p.getPlayerPosition());
            players.add(p);
            // The host is found by matching the user id in the packet's own sender endpoint.
            if (e.getUserId().equals(start.getEndpoint().getUserId())) host = p;
        }
        setHostPlayer(host);
        setRole(ConnectivityProvider.ConnectionRole.CLIENT);
        // Gives the connection layer only the host as a game player, or an empty list if the host
        // was not among the endpoints.
        setGamePlayers(host == null ? new ArrayList<>() : java.util.Collections.singletonList(host));
        openGame(players);
    }

    private void openGame(ArrayList<Player> players) {
        // Stops discovery before leaving. Clearing lobbyOpen lets a later Invite tap start a new
        // lobby.
        stopLobby();
        lobbyOpen = false;
        // the game plays over this lobby's connection
        SharedPref.write("is_internet_game", this instanceof InternetHomeActivity);
        Intent intent = new Intent(this, isSnakes() ? SnakesMainActivity.class : LudoMainActivity.class);
        intent.putParcelableArrayListExtra(SnakesMainActivity.EXTRA_TOTAL_PLAYERS, players);
        startActivity(intent);
        // Joined players are cleared after launch, so coming back to this screen shows no one
        // joined.
        joined.clear();
        showJoined();
    }

    // ---- views

    private void showJoined() {
        // Shows one icon per joined player in join order. Icons past the count are hidden, and
        // joiners past the icon count get no icon.
        LinearLayout icons = findViewById(R.id.activity_home_joined_players_ll);
        List<Player> list = new ArrayList<>(joined.values());
        for (int i = 0; i < icons.getChildCount(); i++) {
            View icon = icons.getChildAt(i);
            icon.setVisibility(i < list.size() ? View.VISIBLE : View.GONE);
            if (i < list.size()) icon.setContentDescription(list.get(i).getName());
        }
        ((TextView) findViewById(R.id.activity_home_waiting_text)).setText(
                joined.isEmpty() ? "" : joined.size() + " player(s) joined");
    }

    private void showMusicState() {
        ((ImageView) findViewById(R.id.activity_home_music_btn)).setImageResource(
                GameDataHelper.getSoundVolume() == 0 ? R.drawable.ic_home_music_disabled : R.drawable.ic_home_music);
    }

    private void showScoreBoard() {
        LayoutScoreBoardDialogBinding binding = LayoutScoreBoardDialogBinding.inflate(LayoutInflater.from(this));
        binding.setProfile(GameDataHelper.getUserInfo());
        binding.setData(GameDataHelper.getScoreBoard());
        binding.executePendingBindings();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());
        binding.layoutScoreBoardCloseBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The lobby is stopped only if it is still open, since openGame already stopped it when a
        // game started.
        if (lobbyOpen) stopLobby();
        super.onDestroy();
    }

    @Override
    protected void startUI() {
    }

    @Override
    protected void stopUI() {
    }

    private class PeersAdapter extends RecyclerView.Adapter<PeerHolder> {

        @NonNull
        @Override
        public PeerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PeerHolder(ListItemNearbyPeersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PeerHolder holder, int position) {
            String[] peer = peers.get(position);
            holder.binding.listItemNearbyPeersPlayerNameTv.setText(peer[1]);
            holder.binding.listItemNearbyPeersPlayerAddIb.setOnClickListener(v -> {
                // Taps for peers already invited or joined are ignored, so this list never
                // connects to the same peer twice.
                if (invited.contains(peer[0]) || joined.containsKey(peer[0])) return;
                invited.add(peer[0]);
                // The INVITE itself goes out later, in onConnected, once the connection is up.
                connect(peer[0]);
            });
        }

        @Override
        public int getItemCount() {
            return peers.size();
        }
    }

    private static class PeerHolder extends RecyclerView.ViewHolder {
        final ListItemNearbyPeersBinding binding;

        PeerHolder(ListItemNearbyPeersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
