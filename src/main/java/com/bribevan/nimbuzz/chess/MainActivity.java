/*
 * A tap handler and a background search share one current position. onSquare either selects a
 * piece and collects its target squares from legalMoves or, when the tap hits a target, plays the
 * move. When the computer is then to move, computerMove searches on a thread and posts the result
 * back. show repaints every square and the status line from position, selected and targets after
 * each change, and the thinking flag blocks taps while the engine runs.
 */
package com.bribevan.nimbuzz.chess;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevan.nimbuzz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chess board: against the computer (at the strength chosen on the intro screen, playing
 * the colour the player did not choose) or two players on one device (pass and play). A tap on
 * a piece shows where it can go, a tap there moves it. The button starts a new game.
 */
public class MainActivity extends AppCompatActivity {

    /** The computer's strength, 0 to 3: it looks this many half-moves ahead, plus one. */
    public static int engineStrength = 3;
    /**
     * PIECES and SYMBOLS line up by index, so a piece letter's position in PIECES picks its
     * Unicode chess symbol.
     */
    private static final String PIECES = "KQRBNPkqrbnp";
    private static final String SYMBOLS = "\u2654\u2655\u2656\u2657\u2658\u2659\u265A\u265B\u265C\u265D\u265E\u265F";

    private final TextView[] squares = new TextView[64];
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView status;
    private ChessPosition position;
    private int selected = -1;
    private List<Integer> targets = new ArrayList<>();
    private boolean thinking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_chess);
        // The layout's button is reused: it is taken out of its parent and re-added below a status
        // line and an 8 by 8 grid built here.
        ViewGroup root = (ViewGroup) findViewById(R.id.fab).getParent();
        Button newGame = findViewById(R.id.fab);
        root.removeView(newGame);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(this);
        status.setGravity(Gravity.CENTER);
        column.addView(status);
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(8);
        // Each square is an eighth of the screen width, so the board spans the width.
        int size = getResources().getDisplayMetrics().widthPixels / 8;
        for (int sq = 0; sq < 64; sq++) {
            TextView square = new TextView(this);
            square.setGravity(Gravity.CENTER);
            square.setTextSize(28);
            square.setTextColor(Color.BLACK);
            final int at = sq;
            square.setOnClickListener(v -> onSquare(at));
            grid.addView(square, new ViewGroup.LayoutParams(size, size));
            squares[sq] = square;
        }
        column.addView(grid);
        newGame.setText("New game");
        newGame.setOnClickListener(v -> newGame());
        column.addView(newGame);
        root.addView(column);
        newGame();
    }

    private boolean computerPlaysWhite() {
        // IntroActivity.pBlack means the player took black, so the computer plays white; in pass
        // and play the computer plays neither side.
        return !IntroActivity.pPass && IntroActivity.pBlack;
    }

    private boolean isComputersTurn() {
        return !IntroActivity.pPass && position.isWhiteToMove() == computerPlaysWhite();
    }

    private void newGame() {
        position = new ChessPosition();
        selected = -1;
        targets.clear();
        show();
        if (isComputersTurn()) computerMove();
    }

    private void onSquare(int square) {
        // Taps are ignored while the engine is thinking, on the computer's turn, and once the game
        // is over.
        if (thinking || isComputersTurn() || position.legalMoves().isEmpty()) return;
        if (targets.contains(square)) {
            int move = ChessPosition.move(selected, square);
            selected = -1;
            targets.clear();
            position = position.play(move);
            show();
            // After the player's move, the computer answers only if the game has not ended.
            if (isComputersTurn() && !position.legalMoves().isEmpty()) computerMove();
            return;
        }
        // Any other tap clears the selection; a tap on a piece of the side to move then selects it
        // along with the targets of its legal moves.
        selected = -1;
        targets.clear();
        char piece = position.pieceAt(square);
        if (piece != '.' && Character.isUpperCase(piece) == position.isWhiteToMove()) {
            selected = square;
            for (int m : position.legalMoves()) {
                if (ChessPosition.from(m) == square) targets.add(ChessPosition.to(m));
            }
        }
        show();
    }

    /** The computer thinks off the main thread and plays its move when found. */
    private void computerMove() {
        thinking = true;
        // The snapshot lets the posted result be discarded if a new game replaced the position in
        // the meantime.
        ChessPosition thinkingOn = position;
        status.setText("Thinking\u2026");
        new Thread(() -> {
            int move = thinkingOn.bestMove(engineStrength + 1);
            handler.post(() -> {
                thinking = false;
                if (thinkingOn != position) return;
                if (move != -1) position = position.play(move);
                show();
            });
        }, "chess engine").start();
    }

    private void show() {
        for (int sq = 0; sq < 64; sq++) {
            char piece = position.pieceAt(sq);
            int i = PIECES.indexOf(piece);
            squares[sq].setText(i < 0 ? "" : String.valueOf(SYMBOLS.charAt(i)));
            // a8 (square 0) is light because its row plus column is even.
            boolean light = (sq / 8 + sq % 8) % 2 == 0;
            int color = light ? Color.rgb(240, 217, 181) : Color.rgb(181, 136, 99);
            if (sq == selected) color = Color.rgb(246, 246, 105);
            else if (targets.contains(sq)) color = Color.rgb(170, 210, 120);
            squares[sq].setBackgroundColor(color);
        }
        String side = position.isWhiteToMove() ? "White" : "Black";
        if (position.legalMoves().isEmpty()) {
            // With no legal moves, the side to move is either mated, so the other side wins, or
            // stalemated.
            status.setText(position.inCheck() ? "Checkmate: " + (position.isWhiteToMove() ? "Black" : "White") + " wins" : "Stalemate");
        } else {
            status.setText(side + " to move" + (position.inCheck() ? " (check)" : ""));
        }
    }

}
