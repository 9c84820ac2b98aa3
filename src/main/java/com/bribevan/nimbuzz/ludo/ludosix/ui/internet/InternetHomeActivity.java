/*
 * Online form of the HomeActivity lobby. It overrides HomeActivity's connection hooks so that the
 * lobby, peer connections, packets and the list of game players go through
 * InternetConnectionManager. runActivity opens it with the game title as an extra. When this
 * device joins another device's game, setHostPlayer keeps the host in the static mHostPlayer.
 * Destroying the activity leaves the online games.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.internet;

import android.content.Context;
import android.content.Intent;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.base.BaseActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.home.HomeActivity;
import com.bribevan.nimbuzz.ludo.util.lib.internet.ConnectivityInternetProvider;
import com.bribevan.nimbuzz.ludo.util.lib.internet.InternetConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectivityProvider;
import com.zenledor.core.util.lib.nearby.GameMessages;

import java.util.List;

/**
 * The lobby of a game played over the internet: as HomeActivity, with the players online
 * instead of the players near by.
 */
public class InternetHomeActivity extends HomeActivity {

    private static final String EXTRA_GAME_TITLE = "EXTRA_GAME_TITLE";
    /** On a device that joined another device's game: that device's player, else null. */
    public static Player mHostPlayer;

    public static void runActivity(Context context, String title) {
        BaseActivity.runCurrentActivity(context, new Intent(context, InternetHomeActivity.class).putExtra(EXTRA_GAME_TITLE, title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_internet_home;
    }

    @Override
    protected void startLobby(String gameId, String playerName) {
        InternetConnectionManager.startLobby(this, gameId, myId(), playerName, this);
    }

    @Override
    protected void stopLobby() {
        InternetConnectionManager.stopLobby();
    }

    @Override
    protected void connect(String peerId) {
        InternetConnectionManager.connect(peerId);
    }

    /**
     * Dropping a single peer does nothing online. Within this class, the session ends only through
     * stopLobby or through leave in onDestroy.
     */
    @Override
    protected void disconnect(String peerId) {
    }

    @Override
    protected void sendPacket(String peerId, GameMessages.DataPacket packet) {
        InternetConnectionManager.sendPacket(peerId, packet);
    }

    @Override
    protected void setGamePlayers(List<Player> players) {
        InternetConnectionManager.setGamePlayers(players);
    }

    @Override
    protected void setRole(ConnectivityProvider.ConnectionRole role) {
        // The two role enums are matched by constant name. Each ConnectivityProvider role needs a
        // ConnectivityInternetProvider role of the same name, or valueOf throws
        // IllegalArgumentException.
        ConnectivityInternetProvider.getConnectivity().setCurrentRole(ConnectivityInternetProvider.ConnectionRole.valueOf(role.name()));
    }

    @Override
    protected void setHostPlayer(Player host) {
        mHostPlayer = host;
    }

    /** Leaving the lobby (after its games) leaves the online games. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so HomeActivity's own teardown finishes before the
        // online session is left.
        InternetConnectionManager.leave();
    }
}
