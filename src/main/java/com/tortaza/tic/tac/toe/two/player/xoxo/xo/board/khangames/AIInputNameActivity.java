/*
 * Collects the player's name before a game against the computer and passes it to
 * AIChooseSymbolActivity as the "p1" extra, the same key AIGameActivity reads for the displayed
 * name. Back, from either the arrow or the system button, opens MainActivity.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import es.dmoral.toasty.Toasty;

import zenratix.ads.GoogleAds;

public class AIInputNameActivity extends AppCompatActivity {

    String TAG = "my_" + this.getClass().getSimpleName();

    ImageView imgBack;
    EditText edtName;
    ImageView txtNext;
    String playerName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_input_name);

        GoogleAds.getInstance().addNativeView(this, findViewById(R.id.nativeLay));
        imgBack = findViewById(R.id.img_back);
        edtName = findViewById(R.id.edt_name);
        txtNext = findViewById(R.id.txt_next);

        SystemConfiguration.setStatusBarColor(this, R.color.theam2, SystemConfiguration.IconColor.ICON_LIGHT);
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused; a name made only of spaces is not empty and
                // passes.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    Toasty.warning(getBaseContext(), "Enter Name", Toast.LENGTH_SHORT).show();

                } else {
                    playerName = edtName.getText().toString();
                    Intent intent = new Intent(AIInputNameActivity.this, AIChooseSymbolActivity.class);
                    intent.putExtra("p1", playerName);
                    // This screen is not finished here, so it stays on the back stack under the
                    // symbol picker.
                    startActivity(intent);
                }

            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity without calling super or finish, so this screen stays on the back
        // stack below it.
        Intent intent = new Intent(AIInputNameActivity.this, MainActivity.class);
        startActivity(intent);
    }
}
