/*
 * Wires the board views in setAsGui, then turns each received state into dice highlights, dice
 * faces and a board redraw. While the state carries an action, each received state is answered
 * with the next step sent back to the game, so a roll or token move runs as a chain of round trips
 * until the game clears the action. Touches and the dice tap send actions only while the state
 * says it is this seat's turn. Chat info just rebuilds the chat box from the shared
 * ChatMessageProcessor.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GameHumanPlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GameMainActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.LocalGame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.ChatMessageInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util.ChatMessageProcessor;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util.GameQueueProcessor;
import com.bribevan.nimbuzz.ludo.util.helper.Glider;
import com.bribevan.nimbuzz.ludo.util.helper.HandlerUtil;
import com.bribevan.nimbuzz.ludo.util.helper.Toaster;
import com.bribevan.nimbuzz.ludo.util.helper.ToneFactory;

/**
 * The player of this device at the ludo board: draws each state, rolls with the yellow dice
 * (this player's seat is 2), picks the token to move (or bring out of the base after a 6) by
 * touching it, and drives the dice and token animations.
 */
public class LudoHumanPlayer extends GameHumanPlayer {

    /**
     * Faces 1 to 6 sit at indices 0 to 5, so a dice value v is drawn as DICE_IMAGES[v - 1] and
     * must lie in 1 to 6.
     */
    private static final int[] DICE_IMAGES = {R.drawable.ic_white_dice_side1, R.drawable.ic_white_dice_side2,
            R.drawable.ic_white_dice_side3, R.drawable.ic_white_dice_side4, R.drawable.ic_white_dice_side5,
            R.drawable.ic_white_dice_side6};
    private GameMainActivity myActivity;
    private LudoSurfaceView surfaceView;
    /**
     * One dice view per seat, indexed by whose move it is: 0 red, 1 blue, 2 yellow, 3 green.
     */
    private final ImageView[] dice = new ImageView[4];
    private LinearLayout chatBoxLayout;
    /**
     * Latest state received; while it is null, taps on the dice or the board do nothing.
     */
    private LudoState state;

    public LudoHumanPlayer(Player player) {
        super(player);
    }

