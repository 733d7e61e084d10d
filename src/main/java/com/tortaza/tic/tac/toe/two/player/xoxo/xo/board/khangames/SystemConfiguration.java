package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Colours the status bar of a screen and picks the colour of its icons.
 */
public class SystemConfiguration {

    public enum IconColor {
        // Light icons, for a dark status bar colour.
        ICON_LIGHT
    }

    public static void setStatusBarColor(Activity activity, int colorRes, IconColor iconColor) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        new WindowInsetsControllerCompat(window, window.getDecorView())
                .setAppearanceLightStatusBars(iconColor != IconColor.ICON_LIGHT);
    }
}
