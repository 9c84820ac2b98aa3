/*
 * Positions are treated as values: play copies the board and castling flags and returns a new
 * position, so a search can branch from one position without undoing moves. Move generation has
 * two stages. pseudoMoves lists moves by piece rules alone, and legalMoves keeps those whose
 * result leaves the mover's king unattacked, checked with attacked, which looks outward from the
 * square for each kind of attacker. Moves are packed into one int by move and unpacked by from and
 * to. bestMove and search walk the move tree in negamax form, scoring leaves with material from
 * the view of the side to move.
 */
package com.bribevan.nimbuzz.chess;

import java.util.ArrayList;
import java.util.List;

/**
 * A chess position and the rules: legal moves (castling, en passant and promotion to a queen
 * included), check, mate and stalemate, and a computer move found by searching a number of
 * half-moves ahead on material.
 * Squares are 0 to 63, row by row from a8 (0) to h1 (63); white pieces are upper case
 * (PNBRQK), black lower case, '.' is empty.
 */
public class ChessPosition {

    /**
     * Square offsets of knight jumps on the 64-square board; a jump that wraps across the board
     * edge is rejected elsewhere by requiring the column to change by at most two.
     */
    private static final int[] KNIGHT = {-17, -15, -10, -6, 6, 10, 15, 17};
    /**
     * Row and column steps for sliding pieces; the queen uses both sets.
     */
    private static final int[][] LINES_ROOK = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
    private static final int[][] LINES_BISHOP = {{-1, -1}, {-1, 1}, {1, -1}, {1, 1}};

    final char[] board;
    /**
     * Not final, because legalMoves flips it on a scratch position to test the mover's king.
     */
    boolean whiteToMove;
    /** Castling still allowed: white king side, white queen side, black king side, black queen side. */
    private final boolean[] castling;
    /** The square a pawn passed over with a double step just now, or -1. */
    private int enPassant;

    /**
     * Standard start position, white to move, all four castling rights, no en passant square; row
     * 0 holds black's back rank.
     */
    public ChessPosition() {
        this("rnbqkbnrpppppppp................................PPPPPPPPRNBQKBNR".toCharArray(), true,
                new boolean[]{true, true, true, true}, -1);
    }

    /**
     * Stores the arrays as given, without copying; play passes fresh clones, so a caller handing
     * in arrays must not change them afterwards.
     */
    ChessPosition(char[] board, boolean whiteToMove, boolean[] castling, int enPassant) {
        this.board = board;
        this.whiteToMove = whiteToMove;
        this.castling = castling;
        this.enPassant = enPassant;
    }

    public char pieceAt(int square) {
        return board[square];
    }

    public boolean isWhiteToMove() {
        return whiteToMove;
    }

    private static boolean isWhite(char p) {
        return p >= 'A' && p <= 'Z';
    }

    private boolean own(char p, boolean white) {
        return p != '.' && isWhite(p) == white;
    }

    /** A move: from, to. */
    public static int move(int from, int to) {
        // Packs both squares into one int: e2 (52) to e4 (36) gives 52 * 64 + 36 = 3364, and from
        // and to recover 52 and 36 by division and remainder.
        return from * 64 + to;
    }

    public static int from(int move) {
        return move / 64;
    }

    public static int to(int move) {
        return move % 64;
    }

