/*
 * Gson fills one leaderboard entry from its JSON keys into these fields, and the getters pass them
 * on. totalLikes and liked are the only fields with setters, so a like can be changed on the
 * parsed item itself. friendStatus is also public, so it can be written directly as well as read
 * through its getter.
 */
package com.bribevan.nimbuzz.game.blockinger.model.leaderboard;

import com.google.gson.annotations.SerializedName;

/**
 * One score of the leaderboard: its id (gameId), the player, the score, its likes and the
 * player's friendship with the viewer (0 none, 1 or 2 request sent, 3 friends, 4 the viewer).
 */
public class ResultItem {

    @SerializedName("gameId")
    private String gameId;
    @SerializedName("playerId")
    private String playerId;
    @SerializedName("playerName")
    private String playerName;
    @SerializedName("image")
    private String image;
    @SerializedName("score")
    private long score;
    @SerializedName("totalLikes")
    private int totalLikes;
    /**
     * The JSON key isLiked maps to the field liked, so the getter is isLiked() and the setter is
     * setLiked().
     */
    @SerializedName("isLiked")
    private boolean liked;
    @SerializedName("publishedAt")
    private long publishedAt;
    @SerializedName("friendStatus")
    public int friendStatus;

    public String getGameId() {
        return gameId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getImage() {
        return image;
    }

    public long getScore() {
        return score;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public int getFriendStatus() {
        return friendStatus;
    }
}
