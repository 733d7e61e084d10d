/*
 * Lets player one pick X or O for a two-player game and passes that choice on. The names arrive as
 * the extras p1 and p2. The two tab listeners set selectSymbol to 0 for X or 1 for O and swap the
 * tab backgrounds. Continue forwards both names plus the choice, as ps, to the game screen.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import zenratix.ads.GoogleAds;

public class FriendChooseSymbolActivity extends AppCompatActivity {
    String TAG = "my_" + getClass().getSimpleName();
    ImageView btnBack, imgO, imgX;
    ImageView btnContinue;
    ImageView pickX;
    ImageView pickO;
    RelativeLayout bg_x;
    RelativeLayout bg_o;
    String playerOne, playerTwo;
    /**
     * 0 means X and 1 means O. As an int field it starts at 0, so pressing continue without
     * tapping either tab sends X.
     */
    int selectSymbol;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_symbol);

        SystemConfiguration.setStatusBarColor(this, R.color.theam2, SystemConfiguration.IconColor.ICON_LIGHT);

        playerOne = getIntent().getStringExtra("p1");
        playerTwo = getIntent().getStringExtra("p2");

        btnBack = findViewById(R.id.img_back);

        GoogleAds.getInstance().admobBanner(this, findViewById(R.id.nativeLay));


        bg_x = findViewById(R.id.bg_x);
        bg_o = findViewById(R.id.bg_o);


        btnContinue = findViewById(R.id.nextt);

        bg_x.setOnClickListener(view -> {
            selectSymbol = 0;
            bg_x.setBackgroundResource(R.drawable.img_select_tab);
            bg_o.setBackgroundResource(R.drawable.img_unselect_tab);

        });

        bg_o.setOnClickListener(view -> {
            selectSymbol = 1;
            bg_x.setBackgroundResource(R.drawable.img_unselect_tab);
            bg_o.setBackgroundResource(R.drawable.img_select_tab);
        });


        btnBack.setOnClickListener(view -> {
            onBackPressed();
        });

        // This activity is not finished here, so it stays in the back stack below the game screen.
        btnContinue.setOnClickListener(view -> {
            Intent i = new Intent(FriendChooseSymbolActivity.this, FriendGameActivity.class);
            i.putExtra("p1", playerOne);
            i.putExtra("p2", playerTwo);
            i.putExtra("ps",selectSymbol);
            startActivity(i);

        });


    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
