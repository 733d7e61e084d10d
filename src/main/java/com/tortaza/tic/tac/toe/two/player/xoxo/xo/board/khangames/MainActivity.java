/*
 * Colours the status bar theam2 with light icons, then wires each of the two buttons to start the
 * name screen of its mode. Neither tap finishes this menu, so it stays below the screen it opens.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The mode menu: a game against the bot or against a friend.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // ICON_LIGHT makes SystemConfiguration turn the light-bar appearance off, which gives
        // light icons on the theam2 bar.
        SystemConfiguration.setStatusBarColor(this, R.color.theam2, SystemConfiguration.IconColor.ICON_LIGHT);
        findViewById(R.id.with_ai).setOnClickListener(view ->
                startActivity(new Intent(this, AIInputNameActivity.class)));
        findViewById(R.id.with_friend).setOnClickListener(view ->
                startActivity(new Intent(this, FriendInputNameActivity.class)));
    }
}
