/*
 * Runs one board on this device, as host with a LocalGame or as a client with a RemoteGame, as the
 * subclass's config says. launchGame creates the game, hands it to GameQueueProcessor, builds one
 * player per seat and gives the screen to the player that needs a GUI before starting the game.
 * Game data from other devices arrives through EventBus on the main thread: the host relays each
 * action to the other remote devices and applies it, while a client only applies it.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameDataEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.home.HomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.internet.InternetHomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util.ChatMessageProcessor;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util.MessageBox;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.config.GameConfig;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.config.GamePlayerType;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.game.util.GameQueueProcessor;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionAnimateDice;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionChatMessage;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionHostDisconnected;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.ActionRollDice;
import com.bribevan.nimbuzz.ludo.util.helper.ScreenUtils;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.lib.internet.ConnectivityInternetProvider;
import com.bribevan.nimbuzz.ludo.util.lib.internet.InternetConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectivityProvider;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The board screen of snakes and ladders: builds the game and its players from the subclass's
 * config, runs it here (local) or follows the host's game (remote), and turns the actions that
 * arrive from other devices into actions of their players.
 */
public abstract class GameMainActivity extends AppCompatActivity {

    /**
     * Null until launchGame runs; incoming game data is ignored while it is null.
     */
    private Game game;
    private GamePlayer[] players;
    private GameConfig config;
    /**
     * Set by a human player's game-over dialog; once true, back closes the screen without the exit
     * dialog.
     */
    private boolean gameIsOver;

    public abstract LocalGame createLocalGame();

    public abstract RemoteGame createRemoteGame();

    public abstract GameConfig createDefaultConfig();

    public GamePlayer[] getGamePlayers() {
        return players;
    }

    public void setGameOver(boolean gameIsOver) {
        this.gameIsOver = gameIsOver;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.hideSystemUI(this);
        setContentView(R.layout.snakes_board);
        config = createDefaultConfig();
        String msg = launchGame(config);
        // A non-null message means launchGame returned before game.start, so the game never starts
        // and only the message is shown.
        if (msg != null) {
            MessageBox.popUpMessage(msg, this);
        }
        showMusicState();
        findViewById(R.id.snakes_board_music_btn).setOnClickListener(v -> {
            // Any volume other than 0 counts as on and is switched to 0; 0 is switched to full
            // volume 1.
            GameDataHelper.setSoundVolume(GameDataHelper.getSoundVolume() == 0 ? 1f : 0f);
            showMusicState();
        });
    }

    private void showMusicState() {
        ImageView musicButton = findViewById(R.id.snakes_board_music_btn);
        musicButton.setImageResource(GameDataHelper.getSoundVolume() == 0 ? R.drawable.ic_home_music_disabled : R.drawable.ic_home_music);
    }

    /**
     * Creates the game and its players and starts it.
     *
     * @return an error message, or null on success
     */
    private String launchGame(GameConfig config) {
        setTitle(config.getGameName());
        game = config.isLocal() ? createLocalGame() : createRemoteGame();
        // The queue processor is given this game before any player exists, and the chat message
        // queue is emptied so the new board starts with no queued chat.
        GameQueueProcessor.getInstance().setGame(game);
        ChatMessageProcessor.getInstance().clearMessageQueue();
        players = new GamePlayer[config.getNumPlayers()];
        GamePlayer guiPlayer = null;
        GamePlayerType[] availTypes = config.getAvailTypes();
        for (int i = 0; i < players.length; i++) {
            GamePlayerType type = config.getSelType(i);
            players[i] = type.createPlayer(config.getPlayerInfo(i));
            // An empty name is accepted only for the last of the available player types; for any
            // other type the method returns an error before the game starts, and the later seats
            // are never created.
            if (config.getPlayerInfo(i).getName().isEmpty() && type != availTypes[availTypes.length - 1]) {
                return "Local player name cannot be empty.";
            }
            // If more than one player needs a GUI, the last one in array order gets the screen.
            if (players[i].requiresGui()) {
                guiPlayer = players[i];
            }
        }
        if (guiPlayer != null) {
            guiPlayer.gameSetAsGui(this);
        } else {
            // With no player needing a GUI, the board layout is swapped for the no-GUI layout.
            setContentView(R.layout.game_no_gui);
        }
        // Started last, once every player exists and the GUI player has the screen.
        game.start(players);
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the check prevents a second
        // registration; unregistering happens only in onDestroy, so events still arrive while the
        // screen is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ScreenUtils.hideSystemUI(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameDataEvent(GameDataEvent event) {
        // Only action events are handled; events flagged as game info are ignored here.
        if (game == null || event.isGameInfo()) return;
        GameActionEvent gameActionEvent = event.getGameAction();
        if (game instanceof LocalGame) {
            // On the host the leave code replaces that user's proxy with a computer player and is
            // not relayed.
            if (gameActionEvent.getAction() == 4) {
                replaceDisconnectedPlayerWithBot(gameActionEvent.getUserId());
                return;
            }
            GamePlayer gamePlayer = ((LocalGame) game).getPlayerFromIndex(gameActionEvent.getPlayerId());
            GameAction gameAction = getGameActionFromGameEvent(gameActionEvent, gamePlayer);
            // Codes the switch does not know give null and are neither relayed nor applied.
            if (gameAction == null) return;
            // the host passes each action on to the other remote players
            String json = new Gson().toJson(gameActionEvent);
            for (GamePlayer p : players) {
                // The sender's own proxy is skipped, so it does not receive its own action back.
                if (p.isProxy() && p != gamePlayer) sendToDevice(json, p.getPlayerInfo());
            }
            // Chat goes straight to the game; every other action is added to GameQueueProcessor
            // instead.
            if (gameAction instanceof ActionChatMessage) game.sendAction(gameAction);
            else GameQueueProcessor.getInstance().addEvent(gameAction);
        } else {
            RemoteGame remoteGame = (RemoteGame) game;
            // On a client the leave code is treated as the host leaving and becomes a
            // host-disconnected action for this device's human player.
            GameAction gameAction = gameActionEvent.getAction() == 4
                    ? new ActionHostDisconnected(remoteGame.getRemoteHumanPlayer())
                    : getGameActionFromGameEvent(gameActionEvent, remoteGame.getPlayerFromIndex(gameActionEvent.getPlayerId()));
            // Host-left and chat actions go straight to the game, others through the queue, and
            // null ones are dropped.
            if (gameAction instanceof ActionHostDisconnected || gameAction instanceof ActionChatMessage) {
                remoteGame.sendAction(gameAction);
            } else if (gameAction != null) {
                GameQueueProcessor.getInstance().addEvent(gameAction);
            }
        }
    }

