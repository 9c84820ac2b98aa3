/*
 * Runs one game on the main thread: a gravity runnable posted through the handler ticks it at the
 * game's interval, and every button wraps its move in step, which adds the elapsed play time,
 * applies the move, redraws and shows the defeat dialog once the game is over. onResume starts
 * gravity and onPause stops it, so ticks and play time only run while the activity is in front. A
 * game left with back is kept in a static field; the next onCreate plays it on when EXTRA_RESUME
 * is set and drops it either way.
 */
package com.bribevan.nimbuzz.game.blockinger.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevan.nimbuzz.databinding.ActivityGameBinding;
import com.bribevan.nimbuzz.game.blockinger.GameState;

import java.util.Random;

/**
 * A game of blocks: the buttons move, turn and drop the piece, gravity pulls it down; at the
 * end the defeat dialog shows the result and saves the score, and the score goes back to the
 * blocks home (MainActivity). A game left before its end can be resumed from there.
 */
public class GameActivity extends AppCompatActivity {

    public static final String EXTRA_RESUME = "resume";
    /**
     * Static so the game outlives this activity until it is next created.
     */
    private static GameState sSavedGame;
    private ActivityGameBinding binding;
    private GameState game;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean paused;
    /**
     * Makes sure the defeat dialog is shown only once.
     */
    private boolean defeatShown;
    /**
     * When play time was last counted; set again on resume so paused time isn't counted.
     */
    private long lastTick;
    private final Runnable gravity = new Runnable() {
        @Override
        public void run() {
            step(game::tick);
            // Reschedules itself, reading the interval each time so speed follows the level; it
            // stops once the game is over or paused.
            if (!game.isOver() && !paused) handler.postDelayed(this, game.getInterval());
        }
    };

    /** A game was left before its end. */
    public static boolean hasSavedGame() {
        return sSavedGame != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A saved game is used only when asked for and present; otherwise a new game starts.
        game = getIntent().getBooleanExtra(EXTRA_RESUME, false) && sSavedGame != null ? sSavedGame : new GameState(new Random());
        sSavedGame = null;
        binding.boardView.setGame(game);
        binding.leftButton.setOnClickListener(v -> step(game::moveLeft));
        binding.rightButton.setOnClickListener(v -> step(game::moveRight));
        binding.rotateLeftButton.setOnClickListener(v -> step(() -> game.rotate(false)));
        binding.rotateRightButton.setOnClickListener(v -> step(() -> game.rotate(true)));
        binding.softDropButton.setOnClickListener(v -> step(game::softDrop));
        binding.hardDropButton.setOnClickListener(v -> step(game::hardDrop));
        binding.pausebutton1.setOnClickListener(v -> {
            if (paused) resumeGame();
            else pauseGame();
        });
    }

    private void step(Runnable move) {
        // Nothing moves and no time is counted while paused or after the end.
        if (paused || game.isOver()) return;
        long now = SystemClock.uptimeMillis();
        // E.g. resumed at 10000 ms and the left button at 10450 ms adds 450 ms of play.
        game.addPlayedTime(now - lastTick);
        lastTick = now;
        move.run();
        binding.boardView.invalidate();
        // Gravity also goes through step, so a loss after a tick shows the dialog too.
        if (game.isOver() && !defeatShown) {
            defeatShown = true;
            DefeatDialogFragment defeat = new DefeatDialogFragment();
            defeat.setData(game.getScore(), game.getTimeString(), game.getApm());
            defeat.show(getSupportFragmentManager(), "defeat");
        }
    }

    private void pauseGame() {
        paused = true;
        // Drops the pending tick so none runs while paused.
        handler.removeCallbacks(gravity);
    }

    private void resumeGame() {
        paused = false;
        lastTick = SystemClock.uptimeMillis();
        // The first tick comes one full interval after resuming.
        handler.postDelayed(gravity, game.getInterval());
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeGame();
    }

    @Override
    protected void onPause() {
        pauseGame();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Only an unfinished game is kept for resuming.
        if (!game.isOver()) sSavedGame = game;
        super.onBackPressed();
    }

    /** The saved score goes back to the blocks home, with the player's name. */
    public void putScore(long score) {
        // Sends the score with the name the home passed in, then closes with RESULT_OK.
        Intent data = new Intent()
                .putExtra(MainActivity.SCORE_KEY, score)
                .putExtra(MainActivity.PLAYERNAME_KEY, getIntent().getStringExtra(MainActivity.PLAYERNAME_KEY));
        setResult(RESULT_OK, data);
        finish();
    }
}
