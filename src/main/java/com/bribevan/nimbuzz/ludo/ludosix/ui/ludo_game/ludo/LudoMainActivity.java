/*
 * Builds the game setup from the players the lobby put in the intent: four player kinds, and each
 * player seated with its own type index. Whether this device runs the game or follows the host is
 * read from the role of the connection in use, internet or nearby. The local and remote games are
 * built from the same intent list.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GameMainActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.LocalGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.RemoteGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.config.GameConfig;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.config.GamePlayerType;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.SnakesMainActivity;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.lib.internet.ConnectivityInternetProvider;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectivityProvider;

import java.util.ArrayList;

/**
 * The ludo board screen, started by the lobby with the seated players: a device that joined
 * another device's game follows that game, every other device runs it.
 */
public class LudoMainActivity extends GameMainActivity {

    /**
     * Read from the intent on every call rather than kept in a field.
     */
    private ArrayList<Player> players() {
        return getIntent().getParcelableArrayListExtra(SnakesMainActivity.EXTRA_TOTAL_PLAYERS);
    }

    @Override
    public GameConfig createDefaultConfig() {
        // Each player's type is an index into this list: 0 local human, 1 computer, 2 remote human, 3 proxy.
        ArrayList<GamePlayerType> playerTypes = new ArrayList<>();
        playerTypes.add(new GamePlayerType("Local Human") {
            @Override
            public GamePlayer createPlayer(Player player) {
                return new LudoHumanPlayer(player);
            }
        });
        playerTypes.add(new GamePlayerType("Computer") {
            @Override
            public GamePlayer createPlayer(Player player) {
                return new LudoComputerPlayer(player);
            }
        });
        // Types 2 and 3 both make a ProxyPlayer, so a remote human and a proxy are handled alike
        // on this device.
        playerTypes.add(new GamePlayerType("Remote Human") {
            @Override
            public GamePlayer createPlayer(Player player) {
                return new ProxyPlayer(player);
            }
        });
        playerTypes.add(new GamePlayerType("Proxy Player") {
            @Override
            public GamePlayer createPlayer(Player player) {
                return new ProxyPlayer(player);
            }
        });
        // GameConfig ignores the bounds 2 and 4 and port 3000; the seats come from the intent.
        GameConfig gameConfig = new GameConfig(playerTypes, 2, 4, "Ludo", 3000);
        gameConfig.setUserModifiable(false);
        // The saved flag picks which connectivity to ask; a device in the client role follows the
        // host's game, any other role runs it.
        boolean client = SharedPref.readBoolean("is_internet_game")
                ? ConnectivityInternetProvider.getConnectivity().getCurrentRole() == ConnectivityInternetProvider.ConnectionRole.CLIENT
                : ConnectivityProvider.getConnectivity().getCurrentRole() == ConnectivityProvider.ConnectionRole.CLIENT;
        gameConfig.setLocal(!client);
        for (Player one : players()) {
            // getPlayerType must be 0 to 3 to index the list above.
            gameConfig.addPlayer(one, one.getPlayerType());
        }
        return gameConfig;
    }

    @Override
    public LocalGame createLocalGame() {
        return new LudoLocalGame(players());
    }

    @Override
    public RemoteGame createRemoteGame() {
        return new LudoRemoteGame(players());
    }
}
