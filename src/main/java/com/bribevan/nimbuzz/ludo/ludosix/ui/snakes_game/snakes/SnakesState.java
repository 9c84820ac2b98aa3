package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.Game;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.GameInfo;

import java.util.ArrayList;
import java.util.Random;

/**
 * The state of a game of snakes and ladders and its rules. Players take turns in seat order;
 * a roll moves the token that many squares, but only when it does not pass square 100. Landing
 * at the foot of a ladder climbs it, on a snake's head slides down it. The first token on 100
 * wins.
 */
public class SnakesState extends GameInfo {

    /**
     * ANIMATE_TOKEN_CUT is the slide along a snake or ladder.
     */
    public enum Action {ANIMATE_DICE, ANIMATE_TOKEN, ANIMATE_TOKEN_CUT}

    public static final int LAST_SQUARE = 100;
    /** Start and end square of each snake (downwards) and ladder (upwards). */
    static final int[][] SNAKES_AND_LADDERS = {
            {4, 14}, {9, 31}, {21, 42}, {28, 84}, {51, 67}, {72, 91}, {80, 99},
            {17, 7}, {54, 34}, {62, 19}, {64, 60}, {87, 24}, {93, 73}, {95, 75}, {98, 79}};
    /**
     * Every slide is drawn in 5 steps, whatever its length.
     */
    private static final int SLIDE_STEPS = 5;
    private static final Random RANDOM = new Random();

    /**
     * Indexed by player position, so positions must be 0 to 3. All four seats get a token even
     * with fewer players.
     */
    public final Token[] pieces = new Token[4];
    private final ArrayList<Player> playerList;
    private int whoseMove;
    private int lastActivePlayer;
    private int diceVal = 1;
    private int target;
    private boolean isRollable = true;
    private boolean canMovePiece;
    private boolean stillPlayersTurn;
    private boolean shouldSkipActions;
    private Action action;
    /**
     * Transient, so Java and Gson serialisation leave these fields out.
     */
    private transient GamePlayer gamePlayer;
    private transient Game game;
    private int count;
    private int index;

    public SnakesState(ArrayList<Player> playerList) {
        this.playerList = playerList;
        for (int i = 0; i < pieces.length; i++) pieces[i] = new Token();
        // An empty list throws here. The first player in the list moves first, which need not be
        // the lowest position.
        whoseMove = playerList.get(0).getPlayerPosition();
        lastActivePlayer = whoseMove;
    }

    public void newRoll() {
        newCustomRoll(RANDOM.nextInt(6) + 1);
    }

    /** Takes a roll made elsewhere (on the device of the player who rolled). */
    public void newCustomRoll(int diceVal) {
        this.diceVal = diceVal;
        Token token = pieces[whoseMove];
        // Example: on square 97 a roll of 4 gives 101, which is above 100, so the token is not
        // movable and the turn passes unmoved.
        target = token.getSquare() + diceVal;
        token.setIsMovable(target <= LAST_SQUARE);
        // Stays false until changePlayerTurn.
        isRollable = false;
        canMovePiece = token.getIsMovable();
        stillPlayersTurn = true;
    }

    /**
     * Moves the token one square. On the last square of the roll the move ends: home on 100, a
     * slide (ANIMATE_TOKEN_CUT, to index) at a snake or ladder, else the turn passes.
     */
    public void advanceToken(int playerPosition) {
        Token token = pieces[playerPosition];
        token.step();
        // Steps short of the target only move one square; reaching the target ends the move.
        if (token.getSquare() != target) return;
        canMovePiece = false;
        int end = slideEnd(token.getSquare());
        // Square 100 starts no snake or ladder, so a token reaching 100 always goes home. There is
        // no extra turn: every finished move passes the turn.
        if (end != 0) {
            // The token keeps its square until setBasePath moves it here.
            index = end;
            token.startPath(SLIDE_STEPS);
            action = Action.ANIMATE_TOKEN_CUT;
            return;
        }
        if (token.getSquare() == LAST_SQUARE) token.setIsHome(true);
        action = null;
        lastActivePlayer = playerPosition;
        changePlayerTurn();
    }

    /** Where a snake or ladder starting on this square ends, or 0. */
    static int slideEnd(int square) {
        // The first match wins. A 0 end would read as "none", so no entry may end on 0.
        for (int[] sl : SNAKES_AND_LADDERS) {
            if (sl[0] == square) return sl[1];
        }
        return 0;
    }

    /**
     * Picks the next higher position among the players, wrapping to the lowest. Example: with
     * positions 0, 2 and 3 and whoseMove 3, the next is 0.
     */
    public void changePlayerTurn() {
        int next = -1;
        int first = -1;
        for (Player p : playerList) {
            int pos = p.getPlayerPosition();
            if (first == -1 || pos < first) first = pos;
            if (pos > whoseMove && (next == -1 || pos < next)) next = pos;
        }
        whoseMove = next == -1 ? first : next;
        isRollable = true;
        canMovePiece = false;
        stillPlayersTurn = false;
    }

    /** 1 once the player's token is home, else 0. */
    public int getPlayerScore(int playerPosition) {
        // A score of 1 is the win that checkIfGameOver looks for.
        return pieces[playerPosition].getIsHome() ? 1 : 0;
    }

    public int getNumPlayers() {
        return playerList.size();
    }

    public ArrayList<Player> getPlayerList() {
        return playerList;
    }

    public int getWhoseMove() {
        return whoseMove;
    }

    public int getLastActivePlayer() {
        return lastActivePlayer;
    }

    public void setLastActivePlayer(int lastActivePlayer) {
        this.lastActivePlayer = lastActivePlayer;
    }

    public int getDiceVal() {
        return diceVal;
    }

    public boolean getIsRollable() {
        return isRollable;
    }

    public boolean getCanMovePiece() {
        return canMovePiece;
    }

    public boolean getStillPlayersTurn() {
        return stillPlayersTurn;
    }

    public void setShouldSkipActions(boolean shouldSkipActions) {
        this.shouldSkipActions = shouldSkipActions;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public GamePlayer getGamePlayer() {
        return gamePlayer;
    }

    public void setGamePlayer(GamePlayer gamePlayer) {
        this.gamePlayer = gamePlayer;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The square a sliding token ends on. */
    public int getIndex() {
        return index;
    }
}
