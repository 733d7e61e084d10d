package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.airbnb.lottie.LottieTask;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Sets up the host as a device would be, and follows the app from one screen to the next. */
final class Host {

    /** Sounds get media info, and Lottie parses on the calling thread. */
    static void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        LottieTask.EXECUTOR = Runnable::run;
    }

    /** The intent that the screen started last, checked to open the given screen. */
    static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Follows the last started intent and opens that screen. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the result dialog's 500 ms delay pass. */
    static void wait500() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