    /**
     * Adds moves that obey piece movement only; moves that leave the own king in check are kept
     * here and removed later by legalMoves.
     */
    private void pseudoMoves(boolean white, List<Integer> out) {
        for (int sq = 0; sq < 64; sq++) {
            char p = board[sq];
            if (!own(p, white)) continue;
            int r = sq / 8, c = sq % 8;
            switch (Character.toUpperCase(p)) {
                case 'P': {
                    // White pawns move toward row 0 and black pawns toward row 7. The row check
                    // only matters for a pawn on the last row, which play never leaves there
                    // because it promotes.
                    int dir = white ? -1 : 1;
                    int r1 = r + dir;
                    if (r1 < 0 || r1 > 7) break;
                    if (board[r1 * 8 + c] == '.') {
                        out.add(move(sq, r1 * 8 + c));
                        // A double step needs both squares ahead empty: the single-step test above
                        // guards the first square and this test guards the second. A white pawn
                        // from row 6 lands on row 4.
                        int startRow = white ? 6 : 1;
                        if (r == startRow && board[(r + 2 * dir) * 8 + c] == '.') out.add(move(sq, (r + 2 * dir) * 8 + c));
                    }
                    for (int dc = -1; dc <= 1; dc += 2) {
                        int c1 = c + dc;
                        if (c1 < 0 || c1 > 7) continue;
                        int t = r1 * 8 + c1;
                        // Captures go diagonally onto an enemy piece or onto the en passant
                        // square; that square is empty, so it is matched by index.
                        if ((board[t] != '.' && !own(board[t], white)) || t == enPassant) out.add(move(sq, t));
                    }
                    break;
                }
                case 'N':
                    for (int d : KNIGHT) {
                        int t = sq + d;
                        // The column test stops wraps: from a1 (56), offset -10 gives 46, which is
                        // column 6, a change of 6, so the jump is skipped.
                        if (t < 0 || t > 63 || Math.abs(t % 8 - c) > 2 || own(board[t], white)) continue;
                        out.add(move(sq, t));
                    }
                    break;
                case 'B':
                    slide(sq, white, LINES_BISHOP, out);
                    break;
                case 'R':
                    slide(sq, white, LINES_ROOK, out);
                    break;
                case 'Q':
                    slide(sq, white, LINES_BISHOP, out);
                    slide(sq, white, LINES_ROOK, out);
                    break;
                case 'K':
                    for (int dr = -1; dr <= 1; dr++) {
                        for (int dc = -1; dc <= 1; dc++) {
                            int r1 = r + dr, c1 = c + dc;
                            if ((dr == 0 && dc == 0) || r1 < 0 || r1 > 7 || c1 < 0 || c1 > 7 || own(board[r1 * 8 + c1], white)) continue;
                            out.add(move(sq, r1 * 8 + c1));
                        }
                    }
                    // Castling is offered only from the king's home square (e1 is 60, e8 is 4)
                    // while the king is not in check, with the squares up to the rook empty and
                    // the crossed square unattacked. Whether the landing square is attacked is
                    // left to legalMoves.
                    int home = white ? 60 : 4;
                    if (sq == home && !attacked(home, !white)) {
                        if (castling[white ? 0 : 2] && board[home + 1] == '.' && board[home + 2] == '.' && !attacked(home + 1, !white)) out.add(move(sq, home + 2));
                        if (castling[white ? 1 : 3] && board[home - 1] == '.' && board[home - 2] == '.' && board[home - 3] == '.' && !attacked(home - 1, !white)) out.add(move(sq, home - 2));
                    }
                    break;
            }
        }
    }

    /**
     * Walks each direction to the edge, stopping before an own piece and after the first enemy
     * piece, which counts as a capture.
     */
    private void slide(int sq, boolean white, int[][] lines, List<Integer> out) {
        for (int[] l : lines) {
            int r = sq / 8 + l[0], c = sq % 8 + l[1];
            while (r >= 0 && r <= 7 && c >= 0 && c <= 7) {
                char t = board[r * 8 + c];
                if (own(t, white)) break;
                out.add(move(sq, r * 8 + c));
                if (t != '.') break;
                r += l[0];
                c += l[1];
            }
        }
    }

    /** Whether a piece of the given side attacks the square. */
    boolean attacked(int square, boolean byWhite) {
        int r = square / 8, c = square % 8;
        // An attacking pawn stands one row behind the square, from its own side: a white pawn
        // attacking row 3 sits on row 4.
        int pawnRow = r + (byWhite ? 1 : -1);
        for (int dc = -1; dc <= 1; dc += 2) {
            if (pawnRow >= 0 && pawnRow <= 7 && c + dc >= 0 && c + dc <= 7 && board[pawnRow * 8 + c + dc] == (byWhite ? 'P' : 'p')) return true;
        }
        for (int d : KNIGHT) {
            int t = square + d;
            if (t >= 0 && t <= 63 && Math.abs(t % 8 - c) <= 2 && board[t] == (byWhite ? 'N' : 'n')) return true;
        }
        for (int dr = -1; dr <= 1; dr++) {
            for (int dc = -1; dc <= 1; dc++) {
                int r1 = r + dr, c1 = c + dc;
                if ((dr != 0 || dc != 0) && r1 >= 0 && r1 <= 7 && c1 >= 0 && c1 <= 7 && board[r1 * 8 + c1] == (byWhite ? 'K' : 'k')) return true;
            }
        }
        // Rooks and queens are found along ranks and files, bishops and queens along diagonals;
        // the first piece met in each direction blocks everything behind it.
        return slideAttack(r, c, LINES_ROOK, byWhite ? "RQ" : "rq") || slideAttack(r, c, LINES_BISHOP, byWhite ? "BQ" : "bq");
    }

    private boolean slideAttack(int r0, int c0, int[][] lines, String attackers) {
        for (int[] l : lines) {
            int r = r0 + l[0], c = c0 + l[1];
            while (r >= 0 && r <= 7 && c >= 0 && c <= 7) {
                char t = board[r * 8 + c];
                if (t != '.') {
                    if (attackers.indexOf(t) >= 0) return true;
                    break;
                }
                r += l[0];
                c += l[1];
            }
        }
        return false;
    }

