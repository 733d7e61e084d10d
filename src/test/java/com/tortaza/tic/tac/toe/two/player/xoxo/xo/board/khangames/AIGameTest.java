/*
 * Drives the bot game under Robolectric. Each test builds AIGameActivity from an intent with the
 * player's name and the "ps" symbol choice, taps cells through Host, which idles the main looper
 * after every click, and reads each cell back as the drawable resource it was made from. Board
 * state is also read or written directly through the activity's fillPosition array, where -1 is
 * empty, 0 is X and 1 is O. Minmax.player is static and shared with the activity, so a test that
 * calls findBestMove itself sets the symbol first. Results are dialogs fetched with
 * ShadowDialog.getLatestDialog.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AIGameTest {

    /**
     * Cell ids in board order: cell n (1 to 9) is CELLS[n - 1], and row r, column c is CELLS[r * 3
     * + c].
     */
    static final int[] CELLS = {R.id.cell_1, R.id.cell_2, R.id.cell_3, R.id.cell_4, R.id.cell_5,
            R.id.cell_6, R.id.cell_7, R.id.cell_8, R.id.cell_9};

    @Before
    public void setUp() {
        // Gives every sound a 1000 ms length and makes Lottie parse on the calling thread, which
        // the animation and sound checks below rely on.
        Host.setUp();
    }

    private static AIGameActivity game(int ps) {
        // ps 0 gives the player X and ps 1 gives O; the player opens in both cases. setup() runs
        // the activity through resume, so its layout is measured.
        return Robolectric.buildActivity(AIGameActivity.class,
                new Intent().putExtra("p1", "Ann").putExtra("ps", ps)).setup().get();
    }

    /** The resource that a drawable was made from, 0 for none. */
    static int res(Drawable drawable) {
        // Robolectric records which resource each drawable was loaded from, so cells and
        // backgrounds can be compared with R.drawable ids.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /** The image in cell n (1 to 9). */
    static int mark(Activity game, int n) {
        return res(((ImageView) game.findViewById(CELLS[n - 1])).getDrawable());
    }

    static String text(Object window, int id) {
        // Dialog and Activity both have findViewById but share no type for it, so the window is
        // cast by its kind.
        View view = window instanceof Dialog ? ((Dialog) window).findViewById(id) : ((Activity) window).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    @Test
    public void botAnswersEachTapAndWins() {
        AIGameActivity game = game(0);
        assertEquals("Ann", text(game, R.id.txt_name_player_1));
        Host.tap(game, R.id.cell_1);
        assertEquals(R.drawable.ic_x, mark(game, 1));
        assertEquals(R.drawable.ic_o, mark(game, 5)); // the only answer that does not lose
        Host.tap(game, R.id.cell_2);
        assertEquals(R.drawable.ic_o, mark(game, 3)); // blocks 1-2-3
        Host.tap(game, R.id.cell_9);
        assertEquals(R.drawable.ic_o, mark(game, 7)); // wins 3-5-7
        // Each of the three cells of the bot's winning line carries the O highlight background.
        for (int n : new int[] {3, 5, 7}) {
            assertEquals(R.drawable.bg_o, res(game.findViewById(CELLS[n - 1]).getBackground()));
        }
        // The score is already updated before the result dialog appears.
        assertEquals("0", text(game, R.id.txt_count_player_1));
        assertEquals("1", text(game, R.id.txt_count_player_2));

        // The win dialog only appears once the 500 ms delay has passed.
        Host.wait500();
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals("Bot Wins", text(result, R.id.txt_who_win));
        // A non-null composition shows the win animation was parsed, which depends on the
        // synchronous Lottie executor set in setUp.
        assertNotNull(((LottieAnimationView) result.findViewById(R.id.lottie_who_win)).getComposition());
        result.findViewById(R.id.txt_exit).performClick();
        Host.next(game, MainActivity.class);
    }

    @Test
    public void minmaxTakesAWinAndBlocksALossForEitherSymbol() {
        // A move that wins at once scores 10 - 0 = 10 in findBestMove, the highest any move can
        // reach, so it beats the block at (1,2). Cases one and three check wins and cases two and
        // four check blocks, for bot o and bot x.
        assertMove('o', 0, 2, "oo_", "xx_", "x__"); // its win before the block
        assertMove('o', 1, 2, "o__", "xx_", "__o");
        assertMove('x', 2, 0, "xo_", "xo_", "___");
        assertMove('x', 0, 2, "oo_", "x__", "__x");
    }

    /**
     * The three strings are the board's rows from top to bottom, using '_', 'x' and 'o'.
     */
    private static void assertMove(char bot, int row, int col, String... rows) {
        char[][] board = new char[3][];
        for (int i = 0; i < 3; i++) {
            board[i] = rows[i].toCharArray();
        }
        // The same search plays either symbol, depending on the shared static field.
        Minmax.player = bot;
        Minmax.Move move = Minmax.findBestMove(board);
        // Comparing "row,col" strings shows both coordinates in a single failure message.
        assertEquals(row + "," + col, move.row + "," + move.col);
    }

    @Test
    public void aWinOnTheNinthMoveIsAWin() {
        AIGameActivity game = game(0);
        // x o x / o x o / o x _ : the player's last X completes 1-5-9.
        int[] board = {0, 1, 0, 1, 0, 1, 1, 0, -1};
        // Eight moves are written straight into the activity's board state, so only the last tap
        // has to be played; fillPosition[8] is -1, which leaves cell 9 free.
        System.arraycopy(board, 0, game.fillPosition, 0, 9);
        Host.tap(game, R.id.cell_9);
        // There is no dialog yet, because the full board is scored as a win and a win waits out
        // the delay; a draw would appear at once.
        assertNull(ShadowDialog.getLatestDialog());
        Host.wait500();
        assertEquals("You Wins", text(ShadowDialog.getLatestDialog(), R.id.txt_who_win));
        assertEquals("1", text(game, R.id.txt_count_player_1));
        assertEquals("0", text(game, R.id.txt_count_player_2));
    }

    @Test
    public void bestPlayDrawsAndTheBotOpensTheNextRound() {
        AIGameActivity game = game(1); // the player takes O and opens; the bot plays X
        Dialog result = null;
        // The player opens, so they have at most five moves. The loop stops as soon as a dialog
        // appears.
        for (int turn = 0; turn < 5 && result == null; turn++) {
            char[][] board = new char[3][3];
            for (int i = 0; i < 9; i++) {
                // Turns fillPosition into a Minmax board, for example 0 at index 4 gives 'x' at
                // [1][1].
                board[i / 3][i % 3] = game.fillPosition[i] == -1 ? '_' : game.fillPosition[i] == 0 ? 'x' : 'o';
            }
            // The test plays the player's O with the same search. The symbol is set every turn
            // because the bot's own turn sets the shared field to its symbol.
            Minmax.player = 'o';
            Minmax.Move move = Minmax.findBestMove(board);
            Host.tap(game, CELLS[move.row * 3 + move.col]);
            // A draw dialog can be read right after the tap, with no wait.
            result = ShadowDialog.getLatestDialog();
        }
        assertNotNull(result);
        assertEquals("Draw", text(result, R.id.txt_who_win));
        assertEquals("0", text(game, R.id.txt_count_player_1));
        assertEquals("0", text(game, R.id.txt_count_player_2));

        // The player made the last move, so the bot opens the next round.
        result.findViewById(R.id.txt_continue).performClick();
        // Continue closes the dialog and starts a new round.
        assertFalse(result.isShowing());
        int xs = 0;
        for (int n = 1; n <= 9; n++) {
            assertTrue(mark(game, n) != R.drawable.ic_o);
            xs += mark(game, n) == R.drawable.ic_x ? 1 : 0;
        }
        // The fresh board has no O and exactly one X, which is the bot's opening move.
        assertEquals(1, xs);
    }

    @Test
    public void backAsksBeforeLeavingTheGame() {
        AIGameActivity game = game(1);
        game.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Continue only closes the dialog; the game stays open.
        ask.findViewById(R.id.continue_btn).performClick();
        assertFalse(ask.isShowing());
        assertFalse(game.isFinishing());

        // The on-screen back button brings up the same dialog instance again.
        Host.tap(game, R.id.btn_back);
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.btn_exit).performClick();
        Host.next(game, MainActivity.class);
    }

    @Test
    public void boardComesOutSquare() {
        AIGameActivity game = game(0);
        // The cells sit two levels below the grid view, and the grid's parent is checked as well.
        View grid = (View) game.findViewById(R.id.cell_1).getParent().getParent();
        for (View view : new View[] {grid, (View) grid.getParent()}) {
            assertTrue(view.getWidth() > 0);
            assertEquals(view.getWidth(), view.getHeight());
        }
        // Sides in two modes, as in a scrolling parent: the smaller or the given side wins.
        for (View view : new View[] {grid, (View) grid.getParent()}) {
            // A height spec of 0 is UNSPECIFIED with size 0, so the exact width of 240 alone sets
            // the square's side.
            view.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY), 0);
            assertEquals(view.getClass().getSimpleName(), "240x240", view.getMeasuredWidth() + "x" + view.getMeasuredHeight());
            // The width may be up to 480 but the height is exactly 240, so the smaller side, 240,
            // wins.
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
            assertEquals(view.getClass().getSimpleName(), "240x240", view.getMeasuredWidth() + "x" + view.getMeasuredHeight());
        }
    }

    @Test
    public void eachSoundIsReleasedOnceItEnds() {
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created from here on.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        AIGameActivity game = game(0);
        Host.tap(game, R.id.cell_1);
        Host.tap(game, R.id.cell_2);
        // One second is longer than the 1000 ms sound length set in Host.setUp, so every sound
        // plays to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two taps give two sounds, and END means each was released once it finished.
        assertEquals(2, sounds.size());
        for (ShadowMediaPlayer sound : sounds) {
            assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        }
    }
}
