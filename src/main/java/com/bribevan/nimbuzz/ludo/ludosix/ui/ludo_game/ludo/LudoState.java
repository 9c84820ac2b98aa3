package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.Game;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameInfo;

import java.util.ArrayList;
import java.util.Random;

/**
 * The state of a ludo game and its board rules (the game, LudoLocalGame, decides what a roll
 * allows). Each seat has four tokens (tokens 4s to 4s+3 for seat s), which leave the base on a
 * 6, go round the 52 squares of the track from the seat's start square and up the seat's home
 * column: 56 squares moved is the centre, reached by an exact roll. A token ending its move on
 * another seat's token cuts it (sends it back to its base) and the mover rolls again, except on
 * the start and star squares, which are safe. A 6 also gives another roll. The first seat with
 * all four tokens in the centre wins.
 */
public class LudoState extends GameInfo {

    public enum Action {ANIMATE_DICE, ANIMATE_TOKEN, ANIMATE_TOKEN_CUT}

    public static final int TRACK_LENGTH = 52;
    /** Squares moved at the last square of the track, before the home column. */
    public static final int LAST_TRACK_SPACE = 50;
    public static final int FINISH = 56;
    /**
     * The four start squares (0, 13, 26, 39) and the star square 8 squares after each.
     */
    private static final int[] SAFE_SQUARES = {0, 8, 13, 21, 26, 34, 39, 47};
    private static final Random RANDOM = new Random();

    /**
     * Token i belongs to seat i / 4.
     */
    public final Token[] pieces = new Token[16];
    private final ArrayList<Player> playerList;
    private int whoseMove;
    private int lastActivePlayer;
    private int diceVal = 1;
    private boolean isRollable = true;
    private boolean canMovePiece;
    private boolean canBringOutOfStart;
    private boolean stillPlayersTurn;
    private boolean shouldSkipActions;
    private Action action;
    private GamePlayer gamePlayer;
    private Game game;
    private int count;
    private int index;

    public LudoState(ArrayList<Player> playerList) {
        this.playerList = playerList;
        for (int i = 0; i < pieces.length; i++) pieces[i] = new Token(i / 4);
        // The first listed player moves first, whatever their seat number.
        whoseMove = playerList.get(0).getPlayerPosition();
        lastActivePlayer = whoseMove;
    }

    public void newRoll() {
        // Uniform from 1 to 6.
        newCustomRoll(RANDOM.nextInt(6) + 1);
    }

    /** Takes a roll made elsewhere (on the device of the player who rolled). */
    public void newCustomRoll(int diceVal) {
        this.diceVal = diceVal;
    }

    /** The track square (0 to 51, 0 the start square of seat 0) of a token on the track. */
    public static int trackSquare(int seat, int spacesMoved) {
        // Each seat starts 13 squares after the previous one. For example, seat 1 at 45 moved is
        // (13 + 45) % 52 = 6.
        return (13 * seat + spacesMoved) % TRACK_LENGTH;
    }

    /** Out of its base and the dice value takes it no further than the centre. */
    public boolean isTokenMovable(int index) {
        Token t = pieces[index];
        // The centre needs an exact roll. A token at 53 cannot move on a 4, since 57 > 56.
        return !t.getIsHome() && t.getNumSpacesMoved() + diceVal <= FINISH;
    }

    public int getNumMovableTokens(int player) {
        int n = 0;
        for (int i = 4 * player; i < 4 * player + 4; i++) {
            if (isTokenMovable(i)) n++;
        }
        return n;
    }

    /** The first token of the seat still in its base, or -1. */
    public int getTokenIndexOfFirstPieceInStart(int player) {
        for (int i = 4 * player; i < 4 * player + 4; i++) {
            if (pieces[i].getIsHome()) return i;
        }
        return -1;
    }

    /** The first token of the seat that is out of its base and can move, or -1. */
    public int getTokenIndexOfFirstPieceOutOfStart(int player) {
        for (int i = 4 * player; i < 4 * player + 4; i++) {
            if (isTokenMovable(i)) return i;
        }
        return -1;
    }

