/*
 * Base of a seat played by a person on this device. sendInfo posts each info to the main looper.
 * There, a bind sets the game and seat, and game over or a departed host opens the non-cancelable
 * result dialog. Chat text is added to the shared ChatMessageProcessor and also passed on; the
 * rest goes to receiveInfo. gameSetAsGui must run before a game over arrives, because the dialog
 * needs the activity.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Message;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.BindGameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.ChatMessageInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util.ChatMessageProcessor;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.GameOverInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.infoMsg.HostDisconnectedInfo;

/**
 * A human playing on this device: the game's news reach it on the main thread. Binding
 * (BindGameInfo) sets its game and seat; a chat message joins the board's chat lines; game
 * over shows the result dialog.
 */
public abstract class GameHumanPlayer implements GamePlayer {

    protected Game game;
    protected int playerNum;
    protected Player playerInfo;
    private GameMainActivity activity;
    /**
     * Bound to the main looper, so receiveInfo and the dialog run on the UI thread whatever thread
     * the game sends from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GameHumanPlayer(Player playerInfo) {
        this.playerInfo = playerInfo;
        // The seat comes from the profile until a BindGameInfo replaces it.
        this.playerNum = playerInfo.getPlayerPosition();
    }

    public abstract View getTopView();

    public abstract void receiveInfo(GameInfo info);

    public abstract void setAsGui(GameMainActivity activity);

    @Override
    public Player getPlayerInfo() {
        return playerInfo;
    }

    @Override
    public void sendInfo(GameInfo info) {
        handler.post(() -> {
            if (info instanceof BindGameInfo) {
                game = ((BindGameInfo) info).getGame();
                // Unlike the computer player, this player does not keep the seat names sent in the
                // bind.
                playerNum = ((BindGameInfo) info).getPlayerNum();
            } else if (info instanceof GameOverInfo) {
                showGameOver(((GameOverInfo) info).getMessage());
            } else if (info instanceof ChatMessageInfo) {
                ChatMessageInfo chat = (ChatMessageInfo) info;
                // Chat arriving from the game is stored as a text message, not an icon.
                ChatMessageProcessor.getInstance().addMessage(new Message(chat.getSenderName(), chat.getMessage(), Message.Type.TEXT));
                receiveInfo(info);
            } else if (info instanceof HostDisconnectedInfo) {
                showGameOver("The host has left the game.");
            } else {
                receiveInfo(info);
            }
        });
    }

    private void showGameOver(String message) {
        // Without an activity, or once it is finishing, there is no window to show the dialog in,
        // so the result is dropped.
        if (activity == null || activity.isFinishing()) return;
        activity.setGameOver(true);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable: the button is the only way out, and it also closes the game screen.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_game_over_dialog);
        // A transparent window background lets only the layout's own shape show.
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) dialog.findViewById(R.id.layout_game_over_body_text)).setText(message);
        dialog.findViewById(R.id.layout_game_over_play_again_btn).setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });
        dialog.show();
    }

    @Override
    public void start() {
    }

    @Override
    public void gameSetAsGui(GameMainActivity activity) {
        this.activity = activity;
        setAsGui(activity);
    }

    @Override
    public boolean requiresGui() {
        return true;
    }

    @Override
    public boolean supportsGui() {
        return true;
    }

    @Override
    public boolean isProxy() {
        return false;
    }
}