    public boolean inCheck() {
        // Scans for the king of the side to move; a board without that king counts as not in
        // check.
        for (int sq = 0; sq < 64; sq++) {
            if (board[sq] == (whiteToMove ? 'K' : 'k')) return attacked(sq, !whiteToMove);
        }
        return false;
    }

    /** The moves of the side to move that do not leave its own king in check. */
    public List<Integer> legalMoves() {
        List<Integer> pseudo = new ArrayList<>();
        pseudoMoves(whiteToMove, pseudo);
        List<Integer> legal = new ArrayList<>();
        for (int m : pseudo) {
            ChessPosition next = play(m);
            // play hands the turn to the opponent, so the turn is set back here to make inCheck
            // test the king of the side that just moved.
            next.whiteToMove = whiteToMove;
            if (!next.inCheck()) legal.add(m);
        }
        return legal;
    }

    /** The position after the move (a pawn reaching the last row becomes a queen). */
    public ChessPosition play(int move) {
        int from = from(move), to = to(move);
        // Both arrays are cloned, so this position stays unchanged and can be reused for other
        // moves.
        char[] b = board.clone();
        boolean[] cast = castling.clone();
        char p = b[from];
        // En passant lasts one move: it is reset here and set again only after a double step.
        int ep = -1;
        if (Character.toUpperCase(p) == 'P') {
            // An en passant capture removes the pawn behind the target square: a white pawn
            // landing on 19 takes the black pawn on 27.
            if (to == enPassant) b[to + (isWhite(p) ? 8 : -8)] = '.';
            // The passed-over square is the midpoint: a move from 52 to 36 leaves 44.
            if (Math.abs(to - from) == 16) ep = (from + to) / 2;
            if (to / 8 == 0 || to / 8 == 7) p = isWhite(p) ? 'Q' : 'q';
        }
        // A king moving two columns is castling. The rook goes from from + 3 or from - 4 to the
        // square the king crossed; for example, the king going 60 to 62 moves the rook from 63 to
        // 61.
        if (Character.toUpperCase(p) == 'K' && Math.abs(to - from) == 2) {
            int rookFrom = to > from ? from + 3 : from - 4;
            b[(from + to) / 2] = b[rookFrom];
            b[rookFrom] = '.';
        }
        b[to] = p;
        b[from] = '.';
        // Any move from or onto a king or rook home square removes the matching rights, which also
        // covers a rook being captured on its home square.
        for (int sq : new int[]{from, to}) {
            if (sq == 60) { cast[0] = false; cast[1] = false; }
            if (sq == 4) { cast[2] = false; cast[3] = false; }
            if (sq == 63) cast[0] = false;
            if (sq == 56) cast[1] = false;
            if (sq == 7) cast[2] = false;
            if (sq == 0) cast[3] = false;
        }
        return new ChessPosition(b, !whiteToMove, cast, ep);
    }

    /**
     * Sums piece values, white positive and black negative, then flips the sign when black is to
     * move, so a higher score is better for the mover; kings and empty squares count 0.
     */
    private int material() {
        int score = 0;
        for (char p : board) {
            int v;
            switch (Character.toUpperCase(p)) {
                case 'P': v = 100; break;
                case 'N': v = 320; break;
                case 'B': v = 330; break;
                case 'R': v = 500; break;
                case 'Q': v = 900; break;
                default: v = 0;
            }
            score += isWhite(p) ? v : -v;
        }
        return whiteToMove ? score : -score;
    }

    /**
     * Negamax with alpha-beta: each child's score is negated into the mover's view, and a score at
     * or above beta cuts off the rest of the list, returning beta itself.
     */
    private int search(int depth, int alpha, int beta) {
        if (depth == 0) return material();
        List<Integer> moves = legalMoves();
        // With no legal move, mate scores -100000 - depth, so a mate found with more depth left
        // (that is, sooner) weighs more and the winning side prefers it; stalemate scores 0.
        if (moves.isEmpty()) return inCheck() ? -100000 - depth : 0;
        for (int m : moves) {
            int score = -play(m).search(depth - 1, -beta, -alpha);
            if (score >= beta) return beta;
            if (score > alpha) alpha = score;
        }
        return alpha;
    }

    /** The computer's move, looking depth half-moves ahead; -1 when there is none. */
    public int bestMove(int depth) {
        int best = -1;
        // Starts at MIN_VALUE + 1 so that negating it as -alpha cannot overflow.
        int alpha = Integer.MIN_VALUE + 1;
        for (int m : legalMoves()) {
            int score = -play(m).search(depth - 1, Integer.MIN_VALUE + 1, -alpha);
            // The first move is always taken, so even a losing choice is returned. Later moves
            // replace it only when strictly better, so ties keep the earlier move.
            if (best == -1 || score > alpha) {
                alpha = score;
                best = m;
            }
        }
        return best;
    }
}