    // Action codes: 1 roll dice, 5 animate dice, 6 chat (snakes moves its token by itself)
    private GameAction getGameActionFromGameEvent(GameActionEvent event, GamePlayer gamePlayer) {
        switch (event.getAction()) {
            case 1:
                return new ActionRollDice(gamePlayer, event.getIndex());
            case 5:
                return new ActionAnimateDice(gamePlayer);
            case 6:
                return new ActionChatMessage(gamePlayer, event.getChatMessage());
            default:
                return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamePlayerDisconnectedEvent(Player player) {
        // On the host a lost connection replaces that player with a computer player; on a client
        // it is treated as the host leaving, whichever player was lost.
        if (game instanceof LocalGame) {
            replaceDisconnectedPlayerWithBot(player.getUserId());
        } else if (game instanceof RemoteGame) {
            game.sendAction(new ActionHostDisconnected(((RemoteGame) game).getRemoteHumanPlayer()));
        }
    }

    /** A remote player who left is replaced by a computer player in the same seat. */
    private void replaceDisconnectedPlayerWithBot(String userId) {
        if (!(game instanceof LocalGame)) return;
        for (GamePlayer p : players) {
            // Matches only proxy players, by user id; a local human or an existing computer player
            // with that id is left alone.
            if (p.isProxy() && p.getPlayerInfo().getUserId().equals(userId)) {
                Player info = p.getPlayerInfo();
                Player botInfo = new Player(info.getUserId(), info.getEndPointId(), info.getName(), info.getImagePath(), 1);
                // The new Player keeps the leaving player's id, endpoint, name and image, and its
                // seat and colour are copied over here.
                botInfo.setPlayerPosition(info.getPlayerPosition());
                botInfo.setPlayerColor(info.getPlayerColor());
                ((LocalGame) game).replacePlayer(p, config.getAvailTypes()[1].createPlayer(botInfo));
            }
        }
    }

    private void sendToDevice(String json, Player player) {
        // The shared flag picks the transport: internet sends address a device by user id, nearby
        // sends by endpoint id.
        if (SharedPref.readBoolean("is_internet_game")) {
            InternetConnectionManager.sendGameData(json, false, player.getUserId());
        } else {
            ConnectionManager.sendGameData(json, false, player.getEndPointId());
        }
    }

    @Override
    public void onBackPressed() {
        if (gameIsOver) {
            finish();
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setCancelable(true);
        exitDialog.setContentView(R.layout.layout_exit_dialog);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Leaving tells the other devices first and then closes the screen; the negative button
        // only closes the dialog.
        exitDialog.findViewById(R.id.layout_exit_dialog_positive_button).setOnClickListener(view -> {
            tellOthersILeft();
            exitDialog.dismiss();
            finish();
        });
        exitDialog.findViewById(R.id.layout_exit_dialog_negative_button).setOnClickListener(view -> exitDialog.dismiss());
        exitDialog.show();
    }

    // action 4: this player left; a client tells the host, the host tells every remote player
    private void tellOthersILeft() {
        // The leaver is the last player that needs a GUI; a game with no such player sends
        // nothing.
        GamePlayer me = null;
        for (GamePlayer p : players) {
            if (p.requiresGui()) me = p;
        }
        if (me == null) return;
        String json = new Gson().toJson(new GameActionEvent(me.getPlayerInfo().getUserId(), 4));
        boolean internet = SharedPref.readBoolean("is_internet_game");
        // The host and this device's role both come from whichever transport the shared flag
        // selects.
        Player host = internet ? InternetHomeActivity.mHostPlayer : HomeActivity.mHostPlayer;
        boolean client = internet
                ? ConnectivityInternetProvider.getConnectivity().getCurrentRole() == ConnectivityInternetProvider.ConnectionRole.CLIENT
                : ConnectivityProvider.getConnectivity().getCurrentRole() == ConnectivityProvider.ConnectionRole.CLIENT;
        // A client with no known host falls back to sending to each proxy player, as a host does.
        if (client && host != null) {
            sendToDevice(json, host);
        } else {
            for (GamePlayer p : players) {
                if (p.isProxy()) sendToDevice(json, p.getPlayerInfo());
            }
        }
    }
}
