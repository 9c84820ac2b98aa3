/*
 * Runs a Ludo board screen: it builds a game and its players from a config that a subclass
 * supplies, turns network messages into game actions, relays local actions to remote peers, puts
 * bots in place of players who disconnect, and manages the exit and sound dialogs. onCreate calls
 * createDefaultConfig and then launchGame, which picks createLocalGame or createRemoteGame, builds
 * the players, chooses the GUI player and starts the game. Between onStart and onDestroy the
 * activity is registered on EventBus, where onGameDataEvent and onGamePlayerDisconnectedEvent
 * receive messages. For each message the stored flag "is_internet_game" chooses between the nearby
 * classes (ConnectionManager, ConnectivityProvider) and the internet classes
 * (InternetConnectionManager, ConnectivityInternetProvider). Game moves are played through the
 * shared GameQueueProcessor, while chat and disconnect actions go straight to the game.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameActionEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.event.GameDataEvent;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.Player;
import com.bribevan.nimbuzz.ludo.ludosix.ui.home.HomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.internet.InternetHomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.actionMsg.GameAction;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.config.GameConfig;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.config.GamePlayerType;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util.ChatMessageProcessor;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util.GameQueueProcessor;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.game.util.MessageBox;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionAnimateDice;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionChatMessage;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionHostDisconnected;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionMoveToken;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionRemoveFromBase;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.ActionRollDice;
import com.bribevan.nimbuzz.ludo.util.helper.ScreenUtils;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.ludo.util.lib.internet.ConnectivityInternetProvider;
import com.bribevan.nimbuzz.ludo.util.lib.internet.InternetConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectionManager;
import com.bribevan.nimbuzz.ludo.util.lib.nearby.ConnectivityProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class GameMainActivity extends AppCompatActivity {
    /**
     * Milliseconds before the sound settings dialog closes by itself, counted from when it opens
     * or from when the user lets go of the seek bar.
     */
    public static final int DIALOG_DISMISS_TIMEOUT = 3000;
    /**
     * Static, so other code can read it without a reference to the activity; set in onResume and
     * cleared in onPause and onDestroy.
     */
    public static boolean isInGame = false;
    /**
     * The most recently shown sound dialog; each call to showMusicSettingsDialog replaces it, and
     * settingsDialogDismissRunnable acts on whichever one is stored here.
     */
    private Dialog mSoundSettingsDialog;
    /**
     * The LocalGame or RemoteGame made in launchGame; while it is null, onGameDataEvent ignores
     * every event and the exit dialog sends no leave message.
     */
    private Game game = null;
    /**
     * Players in config slot order; slot i of the config becomes element i, and this array is
     * scanned for disconnect replacement and for the exit broadcast.
     */
    private GamePlayer[] players = null;
    /**
     * Chosen in launchGame: the last player that requires a GUI, or, if none does, the first one
     * that supports it; its user id goes into the leave message.
     */
    private GamePlayer guiPlayer = null;
    /**
     * When true, pressing back finishes the activity without showing the exit
     * dialog.
     */
    private boolean gameIsOver = false;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * dismiss timer runs on the UI thread; it is used only for that timer.
     */
    private Handler mHandler = new Handler();
    /**
     * Kept in a field because replaceDisconnectedPlayerWithBot later reads config.getAvailTypes()
     * to build a bot.
     */
    GameConfig config = null;
    /**
     * Checks that the dialog is still showing, so the timer can fire after the user has closed it
     * without acting on a dismissed dialog.
     */
    Runnable settingsDialogDismissRunnable = new Runnable() {

        @Override
        public void run() {
            if (mSoundSettingsDialog != null && mSoundSettingsDialog.isShowing()) {
                mSoundSettingsDialog.dismiss();
            }
        }
    };

    /**
     * Keeps the board's music button in step with the stored volume: the disabled icon appears
     * only when the volume is exactly 0. The sound dialog calls this on every change, so the board
     * icon follows the slider.
     */
    private void checkIfMusicMuted() {
        ImageView soundButton = null;
        if (GameDataHelper.getSoundVolume() == 0) {
            soundButton = findViewById(R.id.ludo_board_music_btn);
            soundButton.setImageResource(R.drawable.ic_home_music_disabled);
        } else {
            soundButton = findViewById(R.id.ludo_board_music_btn);
            soundButton.setImageResource(R.drawable.ic_home_music);
        }
    }

    /**
     * Action code 4 means "left the game". On the receiving side, onGameDataEvent replaces the
     * sender with a bot when it holds a LocalGame, and turns the message into
     * ActionHostDisconnected when it holds a RemoteGame. guiPlayer must be non-null here.
     */
    private String getGameLeftAction() {
        // action 4: the player left the game
        GameActionEvent gameActionEvent = new GameActionEvent(guiPlayer.getPlayerInfo().getUserId(),
                4);
        return new Gson().toJson(gameActionEvent);
    }

    /**
     * Creates the Game which will be used for this Activity
     *
     * @return The Game which will be used for this Activity
     */
    public abstract LocalGame createLocalGame();

    /**
     * Creates the Game which will be used for this Activity
     *
     * @return The Game which will be used for this Activity
     */
    public abstract RemoteGame createRemoteGame();

    /**
     * The default game config.
     */
    public abstract GameConfig createDefaultConfig();

    /**
     * Decodes a message for a LocalGame. The event's player id is used as a seat index through
     * getPlayerFromIndex. For code 1, the index field carries the dice value, as
     * sendActionToProxyPlayers writes it. Code 4 and unknown codes return null; the caller handles
     * 4 itself.
     */
    private GameAction getLocalGameActionFromGameEvent(GameActionEvent gameActionEvent) {
        GameAction gameAction = null;
        GamePlayer gamePlayer = ((LocalGame) game).getPlayerFromIndex(gameActionEvent.getPlayerId());
        int index = gameActionEvent.getIndex();

        Timber.d("Game data from: " + gamePlayer.getPlayerInfo().getName() + "  Action: " + gameActionEvent.getAction());
        // Action codes: 1 roll dice, 2 move token, 3 remove from base, 5 animate dice, 6 chat
        if (gameActionEvent.getAction() == 1) {
            gameAction = new ActionRollDice(gamePlayer, index);
        } else if (gameActionEvent.getAction() == 2) {
            gameAction = new ActionMoveToken(gamePlayer, index);
        } else if (gameActionEvent.getAction() == 3) {
            gameAction = new ActionRemoveFromBase(gamePlayer, index);
        } else if (gameActionEvent.getAction() == 5) {
            gameAction = new ActionAnimateDice(gamePlayer);
        } else if (gameActionEvent.getAction() == 6) {
            gameAction = new ActionChatMessage(gamePlayer, gameActionEvent.getMessage());
        }

        return gameAction;
    }

    /**
     * Decodes a message for a RemoteGame. Token indexes for codes 2 and 3 go through
     * getBaseTokenIndex (with false) before the action is built, while code 1 keeps the raw index,
     * which holds the dice value. Codes 4 and 6 are credited to getRemoteHumanPlayer rather than
     * to the gamePlayer passed in.
     */
    private GameAction getRemoteGameActionFromGameEvent(GameActionEvent gameActionEvent, RemoteGame game, GamePlayer gamePlayer) {
        GameAction gameAction = null;
        int baseTokenIndex = game.getBaseTokenIndex(gameActionEvent.getIndex(), gamePlayer.getPlayerInfo(), false);

        if (gameActionEvent.getAction() == 1) {
            gameAction = new ActionRollDice(gamePlayer, gameActionEvent.getIndex());
        } else if (gameActionEvent.getAction() == 2) {
            gameAction = new ActionMoveToken(gamePlayer, baseTokenIndex);
        } else if (gameActionEvent.getAction() == 3) {
            gameAction = new ActionRemoveFromBase(gamePlayer, baseTokenIndex);
        } else if (gameActionEvent.getAction() == 5) {
            gameAction = new ActionAnimateDice(gamePlayer);
        } else if (gameActionEvent.getAction() == 4) {
            gameAction = new ActionHostDisconnected(game.getRemoteHumanPlayer());
        } else if (gameActionEvent.getAction() == 6) {
            gameAction = new ActionChatMessage(game.getRemoteHumanPlayer(), gameActionEvent.getMessage());
        }

        return gameAction;
    }

    /**
     * Returns the field itself, so callers see and share the same array.
     */
    public GamePlayer[] getGamePlayers() {
        return players;
    }

    /**
     * Before setGameOver(true) is called, back opens the exit confirmation, which also tells peers
     * that this player left; after it, back finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (!gameIsOver) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onCreate is final, so subclasses take part only through the three abstract factory
        // methods.
        super.onCreate(savedInstanceState);
        ScreenUtils.hideSystemUI(this);
        setContentView(R.layout.ludo_board);

        // The ludo_board layout is already set, so launchGame can attach it to the GUI player, or
        // swap it for game_no_gui when no player has a GUI.
        config = createDefaultConfig();
        String msg = launchGame(config);

        // A non-null message means launchGame stopped early and game.start was never called; the
        // message is shown, but the activity stays open.
        if (msg != null) {
            MessageBox.popUpMessage(msg, this);
        }

        // Runs after the launch so the music icon reflects the volume stored from earlier
        // sessions.
        checkIfMusicMuted();
        findViewById(R.id.ludo_board_music_btn).setOnClickListener(v -> showMusicSettingsDialog());
    }

    @Override
    protected void onDestroy() {
        // Cleared here as well as in onPause, so the flag is false once the screen is gone.
        isInGame = false;

        // Registration happens in onStart, and it stays in effect while the activity is stopped,
        // so this is the only place the activity leaves the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Events flagged as game info are skipped here. In the local
     * branch, code 4 replaces the sender with a bot. Any other decoded action is first relayed to
     * the other proxy players; chat then goes straight to game.sendAction, and moves go into
     * GameQueueProcessor so they play one after another. In the remote branch, disconnect and chat
     * bypass the queue, and everything else is queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameDataEvent(GameDataEvent event) {

        if (game != null) {
            GameActionEvent gameActionEvent = event.getGameAction();
            if(!event.isGameInfo()){

                if (game instanceof LocalGame) {
                    GameAction gameAction = getLocalGameActionFromGameEvent(gameActionEvent);

                    // Tests the raw code because getLocalGameActionFromGameEvent returns null for
                    // code 4.
                    if(gameActionEvent.getAction() == 4) {
                        replaceDisconnectedPlayerWithBot(gameActionEvent.getUserId());
                    }else if(gameAction != null) {
                        // Relaying comes before local handling so the other peers receive the
                        // action while it plays here; sendActionToProxyPlayers skips the peer that
                        // sent it.
                        sendActionToProxyPlayers(gameAction);
                        if(gameActionEvent.getAction() == 6)  {
                            game.sendAction(gameAction);
                        }else {
                            GameQueueProcessor.getInstance().addEvent(gameAction);
                        }
                    }
                } else if (game instanceof RemoteGame) {

                    RemoteGame remoteGame = ((RemoteGame) game);
                    GamePlayer gamePlayer = remoteGame.getPlayerFromIndex(gameActionEvent.getPlayerId());
                    GameAction gameAction = getRemoteGameActionFromGameEvent(gameActionEvent,remoteGame, gamePlayer);
                    Timber.d("Game data from: " + gamePlayer.getPlayerInfo().getName() + "  Action: " + gameActionEvent.getAction());
                    if(null != gameAction) {
                        // These two action types are not turn steps, so they skip the move queue
                        // and reach the game at once.
                        if(gameAction instanceof ActionHostDisconnected || gameAction instanceof ActionChatMessage) {
                            remoteGame.sendAction(gameAction);
                        } else {
                            GameQueueProcessor.getInstance().addEvent(gameAction);
                        }
                    }
                }

            }

        }
    }

    /**
     * A Player posted on the bus reports a disconnect. When this device's role is HOST, the player
     * is replaced by a bot. Otherwise, if the game is a RemoteGame, an ActionHostDisconnected for
     * the remote human player is sent into the local game. The internet flag chooses which
     * provider is asked for the role.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamePlayerDisconnectedEvent(Player player) {
        if(SharedPref.readBoolean("is_internet_game")) {
            Game game;
            ActionHostDisconnected actionHostDisconnected;
            if(SharedPref.readBoolean("is_internet_game")){
                if(ConnectivityInternetProvider.getConnectivity().getCurrentRole() == ConnectivityInternetProvider.ConnectionRole.HOST) {
                    replaceDisconnectedPlayerWithBot(player.getUserId());
                } else {
                    game = this.game;
                    if(game instanceof RemoteGame) {
                        actionHostDisconnected = new ActionHostDisconnected(
                                ((RemoteGame) game).getRemoteHumanPlayer());
                        game.sendAction(actionHostDisconnected);
                    }
                }
            }
        } else {
            Game game;
            ActionHostDisconnected actionHostDisconnected;
            // Nearby play: ConnectivityProvider's role decides between the host path and the
            // client path.
            if(ConnectivityProvider.getConnectivity().getCurrentRole() == ConnectivityProvider.ConnectionRole.HOST) {
                replaceDisconnectedPlayerWithBot(player.getUserId());
            } else {
                game = this.game;
                if(game instanceof RemoteGame) {
                    actionHostDisconnected = new ActionHostDisconnected(
                            ((RemoteGame) game).getRemoteHumanPlayer());
                    game.sendAction(actionHostDisconnected);
                }
            }
        }
    }

    /**
     * Matches players by user id and replaces only GameProxyPlayer instances; a local human or an
     * existing bot with that id is left alone. If several players share the id, each proxy among
     * them is replaced. The two branches differ only in the second Player argument: the endpoint
     * id for nearby play, and the user id for internet play.
     */
    private void replaceDisconnectedPlayerWithBot(String playerId) {
        if(!SharedPref.readBoolean("is_internet_game")) {
            if(game != null && config != null) {
                for (GamePlayer p : players) {
                    if(p.getPlayerInfo().getUserId().equals(playerId)) {
                        LocalGame localGame = (LocalGame)game;
                        if(p instanceof GameProxyPlayer) {
                            // Bots come from the type at index 1 of the available types, and the
                            // cast requires that this type creates a GameComputerPlayer.
                            GameComputerPlayer gameComputerPlayer = (GameComputerPlayer)
                                    config.getAvailTypes()[1].createPlayer(new Player(p.getPlayerInfo().getUserId(), p.getPlayerInfo().getEndPointId(), p.getPlayerInfo().getName(), "", 1));
                            GameProxyPlayer proxyPlayer = (GameProxyPlayer)p;
                            gameComputerPlayer.setGame(game);
                            // The bot takes the proxy's seat position as its player number, so the
                            // game's turn order and board colours carry over unchanged.
                            gameComputerPlayer.setPlayerNum(proxyPlayer.getPlayerInfo().getPlayerPosition());
                            String[] playerNames = proxyPlayer.getAllPlayerNames();
                            // The bot's name goes in the proxy's slot of the names list; the slot
                            // is the proxy's playerNum.
                            playerNames[proxyPlayer.getPlayerNum()] = gameComputerPlayer.getPlayerInfo().getName();
                            gameComputerPlayer.setPlayerNames(playerNames);
                            gameComputerPlayer.getPlayerInfo().setPlayerColor(proxyPlayer.getPlayerInfo().getPlayerColor());
                            gameComputerPlayer.getPlayerInfo().setPlayerPosition(proxyPlayer.getPlayerInfo().getPlayerPosition());
                            // getPlayerIdx finds the proxy's place inside the LocalGame, which may
                            // differ from its place in this activity's players array.
                            localGame.replacePlayer(localGame.getPlayerIdx(p), gameComputerPlayer);
                        }
                    }
                }
            }
        } else {
            if(SharedPref.readBoolean("is_internet_game")) {
                if(game != null && config != null) {
                    for (GamePlayer p : players) {
                        if(p.getPlayerInfo().getUserId().equals(playerId)) {
                            LocalGame localGame = (LocalGame)game;
                            if(p instanceof GameProxyPlayer) {
                                GameComputerPlayer gameComputerPlayer = (GameComputerPlayer)
                                        config.getAvailTypes()[1].createPlayer(new Player(p.getPlayerInfo().getUserId(), p.getPlayerInfo().getUserId(), p.getPlayerInfo().getName(), "", 1));
                                GameProxyPlayer proxyPlayer = (GameProxyPlayer)p;
                                gameComputerPlayer.setGame(game);
                                gameComputerPlayer.setPlayerNum(proxyPlayer.getPlayerInfo().getPlayerPosition());
                                String[] playerNames = proxyPlayer.getAllPlayerNames();
                                playerNames[proxyPlayer.getPlayerNum()] = gameComputerPlayer.getPlayerInfo().getName();
                                gameComputerPlayer.setPlayerNames(playerNames);
                                gameComputerPlayer.getPlayerInfo().setPlayerColor(proxyPlayer.getPlayerInfo().getPlayerColor());
                                gameComputerPlayer.getPlayerInfo().setPlayerPosition(proxyPlayer.getPlayerInfo().getPlayerPosition());
                                localGame.replacePlayer(localGame.getPlayerIdx(p), gameComputerPlayer);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Encodes a local action with the same numeric codes the receivers decode: 1 for roll (index
     * carries the dice value), 2 for move, 3 for remove from base, 5 for animate dice, 6 for chat.
     * The player id field holds the acting player's seat position. Other action types send
     * nothing. For example, a roll of 4 by the seat-2 player becomes (2, 1, 4) and goes to every
     * proxy except the one that made the roll.
     */
    private void sendActionToProxyPlayers(GameAction gameAction) {
        if(!SharedPref.readBoolean("is_internet_game")) {
            GameActionEvent gameActionEvent = null;
            LocalGame localGame = (LocalGame) game;
            GamePlayer player = gameAction.getPlayer();
            int actionType;
            int i;
            int playerId = player.getPlayerInfo().getPlayerPosition();

            if (gameAction instanceof ActionMoveToken) {
                actionType = 2;
                // Send token tag
                i = ((ActionMoveToken) gameAction).getIndex();
                gameActionEvent = new GameActionEvent(playerId, actionType, i);
            } else if (gameAction instanceof ActionRemoveFromBase) {
                actionType = 3;
                // Send token tag
                i = ((ActionRemoveFromBase) gameAction).getIndex();
                gameActionEvent = new GameActionEvent(playerId, actionType, i);
            } else if (gameAction instanceof ActionAnimateDice) {
                actionType = 5;
                gameActionEvent = new GameActionEvent(playerId, actionType);
            } else if (gameAction instanceof ActionRollDice) {
                actionType = 1;
                i = ((ActionRollDice) gameAction).getDiceVal();
                gameActionEvent = new GameActionEvent(playerId, actionType, i);
            } else if (gameAction instanceof ActionChatMessage) {
                actionType = 6;
                gameActionEvent = new GameActionEvent(playerId, ((ActionChatMessage) gameAction).getMessage(), actionType);
            }

            if (gameActionEvent != null) {
                String gameActionEventStr = new Gson().toJson(gameActionEvent);

                for (GamePlayer gamePlayer : localGame.players) {
                    // Skipping the proxy with the actor's endpoint id keeps the sender from
                    // getting its own action echoed back.
                    if (gamePlayer.isProxy() && !gamePlayer.getPlayerInfo().getEndPointId().equals(player.getPlayerInfo().getEndPointId())) {
                        ConnectionManager.sendGameData(gameActionEventStr, false, gamePlayer.getPlayerInfo().getEndPointId());
                    }
                }
            }
        } else {
            // The internet path has the same encoding as the nearby one, but it addresses and
            // excludes peers by user id instead of endpoint id.
            if(SharedPref.readBoolean("is_internet_game")) {
                GameActionEvent gameActionEvent = null;
                LocalGame localGame = (LocalGame)game;
                GamePlayer player = gameAction.getPlayer();
                int actionType;
                int i;
                int playerId = player.getPlayerInfo().getPlayerPosition();

                if(gameAction instanceof ActionMoveToken) {
                    actionType = 2;
                    // Send token tag
                    i = ((ActionMoveToken)gameAction).getIndex();
                    gameActionEvent = new GameActionEvent(playerId, actionType, i);
                } else if(gameAction instanceof ActionRemoveFromBase) {
                    actionType = 3;
                    // Send token tag
                    i = ((ActionRemoveFromBase)gameAction).getIndex();
                    gameActionEvent = new GameActionEvent(playerId, actionType, i);
                } else if(gameAction instanceof ActionAnimateDice) {
                    actionType = 5;
                    gameActionEvent = new GameActionEvent(playerId, actionType);
                } else if(gameAction instanceof ActionRollDice) {
                    actionType = 1;
                    i = ((ActionRollDice)gameAction).getDiceVal();
                    gameActionEvent =  new GameActionEvent(playerId, actionType, i);
                } else if (gameAction instanceof ActionChatMessage) {
                    actionType = 6;
                    gameActionEvent =  new GameActionEvent(playerId, ((ActionChatMessage)gameAction).getMessage(), actionType);
                }

                if(gameActionEvent != null) {
                    String gameActionEventStr = new Gson().toJson(gameActionEvent);

                    for(GamePlayer gamePlayer : localGame.players) {
                        // User ids identify internet peers, so the actor's own user id is what
                        // excludes the echo here.
                        if(gamePlayer.isProxy() && !gamePlayer.getPlayerInfo().getUserId().equals(player.getPlayerInfo().getUserId())) {
                            InternetConnectionManager.sendGameData(gameActionEventStr, false, gamePlayer.getPlayerInfo().getUserId());
                        }
                    }
                }
            }
        }

    }

    /**
     * Creates the game and its players from the given config and starts it.
     *
     * @return an error message, or null on success
     */
    private String launchGame(GameConfig config) {
        // Set the title of the game
        setTitle(config.getGameName());

        // config.isLocal() alone decides which factory runs; a null from either one ends the
        // launch with an error message.
        if (config.isLocal()) {
            game = createLocalGame();
        } else {
            game = createRemoteGame();
        }

        if (game == null) {
            // something has gone badly wrong, return an error message
            return "Game creation failed.";
        }

        // The shared queue is pointed at the new game before any action can arrive, and the chat
        // queue is cleared so messages from an earlier game do not carry over.
        GameQueueProcessor.getInstance().setGame(game);
        ChatMessageProcessor.getInstance().clearMessageQueue();
        // Create the list of players
        guiPlayer = null;
        // The array is sized from config.getNumPlayers(), and getPlayerInfo(i) and getSelType(i)
        // are read for each slot, so the config must hold at least that many entries.
        this.players = new GamePlayer[config.getNumPlayers()];

        // Count the players that require a GUI; at most four are allowed on one device
        int numLocalHumanPlayers = 0;

        for (int i = 0; i < this.players.length; i++) {
            // Read this player's name and type
            String name = config.getPlayerInfo(i).getName();
            GamePlayerType type = config.getSelType(i);
            GamePlayerType[] selTypes = config.getAvailTypes();

            // Create the player
            this.players[i] = type.createPlayer(config.getPlayerInfo(i));

            // An empty name is allowed only for the last available type. The player is already
            // created before this check, and returning here skips game.start.
            if ((name.length() <= 0) && (type != selTypes[selTypes.length - 1])) {
                return "Local player name cannot be empty.";
            }

            // A player that requires a GUI overwrites guiPlayer, while one that only supports a
            // GUI is taken only if nothing has been chosen yet, so a required GUI player always
            // wins.
            if (this.players[i].requiresGui()) {
                numLocalHumanPlayers++;
                guiPlayer = this.players[i];
            } else if ((guiPlayer == null) && this.players[i].supportsGui()) {
                guiPlayer = this.players[i];
            }
        }

        // For example, five players requiring a GUI abort the launch with this message, before any
        // GUI is attached and before the game starts.
        if (numLocalHumanPlayers > 4) {
            return "Cannot have more than four GUI player on a single device.";
        }

        // Set the GUI in the GUI player
        if (guiPlayer != null) {
            // With no GUI-capable player, the board layout is replaced by game_no_gui.
            guiPlayer.gameSetAsGui(this);
        } else {
            setContentView(R.layout.game_no_gui);
        }

        // Start the game
        game.start(this.players);

        return null;
    }

    @Override
    protected void onPause() {
        GameMainActivity.isInGame = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameMainActivity.isInGame = true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Checked because onStart runs again after each restart while the earlier registration is
        // still active, and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A window focus event has occurred. Let's hide the system UI
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Hides the system bars again when focus returns, for example after a dialog closes.
        if (hasFocus) {
            ScreenUtils.hideSystemUI(this);
        }
    }

    /**
     * Sets whether the game is over. Once it is, pressing back finishes the
     * activity without asking.
     *
     * @param gameIsOver
     */
    public void setGameOver(boolean gameIsOver) {
        this.gameIsOver = gameIsOver;
    }

    /**
     * Confirming sends the code-4 leave message and then finishes. A client sends it only to the
     * host it stored; a host sends it to each proxy player. Nothing is sent while game is null or
     * when the role is neither.
     */
    private void showExitDialog() {
        Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setCancelable(true);
        exitDialog.setContentView(R.layout.layout_exit_dialog);

        if (exitDialog.getWindow() != null) {
            // A colour of 0 is fully transparent, so only the dialog layout's own background
            // shows.
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        exitDialog.findViewById(R.id.layout_exit_dialog_positive_button).setOnClickListener(view -> {
            if(!SharedPref.readBoolean("is_internet_game")) {
                if (HomeActivity.mHostPlayer != null && ConnectivityProvider.getConnectivity().getCurrentRole() == ConnectivityProvider.ConnectionRole.CLIENT && game != null) {
                    ConnectionManager.sendGameData(getGameLeftAction(), false, HomeActivity.mHostPlayer.getEndPointId());
                } else if (ConnectivityProvider.getConnectivity().getCurrentRole() == ConnectivityProvider.ConnectionRole.HOST && game != null) {
                    for (GamePlayer gamePlayer : players) {
                        if (gamePlayer.isProxy()) {
                            ConnectionManager.sendGameData(getGameLeftAction(), false, gamePlayer.getPlayerInfo().getEndPointId());
                        }
                    }
                }
            } else {
                if(SharedPref.readBoolean("is_internet_game")) {
                    if (InternetHomeActivity.mHostPlayer != null && ConnectivityInternetProvider.getConnectivity().getCurrentRole() == ConnectivityInternetProvider.ConnectionRole.CLIENT && game != null) {
                        InternetConnectionManager.sendGameData(getGameLeftAction(), false, InternetHomeActivity.mHostPlayer.getUserId());
                    } else if (ConnectivityInternetProvider.getConnectivity().getCurrentRole() == ConnectivityInternetProvider.ConnectionRole.HOST && game != null) {
                        for (GamePlayer gamePlayer : players) {
                            if (gamePlayer.isProxy()) {
                                InternetConnectionManager.sendGameData(getGameLeftAction(), false, gamePlayer.getPlayerInfo().getUserId());
                            }
                        }
                    }
                }
            }
            // Runs whether or not any leave message was sent.
            finish();
        });

        exitDialog.findViewById(R.id.layout_exit_dialog_negative_button).setOnClickListener(view -> exitDialog.dismiss());

        exitDialog.show();
    }

    /**
     * The slider's 0 to 100 range maps linearly onto the stored volume from 0 to 1. The dialog
     * closes itself after DIALOG_DISMISS_TIMEOUT unless the user is dragging; letting go restarts
     * the countdown.
     */
    private void showMusicSettingsDialog() {
        mSoundSettingsDialog = new Dialog(this);
        mSoundSettingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSoundSettingsDialog.setCancelable(true);
        mSoundSettingsDialog.setContentView(R.layout.layout_music_settings);

        if (mSoundSettingsDialog.getWindow() != null) {
            mSoundSettingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mSoundSettingsDialog.getWindow().setGravity(Gravity.TOP);
        }

        SeekBar soundSeekBar = mSoundSettingsDialog.findViewById(R.id.layout_music_settings_sound_sb);
        final ImageView soundImage = mSoundSettingsDialog.findViewById(R.id.layout_music_settings_sound_iv);

        // For example, a stored volume of 0.37 becomes progress 37.
        int savedVolumeLevel = Math.round(GameDataHelper.getSoundVolume() * 100);
        soundSeekBar.setProgress(savedVolumeLevel);

        if (savedVolumeLevel == 0) {
            soundImage.setImageResource(R.drawable.ic_home_music_disabled);
        }

        int accentColor = getResources().getColor(R.color.yellow_seekbar);
        soundSeekBar.getProgressDrawable().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        soundSeekBar.getThumb().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);

        // Muting stores 0, updates both icons and moves the slider; setProgress(0) also fires
        // onProgressChanged when the value changes, which stores 0 again.
        soundImage.setOnClickListener(v -> {
            GameDataHelper.setSoundVolume(0);
            checkIfMusicMuted();
            soundImage.setImageResource(R.drawable.ic_home_music_disabled);
            soundSeekBar.setProgress(0);
        });

        soundSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 50 is stored as 0.5.
                GameDataHelper.setSoundVolume(((float) progress) / 100);
                checkIfMusicMuted();
                soundImage.setImageResource(progress == 0 ? R.drawable.ic_home_music_disabled : R.drawable.ic_home_music);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the pending auto-close so the dialog stays open while the user drags.
                mHandler.removeCallbacks(settingsDialogDismissRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mHandler.postDelayed(settingsDialogDismissRunnable, DIALOG_DISMISS_TIMEOUT);
            }
        });

        // On cancel, the pending auto-close is removed so it does not run against this dialog
        // later.
        mSoundSettingsDialog.setOnCancelListener(dialog -> mHandler.removeCallbacks(settingsDialogDismissRunnable));

        mSoundSettingsDialog.show();
        // Starts the first countdown; without a touch, the dialog closes after 3000 ms.
        mHandler.postDelayed(settingsDialogDismissRunnable, DIALOG_DISMISS_TIMEOUT);
    }
}
