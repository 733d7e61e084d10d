/*
 * Shows a start screen with a banner ad and four image buttons. Start opens MainActivity, while
 * privacy, share and rate each hand off to an AppUtil helper. The back key opens ExitScreen rather
 * than closing the screen.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import zenratix.ads.AppUtil;
import zenratix.ads.ExitScreen;
import zenratix.ads.GoogleAds;

public class GetStart2 extends AppCompatActivity {

    ImageView start;
    ImageView privacy_policy;
    ImageView share_app;
    ImageView rateapp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start2);
        SystemConfiguration.setStatusBarColor(this, R.color.theam2, SystemConfiguration.IconColor.ICON_LIGHT);
        // The banner is placed into the nativeLay view, so that id must exist in
        // activity_get_start2.
        GoogleAds.getInstance().admobBanner(this, findViewById(R.id.nativeLay));
        // These lookups work only after setContentView. A missing id returns null, and the
        // listener setup below would then throw.
        share_app = findViewById(R.id.share);
        privacy_policy = findViewById(R.id.privacy);
        rateapp = findViewById(R.id.rate);
        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so backing out of MainActivity returns here.
                startActivity(new Intent(GetStart2.this,MainActivity.class));
            }
        });
        privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.privacyPolicy(GetStart2.this, getString(R.string.privacy_policy));
            }
        });
        share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.shareApp(GetStart2.this);
            }
        });
        rateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.rateApp(GetStart2.this);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Without a call to super, back never closes this activity itself; it only starts
        // ExitScreen on top.
        startActivity(new Intent(this, ExitScreen.class));
    }
}
