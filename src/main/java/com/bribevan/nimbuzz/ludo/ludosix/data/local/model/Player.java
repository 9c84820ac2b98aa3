package com.bribevan.nimbuzz.ludo.ludosix.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One seat of a game: who plays it (user id, and the Nearby endpoint of the device it plays
 * from), the player type (0 local human, 1 computer, 2 remote human, 3 proxy of a remote human)
 * and the seat's position and colour on the board. Handed to the game screens in the intent.
 */
public class Player implements Parcelable {

    private final String userId;
    private final String endPointId;
    private final String name;
    private final String imagePath;
    private final int playerType;
    /**
     * Not final, because seat, base seat and colour are set after construction. Until then they
     * are 0.
     */
    private int playerPosition;
    private int playerBasePosition;
    private int playerColor;

    public Player(String userId, String endPointId, String name, String imagePath, int playerType) {
        this.userId = userId;
        this.endPointId = endPointId;
        this.name = name;
        this.imagePath = imagePath;
        this.playerType = playerType;
    }

    public String getUserId() {
        return userId;
    }

    public String getEndPointId() {
        return endPointId;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getPlayerPosition() {
        return playerPosition;
    }

    /**
     * Sets the seat on this device's board and, with it, the seat on the host's board (the same
     * on the host; a device that joined turns the board so that its player sits at seat 2 and
     * sets the host's seat after this).
     */
    public void setPlayerPosition(int playerPosition) {
        this.playerPosition = playerPosition;
        // Overwritten here, so setPlayerBasePosition must be called after setPlayerPosition.
        this.playerBasePosition = playerPosition;
    }

    /** The seat on the host's board, by which the devices name the players to each other. */
    public int getPlayerBasePosition() {
        return playerBasePosition;
    }

    public void setPlayerBasePosition(int playerBasePosition) {
        this.playerBasePosition = playerBasePosition;
    }

    public int getPlayerColor() {
        return playerColor;
    }

    public void setPlayerColor(int playerColor) {
        this.playerColor = playerColor;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A field added to one method
     * must go in the same place in the other.
     */
    protected Player(Parcel in) {
        userId = in.readString();
        endPointId = in.readString();
        name = in.readString();
        imagePath = in.readString();
        playerType = in.readInt();
        playerPosition = in.readInt();
        playerBasePosition = in.readInt();
        playerColor = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(endPointId);
        dest.writeString(name);
        dest.writeString(imagePath);
        dest.writeInt(playerType);
        dest.writeInt(playerPosition);
        dest.writeInt(playerBasePosition);
        dest.writeInt(playerColor);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };
}
