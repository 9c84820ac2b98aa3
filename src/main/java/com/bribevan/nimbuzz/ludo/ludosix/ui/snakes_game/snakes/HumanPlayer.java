/*
 * Runs the snakes board screen for the local human player. setAsGui loads the layout and caches
 * the dice, name and piece views, which receiveInfo redraws from each SnakesState before passing
 * that state to the surface view. Taps on the yellow dice send ActionAnimateDice on this player's
 * roll. Taps in the emoji popup build a chat Message, send it as JSON to every proxy player by
 * nearby or internet transport, and show it locally. setAsGui must run first: receiveInfo draws
 * nothing while surfaceView is null, and onClick and showPopup need the popup it creates.
 * Animation states in a SnakesState are answered by sending follow-up actions back to the game.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Message;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util.ChatMessageProcessor;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GameHumanPlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GameMainActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.GamePlayer;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.ChatMessageInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.GameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.IllegalMoveInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.infoMsg.NotYourTurnInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.util.GameQueueProcessor;
import com.bribevan.nimbuzz.ludo.util.helper.Glider;
import com.bribevan.nimbuzz.ludo.util.helper.HandlerUtil;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.helper.Toaster;
import com.bribevan.nimbuzz.ludo.util.helper.ToneFactory;
import com.bribevan.nimbuzz.ludo.util.helper.ViewUtils;
import com.bribevan.nimbuzz.ludo.util.lib.internet.InternetConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectionManager;

import java.util.ArrayList;
import java.util.List;

public class HumanPlayer extends GameHumanPlayer implements View.OnClickListener {
    /**
     * Activity handed over in setAsGui; all views and the player list are looked up through it, so
     * it is null before that call.
     */
    private GameMainActivity myActivity;
    /**
     * Latest SnakesState received; stays null until the first one arrives, and onClick ignores
     * dice taps until then.
     */
    private SnakesState state;
    private SnakesSurfaceView surfaceView;
    /**
     * Indexed by player position 0 to 3, filled in setAsGui in the order player1 to player4.
     */
    private List<TextView> nameViews = new ArrayList<>();
    /**
     * Indexed by player position 0 to 3 like nameViews; receiveInfo makes a view visible only when
     * a player holds that position.
     */
    private List<ImageView> pieceViews = new ArrayList<>();
    /**
     * Positions 0 to 3 map to the red, blue, yellow and green dice views; only the yellow one gets
     * this class as click listener.
     */
    private ImageView dicePlayer1, dicePlayer2, dicePlayer3, dicePlayer4;
    /**
     * Holds the chat message views rebuilt by processMessage.
     */
    private LinearLayout chatBoxLayout;
    private PopupWindow popupWindow;
    private View popupView;


    /**
     * constructor
     *
     * @param p player info object
     */
    public HumanPlayer(Player p) {
        super(p);
    }


    /**
     * Board root view; works only after setAsGui has set myActivity.
     */
    @Override
    public View getTopView() {
        return myActivity.findViewById(R.id.snakes_board_parent_cl);
    }


    /**
     * Inflates the emoji dialog with no parent at wrap-content size; its click listeners and icon
     * tags are set later in showPopup.
     */
    @SuppressLint("InflateParams")
    private void createPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.dialog_emoji, null);
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Serves two sources: the yellow dice, and every view in the emoji popup, which is treated as
     * a chat pick.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.snakes_board_yellow_dice_iv) {
            if (state == null)
                return;
            // A tap rolls only when this player is the mover and a roll is allowed; if the roll is
            // used up but a token must move, it only shows a reminder.
            if (state.getWhoseMove() == playerNum && state.getIsRollable()) {
                ToneFactory.on().play(R.raw.dice_roll);
                game.sendAction(new ActionAnimateDice(this));
            } else if (state.getWhoseMove() == playerNum && state.getCanMovePiece()) {
                Toaster.info("Please move your token!");
            }
        } else {
            // Any other view reaching here is an emoji popup entry, so the popup is closed before
            // sending.
            popupWindow.dismiss();
            Message message;
            // Text entries send their text; every other view must carry an Integer tag, as
            // showPopup sets on each icon, which is sent as the icon id.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                message = new Message(playerInfo.getName(), textView.getText().toString(), Message.Type.TEXT);
            } else
                message = new Message(playerInfo.getName(), ((int) view.getTag()), Message.Type.ICON);

            // Wraps the message with the sender's board position so that receivers can attribute
            // it.
            GameActionEvent actionEvent = new GameActionEvent(playerInfo.getPlayerPosition(), message, 6);
            Gson gson = new Gson();
            String jsonString = gson.toJson(actionEvent);
            // Only proxy players get the JSON; the SharedPref flag "is_internet_game" picks the
            // transport, addressed by endpoint id for nearby play or by user id for internet play.
            for (GamePlayer p : myActivity.getGamePlayers()) {
                if (!p.isProxy()) continue;

                if (!SharedPref.readBoolean("is_internet_game"))
                    ConnectionManager.sendGameData(jsonString, false, p.getPlayerInfo().getEndPointId());
                else if (SharedPref.readBoolean("is_internet_game")) {
                    InternetConnectionManager.sendGameData(jsonString, false, p.getPlayerInfo().getUserId());
                }
            }
            // The broadcast skips non-proxy players, so the sender shows its own message here.
            processMessage(message);
        }

    }

    /**
     * Chat messages are handled before the surface view check; after that, illegal-move and
     * not-your-turn infos are dropped and only SnakesState updates the board.
     */
    @Override
    public void receiveInfo(GameInfo info) {
        if (info instanceof ChatMessageInfo) {
            processMessage(((ChatMessageInfo) info).getMessage());
            return;
        }
        if (surfaceView == null)
            return;
        if (info instanceof IllegalMoveInfo || info instanceof NotYourTurnInfo)
            return;
        if (!(info instanceof SnakesState))
            return;
        state = (SnakesState) info;
        // Shows the piece of each player in the state at that player's position: a piece not at
        // home is drawn as a padded colour circle, a piece at home as the full piece image.
        for (int i = 0; i < state.getPlayerList().size(); i++) {
            int index = state.getPlayerList().get(i).getPlayerPosition();
            pieceViews.get(index).setVisibility(View.VISIBLE);
            if (!state.pieces[index].getIsHome()) {
                pieceViews.get(index).setPadding(ViewUtils.dpToPx(5), ViewUtils.dpToPx(5), ViewUtils.dpToPx(5), ViewUtils.dpToPx(5));
                pieceViews.get(index).setImageResource(getPlayerColor(index));
            } else {
                pieceViews.get(index).setImageResource(getPlayerPiece(index));
            }
        }
        // whoseDice is the mover's dice and playerDice this player's own dice; either is null for
        // a position outside 0 to 3.
        ImageView whoseDice = getPlayerImageView(state.getWhoseMove());
        ImageView playerDice = getPlayerImageView(playerNum);
        if (playerDice != null) {
            playerDice.setBackgroundResource(R.drawable.ic_dice_back_highlighted);
            // While this player may roll, the own dice pulses in alpha from 1.0 to 0.3 every 200,
            // reversing without end; any other state stops the pulse.
            if (state.getWhoseMove() == playerNum && state.getIsRollable()) {
                Animation animation = new AlphaAnimation(1.0f, 0.3f);
                animation.setDuration(200);
                animation.setInterpolator(new LinearInterpolator());
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                playerDice.startAnimation(animation);
            } else {
                playerDice.clearAnimation();
            }
        }
        // All dice are dimmed, then only the mover's dice is restored and made clickable, so the
        // yellow dice responds only when position 2 is the mover. Example: whoseMove 2 makes
        // dicePlayer3 clickable, while whoseMove 0 leaves it unclickable.
        dicePlayer3.setClickable(false);
        dicePlayer1.setAlpha(0.3f);
        dicePlayer2.setAlpha(0.3f);
        dicePlayer3.setAlpha(0.3f);
        dicePlayer4.setAlpha(0.3f);
        if (whoseDice != null) {
            whoseDice.setAlpha(1.0f);
            whoseDice.setClickable(true);
        }
        // When the turn has passed and no animation is pending, the previous player's dice is also
        // set to diceVal, and then the mover's dice is.
        if (!state.getStillPlayersTurn() && state.getAction() == null)
           setDiceImage(state.getLastActivePlayer(), state.getDiceVal());
        setDiceImage(state.getWhoseMove(), state.getDiceVal());
        // The surface view takes the same state, and invalidate asks for a redraw.
        surfaceView.setState(state);
        surfaceView.invalidate();
        if (state.getAction() == null)
            return;
        // Each animation state is answered with the next action, so the game advances one step per
        // state it sends back.
        switch (state.getAction()) {
            case ANIMATE_DICE:
                // The pulse is stopped so that the rolling gif shows on the mover's dice.
                if (playerDice != null)
                    playerDice.clearAnimation();
                ToneFactory.on().play(R.raw.dice_roll);
                Glider.showGifImage(R.drawable.ic_rolling_dice, getPlayerImageView(state.getWhoseMove()));
                Runnable runnable;
                long delay;
                // For a local or computer mover this client sends ActionRollDice after 800; for a
                // proxy mover it instead forces GameQueueProcessor to process its queue after 500.
                if (!state.getGamePlayer().isProxy()) {
                    runnable = () -> game.sendAction(new ActionRollDice(state.getGamePlayer()));
                    delay = 800L;
                } else {
                    runnable = () -> GameQueueProcessor.getInstance().forceProcessQueue();
                    delay = 500L;
                }
                HandlerUtil.postForeground(runnable,delay);
                break;
            case ANIMATE_TOKEN:
                // Sends count plus one, so every ANIMATE_TOKEN state moves the token step counter
                // forward by one.
                game.sendAction(new ActionAnimateToken(state.getGamePlayer(), state.getCount() + 1));
                break;
            case ANIMATE_TOKEN_CUT:
                game.sendAction(new ActionAnimateTokenCut(state.getGamePlayer()));
                break;
        }
    }

    /**
     * Maps board position 0 to 3 to the red, blue, yellow and green dice; any other value gives
     * null, which every caller checks.
     */
    private ImageView getPlayerImageView(int position) {
        switch (position) {
            case 0:
                return dicePlayer1;
            case 1:
                return dicePlayer2;
            case 2:
                return dicePlayer3;
            case 3:
                return dicePlayer4;
            default:
                return null;
        }
    }

    /**
     * Order matters here: setContentView must come before every findViewById, and
     * createPopupWindow before the emoji icon listener can show the popup.
     */
    @Override
    public void setAsGui(GameMainActivity activity) {
        myActivity = activity;
        myActivity.setContentView(R.layout.snakes_board);
        surfaceView = myActivity.findViewById(R.id.snakes_board_surface_view);
        chatBoxLayout = myActivity.findViewById(R.id.snakes_board_chatbox_ll);
        createPopupWindow();
        // The emoji button shows only if some player is a proxy, since chat is only sent to
        // proxies.
        activity.findViewById(R.id.snakes_board_emoji_icon).setVisibility(getShouldShowEmoji() ? View.VISIBLE : View.GONE);
        dicePlayer1 = myActivity.findViewById(R.id.snakes_board_red_dice_iv);
        dicePlayer2 = myActivity.findViewById(R.id.snakes_board_blue_dice_iv);
        dicePlayer3 = myActivity.findViewById(R.id.snakes_board_yellow_dice_iv);
        dicePlayer4 = myActivity.findViewById(R.id.snakes_board_green_dice_iv);
        nameViews.add((TextView) myActivity.findViewById(R.id.snakes_board_player1_name_tv));
        nameViews.add((TextView) myActivity.findViewById(R.id.snakes_board_player2_name_tv));
        nameViews.add((TextView) myActivity.findViewById(R.id.snakes_board_player3_name_tv));
        nameViews.add((TextView) myActivity.findViewById(R.id.snakes_board_player4_name_tv));
        pieceViews.add((ImageView)myActivity.findViewById(R.id.snakes_board_piece1));
        pieceViews.add((ImageView)myActivity.findViewById(R.id.snakes_board_piece2));
        pieceViews.add((ImageView)myActivity.findViewById(R.id.snakes_board_piece3));
        pieceViews.add((ImageView)myActivity.findViewById(R.id.snakes_board_piece4));

        // Each name goes to the view at its player's position, so a position outside 0 to 3 would
        // fail the list lookup.
        for (int i = 0; i < myActivity.getGamePlayers().length; i++) {
            GamePlayer gamePlayer = myActivity.getGamePlayers()[i];
            nameViews.get(gamePlayer.getPlayerInfo().getPlayerPosition()).setText(gamePlayer.getPlayerInfo().getName());
        }
        myActivity.findViewById(R.id.snakes_board_home_btn).setOnClickListener(view -> activity.onBackPressed());
        dicePlayer3.setOnClickListener(this);
        // The popup is anchored below the blue dice view.
        activity.findViewById(R.id.snakes_board_emoji_icon).setOnClickListener(view -> showPopup(dicePlayer2));
    }

    /**
     * Shows the popup only when it is not already showing; the listeners and tags are set again on
     * each call, which replaces the earlier ones.
     */
    private void showPopup(View view) {
        if (!popupWindow.isShowing())
            popupWindow.showAsDropDown(view, 0, 0, Gravity.END);
        popupView.findViewById(R.id.dialog_emoji_text1).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text2).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text3).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text4).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text5).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text6).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text7).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text8).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text9).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text10).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text11).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text12).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text13).setOnClickListener(this);
        popupView.findViewById(R.id.dialog_emoji_text14).setOnClickListener(this);
        // Each icon is tagged with its own drawable id, which onClick reads back as the ICON
        // message value.
        ImageView imageView = popupView.findViewById(R.id.dialog_emoji_icon1);
        imageView.setOnClickListener(this);
        imageView.setTag(R.drawable.emoji1);
        imageView = popupView.findViewById(R.id.dialog_emoji_icon2);
        imageView.setOnClickListener(this);
        imageView.setTag(R.drawable.emoji2);
        imageView = popupView.findViewById(R.id.dialog_emoji_icon3);
        imageView.setOnClickListener(this);
        imageView.setTag(R.drawable.emoji3);
        imageView = popupView.findViewById(R.id.dialog_emoji_icon4);
        imageView.setOnClickListener(this);
        imageView.setTag(R.drawable.emoji4);

        imageView = popupView.findViewById(R.id.dialog_emoji_icon5);
        imageView.setOnClickListener(this);
        imageView.setTag(R.drawable.emoji5);
        imageView = popupView.findViewById(R.id.dialog_emoji_icon6);
        imageView.setOnClickListener(this);
        imageView.setTag(R.drawable.emoji6);
        imageView = popupView.findViewById(R.id.dialog_emoji_icon7);
        imageView.setOnClickListener(this);
        imageView.setTag(R.drawable.emoji7);
        imageView = popupView.findViewById(R.id.dialog_emoji_icon8);
        imageView.setOnClickListener(this);
        imageView.setTag(R.drawable.emoji8);
    }

    /**
     * Values 1 to 6 pick the matching dice face; any other value, 0 for example, leaves the
     * current image in place.
     */
    private void setDiceImage(int index, int value) {
        ImageView imageView = getPlayerImageView(index);
        if (imageView == null)
            return;
        int imageId = -1;
        switch (value) {
            case 1:
                imageId = R.drawable.ic_white_dice_side1;
                break;
            case 2:
                imageId = R.drawable.ic_white_dice_side2;
                break;
            case 3:
                imageId = R.drawable.ic_white_dice_side3;
                break;
            case 4:
                imageId = R.drawable.ic_white_dice_side4;
                break;
            case 5:
                imageId = R.drawable.ic_white_dice_side5;
                break;
            case 6:
                imageId = R.drawable.ic_white_dice_side6;
                break;
        }
        if (imageId != -1)
            imageView.setImageResource(imageId);
    }

    /**
     * Adds the message to the shared ChatMessageProcessor, then rebuilds the chat box from that
     * processor's views. When four or more views are already shown, one message is dropped first,
     * so four shown plus one new gives four after the redraw.
     */
    private void processMessage(Message message) {
        ChatMessageProcessor.getInstance().addMessage(message);
        if (chatBoxLayout.getChildCount() >= 4)
            ChatMessageProcessor.getInstance().removeLastMessage();
        chatBoxLayout.removeAllViews();
        chatBoxLayout.setVisibility(View.VISIBLE);
        List<View> list = ChatMessageProcessor.getInstance().getChatMessageViews(myActivity);
        for (View messageView : list) {
            chatBoxLayout.addView(messageView);
        }
    }

    /**
     * Circle image for a piece that is not at home; any position outside 0 to 3 falls back to red.
     */
    private int getPlayerColor(int index) {
        switch (index) {
            case 0:
                return R.drawable.ic_circle_red;
            case 1:
                return R.drawable.ic_circle_blue;
            case 2:
                return R.drawable.ic_circle_yellow;
            case 3:
                return R.drawable.ic_circle_green;
            default:
                return R.drawable.ic_circle_red;

        }
    }

    /**
     * Full piece image for a piece at home; any position outside 0 to 3 falls back to red.
     */
    private int getPlayerPiece(int index) {
        switch (index) {
            case 0:
                return R.drawable.ic_piece_red;
            case 1:
                return R.drawable.ic_piece_blue;
            case 2:
                return R.drawable.ic_piece_yellow;
            case 3:
                return R.drawable.ic_piece_green;
            default:
                return R.drawable.ic_piece_red;
        }
    }

    /**
     * True as soon as one player is a proxy; an empty player array gives false.
     */
    private boolean getShouldShowEmoji() {
        GamePlayer[] players = myActivity.getGamePlayers();
        for (GamePlayer p : players) {
            if (p.isProxy())
                return true;
        }
        return false;
    }
}
