/*
 * Checks the start screen that the launcher opens: its buttons and status bar, the intents that
 * Privacy, Share, Rate and Back send out, and the exit screen's two answers. It also checks that
 * resource ids built into the app match the numbers in the app's R class and the ads package's R
 * class. Intents are read from Robolectric's list of started activities rather than followed. The
 * exit screen is the exception: it is built from the intent that Back sent.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import zenratix.ads.ExitScreen;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does. */
    private GetStart2 launch() {
        // The manifest's launcher entry must point at GetStart2.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GetStart2.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(GetStart2.class, launch).setup().get();
    }

    @Test
    public void launcherOpensStartScreenUnderTheam2StatusBar() {
        GetStart2 activity = launch();
        // The ad slot nativeLay is visible even when no ad loads into it.
        for (int id : new int[] {R.id.start, R.id.privacy, R.id.share, R.id.rate, R.id.nativeLay}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(ContextCompat.getColor(activity, R.color.theam2), activity.getWindow().getStatusBarColor());
        // False means a dark-bar appearance, that is light icons, as ICON_LIGHT asks for.
        assertFalse(new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .isAppearanceLightStatusBars());
    }

    @Test
    public void builtResourcesKeepTheNumbersOfBothGivenRFiles() throws Exception {
        // Counts fields whose built resource was found and compared.
        int pinned = 0;
        for (Class<?> r : new Class<?>[] {R.class, zenratix.ads.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getDeclaredFields()) {
                    String name = field.getName();
                    // Looks the field up by name, using the nested class's simple name, such as id
                    // or color, as the resource type.
                    int id = app.getResources().getIdentifier(name, type.getSimpleName(), app.getPackageName());
                    if (id == 0 && name.contains("_")) {
                        // R field names use '_' where resource names may use '.', so a lookup that
                        // fails is retried with dots, for example a_b as a.b.
                        id = app.getResources().getIdentifier(name.replace('_', '.'), type.getSimpleName(), app.getPackageName());
                    }
                    // Fields with no built resource under either name are skipped rather than
                    // failed.
                    if (id != 0) {
                        assertEquals(r.getName() + "." + type.getSimpleName() + "." + name, field.getInt(null), id);
                        pinned++;
                    }
                }
            }
        }
        // Makes sure the loop did not pass by matching almost nothing.
        assertTrue(pinned > 80);
        // theam2's color id is also pinned to one fixed number.
        assertEquals(0x7f05026e, app.getResources().getIdentifier("theam2", "color", app.getPackageName()));
    }

    @Test
    public void startOpensModeMenu() {
        GetStart2 activity = launch();
        Host.tap(activity, R.id.start);
        Host.next(activity, MainActivity.class);
    }

    @Test
    public void privacyOpensPolicyAddress() {
        GetStart2 activity = launch();
        Host.tap(activity, R.id.privacy);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The page opened is the privacy_policy string, parsed as a URI.
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy)), intent.getData());
        assertEquals("https", intent.getData().getScheme());
    }

    @Test
    public void shareOffersNameAndStoreLinkInChooser() {
        GetStart2 activity = launch();
        Host.tap(activity, R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser, which carries the send intent as EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The full text is used as the failure message, so a mismatch shows what was sent.
        assertTrue(text, text.contains(activity.getString(R.string.app_name)));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void rateOpensStoreAppOrWebPageWhenNoStoreApp() {
        GetStart2 activity = launch();
        // By default Robolectric records an intent without checking for a handler, so the market
        // intent is recorded as sent.
        Host.tap(activity, R.id.rate);
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());

        // No store app: only a browser handles the web page.
        shadowOf(app).checkActivities(true);
        // With checkActivities on, startActivity throws ActivityNotFoundException when nothing
        // resolves, which makes rateApp fall back to the web page. The fake browser accepts only
        // https VIEW intents. CATEGORY_DEFAULT is required because implicit activity starts only
        // match filters that include it.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("browser", "browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        Host.tap(activity, R.id.rate);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    /** Tells whether the exit screen closed the whole app; the host finishes only the caller. */
    public static class RecordingExitScreen extends ExitScreen {
        /**
         * Set only by finishAffinity, so finish() alone leaves it false.
         */
        boolean closedApp;

        @Override
        public void finishAffinity() {
            closedApp = true;
            super.finishAffinity();
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        GetStart2 activity = launch();
        activity.onBackPressed();
        // Back does not finish the start screen; it starts the exit screen instead.
        assertFalse(activity.isFinishing());
        Intent ask = Host.next(activity, ExitScreen.class);

        // Built from the very intent Back sent, with the recording subclass in place of
        // ExitScreen.
        RecordingExitScreen exit = Robolectric.buildActivity(RecordingExitScreen.class, ask).setup().get();
        Host.tap(exit, zenratix.ads.R.id.txt_no);
        assertTrue(exit.isFinishing());
        // No finishes only the exit screen, without finishAffinity.
        assertFalse(exit.closedApp);

        // A fresh screen is built because the first one is already finishing.
        exit = Robolectric.buildActivity(RecordingExitScreen.class, ask).setup().get();
        Host.tap(exit, zenratix.ads.R.id.txt_yes);
        // Yes goes through finishAffinity, which closes every screen of the app.
        assertTrue(exit.closedApp);
    }
}
