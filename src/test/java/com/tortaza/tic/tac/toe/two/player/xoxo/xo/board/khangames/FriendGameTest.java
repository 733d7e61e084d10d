/*
 * Drives the two-player game starting from the symbol screen. The helper starts
 * FriendChooseSymbolActivity with both names, taps the first player's tile, taps Next and opens
 * FriendGameActivity from the intent that was started, so names and "ps" arrive exactly as the
 * real flow sends them. Tests then tap cells by number from 1 to 9 and read marks, scores and the
 * result dialog with AIGameTest's helpers.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import static com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames.AIGameTest.CELLS;
import static com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames.AIGameTest.mark;
import static com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames.AIGameTest.res;
import static com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames.AIGameTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FriendGameTest {

    @Before
    public void setUp() {
        Host.setUp();
    }

    /** Ann and Ben's game, with Ann on the tapped tile, opened from the symbol screen. */
    private static FriendGameActivity game(int tile) {
        FriendChooseSymbolActivity choose = Robolectric.buildActivity(FriendChooseSymbolActivity.class,
                new Intent().putExtra("p1", "Ann").putExtra("p2", "Ben")).setup().get();
        // The tile tapped before Next decides the first player's symbol, and Host.open checks that
        // Next targeted the game screen.
        Host.tap(choose, tile);
        Host.tap(choose, R.id.nextt);
        return Host.open(choose, FriendGameActivity.class);
    }

    private static void play(FriendGameActivity game, int... cells) {
        for (int n : cells) {
            Host.tap(game, CELLS[n - 1]);
        }
    }

    @Test
    public void playerOneOnOWinsIsScoredAndKeepsScoreAfterContinue() {
        FriendGameActivity game = game(R.id.bg_o);
        assertEquals("Ann", text(game, R.id.txt_name_player_1));
        assertEquals("Ben", text(game, R.id.txt_name_player_2));
        play(game, 1, 4, 2, 5, 3); // Ann's O opens and completes 1-2-3
        assertEquals(R.drawable.ic_o, mark(game, 1));
        assertEquals(R.drawable.ic_x, mark(game, 4));
        // Only the last cell of the winning line is checked for the O highlight.
        assertEquals(R.drawable.bg_o, res(game.findViewById(R.id.cell_3).getBackground()));
        // Player one's win is counted before the result dialog appears.
        assertEquals("1", text(game, R.id.txt_count_player_1));
        assertEquals("0", text(game, R.id.txt_count_player_2));

        Host.wait500();
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Ann Wins", text(result, R.id.txt_who_win));
        // A win shows the winner's symbol image, which a draw hides.
        ImageView symbol = result.findViewById(R.id.img_symbol);
        assertEquals(View.VISIBLE, symbol.getVisibility());
        assertEquals(R.drawable.ic_o, res(symbol.getDrawable()));

        // Continue clears all nine cells (mark 0 means no drawable) but keeps the scores and
        // names.
        result.findViewById(R.id.txt_continue).performClick();
        for (int n = 1; n <= 9; n++) {
            assertEquals(0, mark(game, n));
        }
        assertEquals("1", text(game, R.id.txt_count_player_1));
        assertEquals("Ann", text(game, R.id.txt_name_player_1));

        game.onBackPressed();
        // Exit in the back dialog starts the mode menu.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        Host.next(game, MainActivity.class);
    }

    @Test
    public void aTakenCellIsIgnoredAndTheTurnStays() {
        FriendGameActivity game = game(R.id.bg_x);
        // The second tap on cell 1 is ignored. Had it passed the turn, cell 2 would get X rather
        // than O.
        play(game, 1, 1);
        assertEquals(R.drawable.ic_x, mark(game, 1));
        play(game, 2);
        assertEquals(R.drawable.ic_o, mark(game, 2));
    }

    @Test
    public void aFullBoardWithoutALineIsADraw() {
        FriendGameActivity game = game(R.id.bg_x);
        // X ends on 1, 3, 4, 8 and 9 and O on 2, 5, 6 and 7, so no row, column or diagonal holds a
        // single symbol.
        play(game, 1, 2, 3, 5, 4, 6, 8, 7, 9); // x o x / x o o / o x x
        // This is read right after the ninth tap with no wait, because a draw appears at once.
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Draw", text(result, R.id.txt_who_win));
        LottieAnimationView draw = result.findViewById(R.id.lottie_draw);
        assertEquals(View.VISIBLE, draw.getVisibility());
        assertNotNull(draw.getComposition());
        // A draw shows the draw animation in place of the symbol image.
        assertEquals(View.GONE, result.findViewById(R.id.img_symbol).getVisibility());
        assertEquals("0", text(game, R.id.txt_count_player_1));
        assertEquals("0", text(game, R.id.txt_count_player_2));
    }
}
