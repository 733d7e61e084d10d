/*
 * Holds app-wide static settings: a shared preferences handle and its editor, purchase flags with
 * their preference keys, an interval of 30 * 1000 = 30,000 ms, and the product IDs for in-app
 * purchases and subscriptions.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

public class Config {
    public static SharedPreferences PREF;
    public static SharedPreferences.Editor EDITOR;
    public static int FLAG = 0;
    public static boolean PURCHASE_INAPP = false;
    public static String KEY_PURCHASE_INAPP = "key_purchase_inapp";
    public static String KEY_PURCHASE_SUBS = "key_purchase_subs";
    public static boolean PURCHASE_SUBS = false;

    public static String REMOVE_ADS_FOREVER = "android.test.purchased";
    public static long TIME_INTER = 30 * 1000;

    /**
     * Built once when the class loads, from the string's value at that time, so assigning
     * REMOVE_ADS_FOREVER later does not change this list; Arrays.asList gives a fixed-size list.
     */
    public static List<String> LIST_SKU_INAPP = Arrays.asList(REMOVE_ADS_FOREVER);

    public static String REMOVE_ADS_ONE_WEEK = "android.test.purchased";
    public static String REMOVE_ADS_ONE_MONTH = "android.test.purchased";
    public static String REMOVE_ADS_THREE_MONTH = "android.test.purchased";
    public static String REMOVE_ADS_SIX_MONTH = "android.test.purchased";
    public static String REMOVE_ADS_ONE_YEAR = "android.test.purchased";

    /**
     * All five IDs share one value, so this list holds five equal strings.
     */
    public static List<String> LIST_SKU_SUBS = Arrays.asList(REMOVE_ADS_ONE_WEEK, REMOVE_ADS_ONE_MONTH, REMOVE_ADS_THREE_MONTH, REMOVE_ADS_SIX_MONTH, REMOVE_ADS_ONE_YEAR);

}
