package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.config;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;

import java.util.ArrayList;

/**
 * What a game is started with (the player-count bounds and port of the constructor are not
 * used: the lobby decides the seats): the kinds of player it offers, its seats (each with its player
 * and the index of its kind), and whether this device runs the game (local) or follows the
 * host's game (remote).
 */
public class GameConfig {

    /**
     * Order matters. GameMainActivity replaces a leaving player with type 1, and only the last
     * type may have an empty name.
     */
    private final GamePlayerType[] availTypes;
    private final String gameName;
    private final ArrayList<Player> players = new ArrayList<>();
    private final ArrayList<Integer> selTypes = new ArrayList<>();
    private boolean userModifiable = true;
    /**
     * A config is local (this device hosts) unless setLocal(false) is called.
     */
    private boolean local = true;

    public GameConfig(ArrayList<GamePlayerType> availTypes, int minPlayers, int maxPlayers, String gameName, int portNum) {
        // Copied into an array, so later changes to the list do not reach the config.
        this.availTypes = availTypes.toArray(new GamePlayerType[0]);
        this.gameName = gameName;
    }

    /**
     * typeIndex indexes availTypes. It is checked only when getSelType reads it, and an index out
     * of range throws there.
     */
    public void addPlayer(Player player, int typeIndex) {
        players.add(player);
        selTypes.add(typeIndex);
    }

    public int getNumPlayers() {
        return players.size();
    }

    public Player getPlayerInfo(int index) {
        return players.get(index);
    }

    public GamePlayerType getSelType(int index) {
        return availTypes[selTypes.get(index)];
    }

    public GamePlayerType[] getAvailTypes() {
        return availTypes;
    }

    public String getGameName() {
        return gameName;
    }

    public void setUserModifiable(boolean userModifiable) {
        this.userModifiable = userModifiable;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
