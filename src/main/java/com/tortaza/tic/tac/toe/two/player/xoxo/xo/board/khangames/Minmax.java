package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

/**
 * Minimax search for the bot's move on a 3x3 board of '_' (empty), 'x' and 'o'.
 */
public class Minmax {

    /** The bot's symbol; AIGameActivity sets it before each call. */
    static char player = 'o';

    static class Move {
        int row, col;
    }

    private static char opponent() {
        return player == 'x' ? 'o' : 'x';
    }

    /** The symbol that holds a full line, or '_' when none does. */
    private static char winner(char[][] b) {
        for (int i = 0; i < 3; i++) {
            if (b[i][0] != '_' && b[i][0] == b[i][1] && b[i][1] == b[i][2]) return b[i][0];
            if (b[0][i] != '_' && b[0][i] == b[1][i] && b[1][i] == b[2][i]) return b[0][i];
        }
        if (b[1][1] != '_' && ((b[0][0] == b[1][1] && b[1][1] == b[2][2])
                || (b[0][2] == b[1][1] && b[1][1] == b[2][0]))) return b[1][1];
        return '_';
    }

    /**
     * The value of the board for the bot when isMax says whose move it is: a win counts more the
     * sooner it comes, a loss less the later it comes, a draw is 0.
     */
    private static int minimax(char[][] board, int depth, boolean isMax) {
        char won = winner(board);
        if (won == player) return 10 - depth;
        if (won == opponent()) return depth - 10;
        int best = isMax ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        boolean moved = false;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                if (board[i][j] != '_') continue;
                moved = true;
                board[i][j] = isMax ? player : opponent();
                int value = minimax(board, depth + 1, !isMax);
                board[i][j] = '_';
                best = isMax ? Math.max(best, value) : Math.min(best, value);
            }
        }
        return moved ? best : 0;
    }

    /** The bot's best move; row and col stay -1 when the board has no empty cell. */
    public static Move findBestMove(char[][] board) {
        Move bestMove = new Move();
        bestMove.row = -1;
        bestMove.col = -1;
        int bestValue = Integer.MIN_VALUE;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                if (board[i][j] != '_') continue;
                board[i][j] = player;
                int value = minimax(board, 0, false);
                board[i][j] = '_';
                if (value > bestValue) {
                    bestValue = value;
                    bestMove.row = i;
                    bestMove.col = j;
                }
            }
        }
        return bestMove;
    }
}
