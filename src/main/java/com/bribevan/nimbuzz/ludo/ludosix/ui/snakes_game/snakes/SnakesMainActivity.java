/*
 * Sets up a snakes game screen from the list of players passed in the launching intent.
 * createDefaultConfig registers four player kinds and adds every player under its own type. It
 * also marks the game local or remote, depending on whether the game runs over the internet or
 * nearby and on this device's connection role. createLocalGame and createRemoteGame each wrap the
 * same player list in a snakes game object.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GameMainActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.LocalGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.RemoteGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.config.GameConfig;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.config.GamePlayerType;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.lib.internet.ConnectivityInternetProvider;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectivityProvider;

import java.util.ArrayList;

public class SnakesMainActivity extends GameMainActivity {
    public static final String EXTRA_TOTAL_PLAYERS = "EXTRA_TOTAL_PLAYERS";
    /**
     * Fixed port handed to GameConfig for every snakes game.
     */
    private static final int PORT_NUMBER = 3000;

    public SnakesMainActivity() {
    }

    // A client only runs the game locally when one of the players is of type 1
    private boolean getGameType(ArrayList<Player> playerArrayList) {
        // The stored flag picks which connectivity provider's role is checked: the internet one
        // when set, the nearby one otherwise.
        boolean acrossInternet = SharedPref.readBoolean("is_internet_game");
        if (!acrossInternet) {
            if (ConnectivityProvider.getConnectivity().getCurrentRole() == ConnectivityProvider.ConnectionRole.CLIENT) {
                return playerArrayList.stream()
                        .anyMatch(player -> player.getPlayerType() == 1);
            }
        } else {
            if (!SharedPref.readBoolean("is_internet_game")) return false;
            if (ConnectivityInternetProvider.getConnectivity().getCurrentRole() == ConnectivityInternetProvider.ConnectionRole.CLIENT) {
                return playerArrayList.stream()
                        .anyMatch(player -> player.getPlayerType() == 1);
            }
        }
        // Any role other than CLIENT runs the game locally. For example, a nearby client whose
        // players have types 2 and 3 gets false, so the game is remote.
        return true;
    }

    @Override
    public GameConfig createDefaultConfig() {
        // The extra must be present, since the loop below walks it without a null check.
        ArrayList<Player> players = getIntent().getParcelableArrayListExtra(EXTRA_TOTAL_PLAYERS);

        // Four kinds in a fixed order: Local Human, Smart Computer, Remote Human and Proxy Player.
        // Each one's createPlayer wraps a Player in the matching GamePlayer.
        ArrayList<GamePlayerType> playerTypes = new ArrayList<>();
        playerTypes.add(new GamePlayerType("Local Human") {
            @Override
            public GamePlayer createPlayer(Player player) {
                return new HumanPlayer(player);
            }
        });
        playerTypes.add(new GamePlayerType("Smart Computer") {
            @Override
            public GamePlayer createPlayer(Player player) {
                return new ComputerSmartPlayer(player);
            }
        });
        playerTypes.add(new GamePlayerType("Remote Human") {
            @Override
            public GamePlayer createPlayer(Player player) {
                return new RemoteHumanPlayer(player);
            }
        });
        playerTypes.add(new GamePlayerType("Proxy Player") {
            @Override
            public GamePlayer createPlayer(Player player) {
                return new ProxyPlayer(player);
            }
        });

        // Game name comes from a string resource. Editing is turned off because the players are
        // fixed by the intent.
        GameConfig gameConfig = new GameConfig(playerTypes, 2, 4, getString(R.string.snakes), PORT_NUMBER);
        gameConfig.setUserModifiable(false);

        boolean isLocal = getGameType(players);
        gameConfig.setLocal(isLocal);

        // Each player is added with the type number it already carries, not one chosen on this
        // screen.
        for (int i = 0; i < players.size(); i++) {
            Player one = players.get(i);
            gameConfig.addPlayer(one, one.getPlayerType());
        }

        return gameConfig;
    }

    @Override
    public LocalGame createLocalGame() {
        // Builds its own SnakesState from the intent's player list.
        ArrayList<Player> players = getIntent().getParcelableArrayListExtra(EXTRA_TOTAL_PLAYERS);
        return new SnakesLocalGame(players);
    }

    @Override
    public RemoteGame createRemoteGame() {
        ArrayList<Player> players = getIntent().getParcelableArrayListExtra(EXTRA_TOTAL_PLAYERS);
        return new SnakesRemoteGame(players);
    }
}
