/*
 * Plain counters of the local player's wins and losses, with one pair for each game size of 2, 3
 * and 4 players. GameDataHelper stores the board as JSON with Gson and returns an all-zero board
 * when nothing is stored. The field names are therefore the JSON keys: renaming a field makes its
 * stored count read back as zero.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.local.model;

/**
 * Wins and losses of the local player, counted apart for games of 2, 3 and 4 players.
 */
public class ScoreBoard {

    /**
     * Each setter replaces the count, so adding to it is a read then write done by the caller.
     */
    private int vs2PlayersWin;
    private int vs2PlayersLose;
    private int vs3PlayersWin;
    private int vs3PlayersLose;
    private int vs4PlayersWin;
    private int vs4PlayersLose;

    public int getVs2PlayersWin() {
        return vs2PlayersWin;
    }

    public void setVs2PlayersWin(int vs2PlayersWin) {
        this.vs2PlayersWin = vs2PlayersWin;
    }

    public int getVs2PlayersLose() {
        return vs2PlayersLose;
    }

    public void setVs2PlayersLose(int vs2PlayersLose) {
        this.vs2PlayersLose = vs2PlayersLose;
    }

    public int getVs3PlayersWin() {
        return vs3PlayersWin;
    }

    public void setVs3PlayersWin(int vs3PlayersWin) {
        this.vs3PlayersWin = vs3PlayersWin;
    }

    public int getVs3PlayersLose() {
        return vs3PlayersLose;
    }

    public void setVs3PlayersLose(int vs3PlayersLose) {
        this.vs3PlayersLose = vs3PlayersLose;
    }

    public int getVs4PlayersWin() {
        return vs4PlayersWin;
    }

    public void setVs4PlayersWin(int vs4PlayersWin) {
        this.vs4PlayersWin = vs4PlayersWin;
    }

    public int getVs4PlayersLose() {
        return vs4PlayersLose;
    }

    public void setVs4PlayersLose(int vs4PlayersLose) {
        this.vs4PlayersLose = vs4PlayersLose;
    }
}
