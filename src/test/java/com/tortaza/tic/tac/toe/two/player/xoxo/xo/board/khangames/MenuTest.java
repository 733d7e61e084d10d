/*
 * Walks the screens before a game: the mode menu, the name screens of both modes and their symbol
 * screens. Each check taps through Host and reads the intent a screen started with Host.next or
 * getNextStartedActivity. Each read takes that intent off Robolectric's list, so consecutive reads
 * see consecutive starts and a null means nothing was started. Names and the "ps" choice are
 * checked as the extras that the next screen receives.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // The menu and name screens are started with a null intent because they read no extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps Next and checks that the screen stays with the toast "Enter Name". */
    private static void tapNextWithoutName(Activity activity, int next) {
        // Clears toasts left by earlier taps, so only this tap's toast is checked.
        ShadowToast.reset();
        Host.tap(activity, next);
        assertEquals("Enter Name", ShadowToast.getTextOfLatestToast());
        // With no name entered, Next starts nothing and the screen stays.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static int background(Activity activity, int id) {
        // The resource id that the view's background drawable was made from.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Taps each tile in turn and checks the highlight and the "ps" that Next sends on. */
    private static Intent chooseEachSymbol(Activity activity, Class<?> game) {
        // Neither tile is selected when the screen opens.
        assertEquals(R.drawable.img_unselect_tab, background(activity, R.id.bg_x));
        assertEquals(R.drawable.img_unselect_tab, background(activity, R.id.bg_o));
        Host.tap(activity, R.id.bg_o);
        assertEquals(R.drawable.img_unselect_tab, background(activity, R.id.bg_x));
        assertEquals(R.drawable.img_select_tab, background(activity, R.id.bg_o));
        Host.tap(activity, R.id.nextt);
        // O sends ps 1 and X sends ps 0; the default of -1 would show the extra is missing.
        assertEquals(1, Host.next(activity, game).getIntExtra("ps", -1));

        Host.tap(activity, R.id.bg_x);
        assertEquals(R.drawable.img_select_tab, background(activity, R.id.bg_x));
        assertEquals(R.drawable.img_unselect_tab, background(activity, R.id.bg_o));
        Host.tap(activity, R.id.nextt);
        Intent intent = Host.next(activity, game);
        assertEquals(0, intent.getIntExtra("ps", -1));
        // The first name is passed on unchanged to the game.
        assertEquals("Ann", intent.getStringExtra("p1"));

        // Back on a symbol screen finishes that screen.
        Host.tap(activity, R.id.img_back);
        assertTrue(activity.isFinishing());
        return intent;
    }

    @Test
    public void modeMenuOpensBothGames() {
        MainActivity menu = start(MainActivity.class, null);
        Host.tap(menu, R.id.with_ai);
        // The first intent is taken here, so the next read sees the second button's start.
        Host.next(menu, AIInputNameActivity.class);
        Host.tap(menu, R.id.with_friend);
        Host.next(menu, FriendInputNameActivity.class);
    }

    @Test
    public void botGameAsksForName() {
        AIInputNameActivity screen = start(AIInputNameActivity.class, null);
        tapNextWithoutName(screen, R.id.txt_next);

        type(screen, R.id.edt_name, "Ann");
        Host.tap(screen, R.id.txt_next);
        // The typed name travels on as "p1".
        assertEquals("Ann", Host.next(screen, AIChooseSymbolActivity.class).getStringExtra("p1"));

        Host.tap(screen, R.id.img_back);
        // Back on the bot name screen starts the mode menu, while the friend name screen below
        // only finishes.
        Host.next(screen, MainActivity.class);
    }

    @Test
    public void botGameSymbolChoice() {
        chooseEachSymbol(start(AIChooseSymbolActivity.class,
                new Intent().putExtra("p1", "Ann")), AIGameActivity.class);
    }

    @Test
    public void friendGameAsksForBothNames() {
        FriendInputNameActivity screen = start(FriendInputNameActivity.class, null);
        tapNextWithoutName(screen, R.id.txt_next_1);
        // The second name panel stays hidden until the first name is accepted.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_2).getVisibility());

        type(screen, R.id.edt_name_1, "Ann");
        Host.tap(screen, R.id.txt_next_1);
        assertEquals(View.GONE, screen.findViewById(R.id.layout_1).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_2).getVisibility());
        // The second panel is swapped in with an animation attached.
        assertTrue(screen.findViewById(R.id.layout_2).getAnimation() != null);
        // The second Next applies the same empty-name check.
        tapNextWithoutName(screen, R.id.txt_next_2);

        type(screen, R.id.edt_name_2, "Ben");
        Host.tap(screen, R.id.txt_next_2);
        Intent intent = Host.next(screen, FriendChooseSymbolActivity.class);
        assertEquals("Ann", intent.getStringExtra("p1"));
        assertEquals("Ben", intent.getStringExtra("p2"));

        Host.tap(screen, R.id.img_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void friendGameSymbolChoice() {
        FriendChooseSymbolActivity screen = start(FriendChooseSymbolActivity.class,
                new Intent().putExtra("p1", "Ann").putExtra("p2", "Ben"));
        // The second name is carried through the symbol screen as well.
        assertEquals("Ben", chooseEachSymbol(screen, FriendGameActivity.class).getStringExtra("p2"));
    }
}
