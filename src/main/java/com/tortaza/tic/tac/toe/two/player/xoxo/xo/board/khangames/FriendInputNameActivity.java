/*
 * Collects the two player names one at a time and hands them to the symbol screen. The first panel
 * asks for player one. A non-empty name hides that panel and slides in the second one. A non-empty
 * second name then starts FriendChooseSymbolActivity with both names as p1 and p2.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import zenratix.ads.GoogleAds;

public class FriendInputNameActivity extends AppCompatActivity {
    String TAG = "my_" + getClass().getSimpleName();
    ImageView btnBack;
    EditText edtName1, edtName2;
    ImageView txtNext1, txtNext2;
    LinearLayout layout1, layout2;
    String playerOne, playerTwo;
    boolean isLayout = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_input_name);
        GoogleAds.getInstance().addNativeView(this, findViewById(R.id.nativeLay));

        SystemConfiguration.setStatusBarColor(this, R.color.theam2, SystemConfiguration.IconColor.ICON_LIGHT);

        btnBack = findViewById(R.id.img_back);
        edtName1 = findViewById(R.id.edt_name_1);
        edtName2 = findViewById(R.id.edt_name_2);
        txtNext1 = findViewById(R.id.txt_next_1);
        txtNext2 = findViewById(R.id.txt_next_2);
        layout1 = findViewById(R.id.layout_1);
        layout2 = findViewById(R.id.layout_2);

        txtNext1.setOnClickListener(view -> {
            // TextUtils.isEmpty rejects only a zero-length string, so a name made of spaces
            // passes.
            if (TextUtils.isEmpty(edtName1.getText().toString())) {
                Toast.makeText(getBaseContext(), "Enter Name", Toast.LENGTH_LONG).show();
            } else {
                isLayout = false;
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                slideUp(layout2);
                // playerOne is stored only after the check passes, so it is set before the second
                // panel can be submitted.
                playerOne = edtName1.getText().toString();

            }
        });

        txtNext2.setOnClickListener(view -> {
            if (TextUtils.isEmpty(edtName2.getText().toString())) {
                Toast.makeText(getBaseContext(), "Enter Name", Toast.LENGTH_LONG).show();
            } else {
                playerTwo = edtName2.getText().toString();
                Intent i = new Intent(FriendInputNameActivity.this, FriendChooseSymbolActivity.class);
                i.putExtra("p1", playerOne);
                i.putExtra("p2", playerTwo);
                // This activity is not finished, so it stays in the back stack below the symbol
                // screen.
                startActivity(i);
            }
        });

        btnBack.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    /**
     * Makes the view visible and moves it from one view-height below its place up to its place
     * over 500 ms. Fill-after keeps it at the final position once the animation ends.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    @Override
    public void onBackPressed() {
        // Back, from the key or the button, closes the screen at once, even while the second panel
        // is showing.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