    public void changeMovableTokensHighlightState(int player, boolean highlighted) {
        for (int i = 4 * player; i < 4 * player + 4; i++) {
            pieces[i].setHighlighted(highlighted && isTokenMovable(i));
        }
    }

    /**
     * One step: while a cut token goes back (ANIMATE_TOKEN_CUT) the token at index moves one
     * square back, and once in its base the mover rolls again; else the mover's token at index
     * moves one square on. After the last step of the roll (count + 1 is the dice value) a cut
     * starts the cut token's way back, a 6 or the centre gives another roll, and otherwise the
     * turn passes.
     */
    public void advanceToken(int player, int index) {
        Token token = pieces[index];
        if (action == Action.ANIMATE_TOKEN_CUT) {
            token.move(-1);
            // Going below 0 means it has stepped back past its start square. setIsHome resets the
            // distance to 0.
            if (token.getNumSpacesMoved() < 0) {
                token.setIsHome(true);
                action = null;
                isRollable = true;
                stillPlayersTurn = true;
            }
            return;
        }
        token.move(1);
        // Not yet the last step of the roll, so nothing is decided.
        if (count + 1 != diceVal) return;
        canMovePiece = false;
        canBringOutOfStart = false;
        int cut = cutTokenAt(index);
        if (cut != -1) {
            action = Action.ANIMATE_TOKEN_CUT;
            this.index = cut;
            // The cut token goes back one square per ActionAnimateTokenCut, which these sends
            // start.
            if (game != null) game.sendAction(new ActionAnimateTokenCut(gamePlayer));
            return;
        }
        // A 6, or reaching the centre, gives another roll.
        if (diceVal == 6 || token.getNumSpacesMoved() == FINISH) {
            isRollable = true;
            stillPlayersTurn = true;
        } else {
            lastActivePlayer = whoseMove;
            changePlayerTurn();
        }
    }

    /** Another seat's token on the (unsafe) track square the token stands on, or -1. */
    private int cutTokenAt(int index) {
        Token token = pieces[index];
        // Past square 50 the token is in its home column, where it can neither cut nor be cut.
        if (token.getNumSpacesMoved() > LAST_TRACK_SPACE) return -1;
        int square = trackSquare(token.getOwner(), token.getNumSpacesMoved());
        for (int safe : SAFE_SQUARES) {
            if (safe == square) return -1;
        }
        for (int i = 0; i < pieces.length; i++) {
            Token other = pieces[i];
            // Only the first token found on the square is cut.
            if (other.getOwner() != token.getOwner() && !other.getIsHome()
                    && other.getNumSpacesMoved() <= LAST_TRACK_SPACE
                    && trackSquare(other.getOwner(), other.getNumSpacesMoved()) == square) {
                return i;
            }
        }
        return -1;
    }

    public void changePlayerTurn() {
        // Finds the next seat in the list by number, wrapping to the lowest. With seats 0, 2 and
        // 3: after 3 comes 0, and after 0 comes 2.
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
        canBringOutOfStart = false;
        stillPlayersTurn = false;
    }

    /** The seat's tokens in the centre. */
    public int getPlayerScore(int player) {
        int score = 0;
        for (int i = 4 * player; i < 4 * player + 4; i++) {
            // Only tokens exactly at the centre count.
            if (pieces[i].getNumSpacesMoved() == FINISH) score++;
        }
        return score;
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

    public void setIsRollable(boolean isRollable) {
        this.isRollable = isRollable;
    }

    public boolean getCanMovePiece() {
        return canMovePiece;
    }

    public void setCanMovePiece(boolean canMovePiece) {
        this.canMovePiece = canMovePiece;
    }

    public boolean isCanBringOutOfStart() {
        return canBringOutOfStart;
    }

    public void setCanBringOutOfStart(boolean canBringOutOfStart) {
        this.canBringOutOfStart = canBringOutOfStart;
    }

    public boolean getStillPlayersTurn() {
        return stillPlayersTurn;
    }

    public void setStillPlayersTurn(boolean stillPlayersTurn) {
        this.stillPlayersTurn = stillPlayersTurn;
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

    /** The token being moved, or while a cut token goes back, that token. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