    @Override
    public View getTopView() {
        return myActivity.findViewById(R.id.ludoBoardParentCl);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setAsGui(GameMainActivity activity) {
        myActivity = activity;
        surfaceView = activity.findViewById(R.id.ludo_board_surface_view);
        chatBoxLayout = activity.findViewById(R.id.ludo_board_chatbox_ll);
        dice[0] = activity.findViewById(R.id.ludo_board_red_dice_iv);
        dice[1] = activity.findViewById(R.id.ludo_board_blue_dice_iv);
        dice[2] = activity.findViewById(R.id.ludo_board_yellow_dice_iv);
        dice[3] = activity.findViewById(R.id.ludo_board_green_dice_iv);
        int[] names = {R.id.ludo_board_player1_name_tv, R.id.ludo_board_player2_name_tv,
                R.id.ludo_board_player3_name_tv, R.id.ludo_board_player4_name_tv};
        // Each name goes into the text view of its board position, so positions must be 0 to 3.
        for (GamePlayer p : activity.getGamePlayers()) {
            ((TextView) activity.findViewById(names[p.getPlayerInfo().getPlayerPosition()])).setText(p.getPlayerInfo().getName());
        }
        activity.findViewById(R.id.ludo_board_emoji_icon).setVisibility(View.GONE);
        activity.findViewById(R.id.ludo_board_home_btn).setOnClickListener(v -> activity.onBackPressed());
        // Only the yellow dice at index 2 responds to taps.
        dice[2].setOnClickListener(v -> rollDice());
        surfaceView.setOnTouchListener((v, event) -> {
            // Acts on finger lift; tokenAt gives -1 when none of this player's tokens is under the
            // touch, which pickToken ignores. Returning true consumes the whole gesture.
            if (event.getAction() == MotionEvent.ACTION_UP) pickToken(surfaceView.tokenAt(event.getX(), event.getY(), playerNum));
            return true;
        });
    }

    private void rollDice() {
        if (state == null || state.getWhoseMove() != playerNum) return;
        if (state.getIsRollable()) {
            // Only the animation is sent here; the roll is sent after the rolling dice has been
            // shown, from receiveInfo.
            ToneFactory.on().play(R.raw.dice_roll);
            game.sendAction(new ActionAnimateDice(this));
        } else if (state.getCanMovePiece()) {
            Toaster.info("Please move your token!");
        }
    }

    /** A touched token of this player: out of the base after a 6, or moved by the roll. */
    void pickToken(int index) {
        // A set action means an animation is running, so picks made during it are dropped.
        if (index == -1 || state == null || state.getWhoseMove() != playerNum || state.getAction() != null) return;
        // After a 6 a token still in base is brought out; any other touched token falls through to
        // a normal move if movable.
        if (state.isCanBringOutOfStart() && state.pieces[index].getIsHome()) {
            send(new ActionRemoveFromBase(this, index), 3, index);
        } else if (state.getCanMovePiece() && state.isTokenMovable(index)) {
            send(new ActionMoveToken(this, index), 2, index);
        }
    }

    /**
     * The remote copy is sent before the local game applies the action, with code 2 for a move and
     * 3 for a bring-out.
     */
    private void send(GameAction action, int actionCode, int token) {
        if (game instanceof LocalGame) {
            ((LocalGame) game).sendToRemotePlayers(new GameActionEvent(playerNum, actionCode, token));
        }
        game.sendAction(action);
    }

    @Override
    public void receiveInfo(GameInfo info) {
        if (info instanceof ChatMessageInfo) {
            // The box is rebuilt from the full shared list each time, not appended to.
            chatBoxLayout.removeAllViews();
            for (View line : ChatMessageProcessor.getInstance().getChatMessageViews(myActivity)) chatBoxLayout.addView(line);
            return;
        }
        // States arriving before setAsGui are ignored, since there are no views to draw on.
        if (!(info instanceof LudoState) || surfaceView == null) return;
        state = (LudoState) info;
        // Movable tokens are highlighted only while this player still has to pick one.
        if (state.getWhoseMove() == playerNum && state.getCanMovePiece() && state.getAction() == null) {
            state.changeMovableTokensHighlightState(playerNum, true);
        }
        for (int i = 0; i < dice.length; i++) {
            // The dice of the seat to move is fully opaque; every other dice is dimmed to 0.3.
            dice[i].setAlpha(i == state.getWhoseMove() ? 1.0f : 0.3f);
        }
        ImageView myDice = dice[playerNum];
        // Pulses this player's dice between full and 0.3 opacity every 200 ms, reversing without
        // end, as the cue to roll; any other state clears it.
        if (state.getWhoseMove() == playerNum && state.getIsRollable()) {
            Animation animation = new AlphaAnimation(1.0f, 0.3f);
            animation.setDuration(200);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            myDice.startAnimation(animation);
        } else {
            myDice.clearAnimation();
        }
        // Once the turn has passed with no animation pending, the previous player's dice keeps
        // showing the value that was rolled.
        if (!state.getStillPlayersTurn() && state.getAction() == null) {
            dice[state.getLastActivePlayer()].setImageResource(DICE_IMAGES[state.getDiceVal() - 1]);
        }
        dice[state.getWhoseMove()].setImageResource(DICE_IMAGES[state.getDiceVal() - 1]);
        surfaceView.setState(state);
        // invalidate makes the board redraw itself with the new state.
        surfaceView.invalidate();
        if (state.getAction() == null) return;
        // Each case answers the state with the next step, which keeps the animation going until
        // the game clears the action.
        switch (state.getAction()) {
            case ANIMATE_DICE:
                myDice.clearAnimation();
                ToneFactory.on().play(R.raw.dice_roll);
                Glider.showGifImage(R.drawable.ic_rolling_dice, dice[state.getWhoseMove()]);
                GamePlayer roller = state.getGamePlayer();
                // A roll by a player on this device is sent after 800 ms so the rolling gif plays
                // first; for a proxy, the next action waiting in GameQueueProcessor is released
                // after 500 ms instead.
                if (!roller.isProxy()) {
                    HandlerUtil.postForeground(() -> game.sendAction(new ActionRollDice(roller)), 800L);
                } else {
                    HandlerUtil.postForeground(() -> GameQueueProcessor.getInstance().forceProcessQueue(), 500L);
                }
                break;
            case ANIMATE_TOKEN:
                // Asks for the next step as count + 1; e.g. with a 4 rolled the game gets steps 1,
                // 2, 3, 4 and ends the move when the count equals the dice value.
                game.sendAction(new ActionAnimateToken(state.getGamePlayer(), state.getIndex(), state.getCount() + 1));
                break;
            case ANIMATE_TOKEN_CUT:
                // Each state still marked ANIMATE_TOKEN_CUT is answered with one more cut step.
                game.sendAction(new ActionAnimateTokenCut(state.getGamePlayer()));
                break;
        }
    }
}
