/*
 * Lets a player pick X or O before a game against the computer, then opens AIGameActivity. The
 * player name comes in as the "p1" extra and is sent on under the same key, with the chosen symbol
 * under "ps". Tapping a tile stores 0 for X or 1 for O in selectSymbol and swaps the two tile
 * backgrounds, and Continue sends whatever value is stored at that moment.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import zenratix.ads.GoogleAds;

public class AIChooseSymbolActivity extends AppCompatActivity {
    String TAG = "my_" + this.getClass().getSimpleName();
    RelativeLayout bg_o;
    RelativeLayout bg_x;
    ImageView btnContinue;
    ImageView imgBack;
    ImageView imgO;
    ImageView imgSelectO;
    ImageView imgSelectX;
    String playerName;
    /**
     * Starts at Java's default of 0, so pressing Continue without tapping either tile sends X.
     */
    int selectSymbol;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_choose_symbol);

        GoogleAds.getInstance().admobBanner(this, findViewById(R.id.nativeLay));

        SystemConfiguration.setStatusBarColor(this, R.color.theam2, SystemConfiguration.IconColor.ICON_LIGHT);

        // This is null if the caller set no "p1" extra, and it is passed on unchanged.
        playerName = getIntent().getStringExtra("p1");
        imgBack = findViewById(R.id.img_back);

        bg_x = findViewById(R.id.bg_x);
        bg_o = findViewById(R.id.bg_o);
        btnContinue = findViewById(R.id.nextt);
        bg_x.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectSymbol = 0;
                bg_x.setBackgroundResource(R.drawable.img_select_tab);
                bg_o.setBackgroundResource(R.drawable.img_unselect_tab);
            }
        });
        bg_o.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectSymbol = 1;
                bg_x.setBackgroundResource(R.drawable.img_unselect_tab);
                bg_o.setBackgroundResource(R.drawable.img_select_tab);
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(AIChooseSymbolActivity.this, AIGameActivity.class);
                intent.putExtra("p1", playerName);
                intent.putExtra("ps",selectSymbol);
                // This screen is not finished here, so leaving the game screen comes back to it
                // with the last selection kept.
                startActivity(intent);
            }
        });
    }

    public void onBackPressed() {
        finish();
    }
}
