/*
 * Plays rounds of two-player tic-tac-toe on nine image cells and keeps a running score for each
 * named player. onCreate reads the names and player one's symbol from the intent. Each cell tap
 * goes to onClick, which marks an empty cell, switches the turn, then calls checkWin and, if the
 * round is still open, checkDraw. A win or a draw sets isGameActive to false and opens the result
 * dialog, whose continue button calls restart to clear the board while the scores stay. The back
 * button and the back key both open the exit dialog.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import zenratix.ads.CustomAdsListener;
import zenratix.ads.GoogleAds;

public class FriendGameActivity extends AppCompatActivity implements View.OnClickListener {
    String TAG = "my_" + getClass().getSimpleName();
    ImageView imgBack, img1, img2;
    ImageView cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9;
    Dialog dialogWhoWin, exitDialog;


    TextView txtNamePlayer1, txtCountPlayer1, txtNamePlayer2, txtCountPlayer2;
    /**
     * symbolX (0) and symbolO (1) are the values stored in filledPos and activePlayer.
     * selectSymbol is player one's symbol from the ps extra, defaulting to 0, and decides which
     * score counter a win feeds.
     */
    int countPlayer1 = 0, countPlayer2 = 0, selectSymbol, symbolX = 0, symbolO = 1;
    /**
     * activePlayer is the symbol that moves on the next tap. storeActivePlayer is the symbol that
     * made the latest mark, and checkWin uses it to decide who won.
     */
    int activePlayer, storeActivePlayer;
    String namePlayer1;
    String namePlayer2;
    /**
     * Cleared when a round ends, so taps are ignored until restart sets it again.
     */
    boolean isGameActive = true;

    /**
     * Board state indexed by cell position minus one: -1 for an empty cell, otherwise the symbol
     * placed there.
     */
    int[] filledPos = {-1, -1, -1, -1, -1, -1, -1, -1, -1};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_game);
        SystemConfiguration.setStatusBarColor(this, R.color.theam2, SystemConfiguration.IconColor.ICON_LIGHT);
        GoogleAds.getInstance().admobBanner(this, findViewById(R.id.nativeLay));

        dialogWhoWin = new Dialog(this);
        exitDialog = new Dialog(this);

        cell1 = findViewById(R.id.cell_1);
        cell2 = findViewById(R.id.cell_2);
        cell3 = findViewById(R.id.cell_3);
        cell4 = findViewById(R.id.cell_4);
        cell5 = findViewById(R.id.cell_5);
        cell6 = findViewById(R.id.cell_6);
        cell7 = findViewById(R.id.cell_7);
        cell8 = findViewById(R.id.cell_8);
        cell9 = findViewById(R.id.cell_9);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        imgBack = findViewById(R.id.btn_back);

        txtNamePlayer1 = findViewById(R.id.txt_name_player_1);
        txtNamePlayer2 = findViewById(R.id.txt_name_player_2);
        txtCountPlayer1 = findViewById(R.id.txt_count_player_1);
        txtCountPlayer2 = findViewById(R.id.txt_count_player_2);

        txtCountPlayer1.setText(String.valueOf(countPlayer1));
        txtCountPlayer2.setText(String.valueOf(countPlayer2));
        namePlayer1 = getIntent().getStringExtra("p1");
        namePlayer2 = getIntent().getStringExtra("p2");
        selectSymbol = getIntent().getIntExtra("ps", 0);
        txtNamePlayer1.setText(namePlayer1);
        txtNamePlayer2.setText(namePlayer2);
        // The symbol player one chose also moves first in the first round.
        activePlayer = selectSymbol;
        GoogleAds.getInstance().admobBanner(this, findViewById(R.id.nativeLay));

        storeActivePlayer = activePlayer;
        if (activePlayer == 0) {
            activePlayer = 0;
            storeActivePlayer = 0;
        } else if (activePlayer == 1) {
            activePlayer = 1;
            storeActivePlayer = 1;
        }

        cell1.setOnClickListener(this);
        cell2.setOnClickListener(this);
        cell3.setOnClickListener(this);
        cell4.setOnClickListener(this);
        cell5.setOnClickListener(this);
        cell6.setOnClickListener(this);
        cell7.setOnClickListener(this);
        cell8.setOnClickListener(this);
        cell9.setOnClickListener(this);

        imgBack.setOnClickListener(view -> {
            showDialogExit();
        });
    }

    @Override
    public void onClick(View view) {
        if (isGameActive) {
            ImageView tappedCell = findViewById(view.getId());
            // Each cell's tag holds its 1-based board position
            int cellNumber = Integer.parseInt(view.getTag().toString());

            // A mark is placed only on an empty cell. Tapping a filled cell changes nothing,
            // though the win and draw checks below still run.
            if (activePlayer == symbolX && filledPos[cellNumber - 1] == -1) {
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.x);
                // Releasing on completion frees the per-tap player once its sound ends.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
                tappedCell.setImageResource(R.drawable.ic_x);
                // Records X as the last mover before handing the turn to O.
                storeActivePlayer = activePlayer;
                activePlayer = symbolO;
                filledPos[cellNumber - 1] = symbolX;
            } else if (activePlayer == symbolO && filledPos[cellNumber - 1] == -1) {
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.o);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
                tappedCell.setImageResource(R.drawable.ic_o);
                // Records O as the last mover before handing the turn back to X.
                storeActivePlayer = activePlayer;
                activePlayer = symbolX;
                filledPos[cellNumber - 1] = symbolO;
            }

            // The win check runs first, so a ninth move that completes a line is scored as a win
            // and not as a draw.
            checkWin();
            if (isGameActive) {
                checkDraw();
            }
        }
    }

    /**
     * Scans the eight lines in winPositions, which hold 1-based cell numbers, and stops at the
     * first line whose three cells hold the same non-empty symbol. It then credits the score,
     * highlights that line and shows the result dialog after a short delay.
     */
    private void checkWin() {
        int[][] winPositions = {
                {1, 2, 3},
                {4, 5, 6},
                {7, 8, 9},
                {1, 4, 7},
                {2, 5, 8},
                {3, 6, 9},
                {1, 5, 9},
                {3, 5, 7}};

        for (int i = 0; i < 8; i++) {
            int p1 = winPositions[i][0];
            int p2 = winPositions[i][1];
            int p3 = winPositions[i][2];

            if (filledPos[p1 - 1] == filledPos[p2 - 1] && filledPos[p2 - 1] == filledPos[p3 - 1] && filledPos[p1 - 1] != -1) {
                // The winner is taken from the last mover rather than read back from the board.
                // When X wins, the point goes to player one if they picked X (selectSymbol 0),
                // otherwise to player two.
                if (storeActivePlayer == symbolX) {
                    if (selectSymbol == symbolX) {
                        countPlayer1++;
                        txtCountPlayer1.setText(String.valueOf(countPlayer1));
                    }
                    if (selectSymbol == symbolO) {
                        countPlayer2++;
                        txtCountPlayer2.setText(String.valueOf(countPlayer2));
                    }

                    // Only the cells of the matched line get the X highlight background, and the
                    // branches follow the order of winPositions.
                    if (p1 == 1 && p2 == 2 && p3 == 3) {
                        cell1.setBackgroundResource(R.drawable.bg_x);
                        cell2.setBackgroundResource(R.drawable.bg_x);
                        cell3.setBackgroundResource(R.drawable.bg_x);
                    } else if (p1 == 4 && p2 == 5 && p3 == 6) {
                        cell4.setBackgroundResource(R.drawable.bg_x);
                        cell5.setBackgroundResource(R.drawable.bg_x);
                        cell6.setBackgroundResource(R.drawable.bg_x);
                    } else if (p1 == 7 && p2 == 8 && p3 == 9) {
                        cell7.setBackgroundResource(R.drawable.bg_x);
                        cell8.setBackgroundResource(R.drawable.bg_x);
                        cell9.setBackgroundResource(R.drawable.bg_x);
                    } else if (p1 == 1 && p2 == 4 && p3 == 7) {
                        cell1.setBackgroundResource(R.drawable.bg_x);
                        cell4.setBackgroundResource(R.drawable.bg_x);
                        cell7.setBackgroundResource(R.drawable.bg_x);
                    } else if (p1 == 2 && p2 == 5 && p3 == 8) {
                        cell2.setBackgroundResource(R.drawable.bg_x);
                        cell5.setBackgroundResource(R.drawable.bg_x);
                        cell8.setBackgroundResource(R.drawable.bg_x);
                    } else if (p1 == 3 && p2 == 6 && p3 == 9) {
                        cell3.setBackgroundResource(R.drawable.bg_x);
                        cell6.setBackgroundResource(R.drawable.bg_x);
                        cell9.setBackgroundResource(R.drawable.bg_x);
                    } else if (p1 == 1 && p2 == 5 && p3 == 9) {
                        cell1.setBackgroundResource(R.drawable.bg_x);
                        cell5.setBackgroundResource(R.drawable.bg_x);
                        cell9.setBackgroundResource(R.drawable.bg_x);
                    } else if (p1 == 3 && p2 == 5 && p3 == 7) {
                        cell3.setBackgroundResource(R.drawable.bg_x);
                        cell5.setBackgroundResource(R.drawable.bg_x);
                        cell7.setBackgroundResource(R.drawable.bg_x);
                    }

                    // The result dialog opens 500 ms later so the highlighted line shows first.
                    // isGameActive is set to false before that delay ends, so taps made during the
                    // gap are ignored.
                    Handler handler = new Handler();
                    MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.click);
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showDialogWhoWin(1);
                        }
                    }, 500);

                } else if (storeActivePlayer == symbolO) {
                    if (selectSymbol == symbolX) {
                        countPlayer2++;
                        txtCountPlayer2.setText(String.valueOf(countPlayer2));
                    }
                    if (selectSymbol == symbolO) {
                        countPlayer1++;
                        txtCountPlayer1.setText(String.valueOf(countPlayer1));
                    }

                    // Highlights the matched line with the O background. A given line from
                    // winPositions satisfies exactly one of these tests.
                    if (p1 == 1 && p2 == 2 && p3 == 3) {
                        cell1.setBackgroundResource(R.drawable.bg_o);
                        cell2.setBackgroundResource(R.drawable.bg_o);
                        cell3.setBackgroundResource(R.drawable.bg_o);
                    } else if (p1 == 4 && p2 == 5 && p3 == 6) {
                        cell4.setBackgroundResource(R.drawable.bg_o);
                        cell5.setBackgroundResource(R.drawable.bg_o);
                        cell6.setBackgroundResource(R.drawable.bg_o);
                    } else if (p1 == 7 && p2 == 8 && p3 == 9) {
                        cell7.setBackgroundResource(R.drawable.bg_o);
                        cell8.setBackgroundResource(R.drawable.bg_o);
                        cell9.setBackgroundResource(R.drawable.bg_o);
                    } else if (p1 == 1 && p2 == 4 && p3 == 7) {
                        cell1.setBackgroundResource(R.drawable.bg_o);
                        cell4.setBackgroundResource(R.drawable.bg_o);
                        cell7.setBackgroundResource(R.drawable.bg_o);
                    } else if (p1 == 2 && p2 == 5 && p3 == 8) {
                        cell2.setBackgroundResource(R.drawable.bg_o);
                        cell5.setBackgroundResource(R.drawable.bg_o);
                        cell8.setBackgroundResource(R.drawable.bg_o);
                    }

                    if (p1 == 3 && p2 == 6 && p3 == 9) {
                        cell3.setBackgroundResource(R.drawable.bg_o);
                        cell6.setBackgroundResource(R.drawable.bg_o);
                        cell9.setBackgroundResource(R.drawable.bg_o);
                    }

                    if (p1 == 1 && p2 == 5 && p3 == 9) {
                        cell1.setBackgroundResource(R.drawable.bg_o);
                        cell5.setBackgroundResource(R.drawable.bg_o);
                        cell9.setBackgroundResource(R.drawable.bg_o);
                    } else if (p1 == 3 && p2 == 5 && p3 == 7) {
                        cell3.setBackgroundResource(R.drawable.bg_o);
                        cell5.setBackgroundResource(R.drawable.bg_o);
                        cell7.setBackgroundResource(R.drawable.bg_o);
                    }

                    Handler handler = new Handler();
                    MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.click);
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showDialogWhoWin(2);
                        }
                    }, 500);
                }

                // Ends the round at the first full line, so onClick ignores further taps and skips
                // checkDraw, and a move that completes two lines is credited once.
                isGameActive = false;
                break;

            }
        }
    }

    /**
     * Declares a draw only when no cell holds -1. onClick calls it only after checkWin has left
     * the round open, so a full board that contains a line is never a draw.
     */
    void checkDraw() {
        boolean isDraw = true;
        for (int i = 0; i <= filledPos.length - 1; i++) {
            if (filledPos[i] == -1) {
                isDraw = false;
            }
        }
        if (isDraw) {
            isGameActive = false;
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.click);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
            // A draw opens the dialog at once, with no delay and no highlight, and leaves both
            // scores unchanged.
            showDialogWhoWin(0);

        }
    }

    /**
     * win selects the result: 0 for a draw, 1 for an X win, 2 for an O win. The winner's name
     * follows the same selectSymbol mapping used for scoring.
     */
    public void showDialogWhoWin(int win) {

        // The same Dialog is reused each round. Setting the content view again inflates fresh
        // views, so the listeners below are attached anew on every call.
        dialogWhoWin.setContentView(R.layout.dialog_who_win_friend);
        // A transparent window background leaves only the layout's own drawing visible.
        dialogWhoWin.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not dismiss it. The back key is not blocked here.
        dialogWhoWin.setCanceledOnTouchOutside(false);

        LottieAnimationView lottieDraw = dialogWhoWin.findViewById(R.id.lottie_draw);
        ImageView imgSymbol = dialogWhoWin.findViewById(R.id.img_symbol);
        TextView txtWhoWin = dialogWhoWin.findViewById(R.id.txt_who_win);
        TextView txtContinue = dialogWhoWin.findViewById(R.id.txt_continue);
        TextView txtExit = dialogWhoWin.findViewById(R.id.txt_exit);

        // A win shows the winning symbol's image and hides the draw animation; a draw does the
        // opposite.
        if (win == 1) {
            if (selectSymbol == symbolX) {
                txtWhoWin.setText(namePlayer1 + " Wins");
            } else {
                txtWhoWin.setText(namePlayer2 + " Wins");
            }
            imgSymbol.setImageResource(R.drawable.ic_x);
            lottieDraw.setVisibility(View.GONE);
            imgSymbol.setVisibility(View.VISIBLE);
        } else if (win == 2) {
            if (selectSymbol == symbolO) {
                txtWhoWin.setText(namePlayer1 + " Wins");
            } else {
                txtWhoWin.setText(namePlayer2 + " Wins");
            }
            imgSymbol.setImageResource(R.drawable.ic_o);
            lottieDraw.setVisibility(View.GONE);
            imgSymbol.setVisibility(View.VISIBLE);
        } else if (win == 0) {
            txtWhoWin.setText("Draw");
            lottieDraw.setVisibility(View.VISIBLE);
            imgSymbol.setVisibility(View.GONE);
        }

        // Exit hands control to the ad helper. Only on its onFinish callback does it dismiss the
        // dialog, open the main screen and finish this activity, and the scores are dropped with
        // it.
        txtExit.setOnClickListener(view -> {
            GoogleAds.getInstance().showCounterInterstitialAd(this, new CustomAdsListener() {
                @Override
                public void onFinish() {
                    dialogWhoWin.dismiss();
                    startActivity(new Intent(FriendGameActivity.this, MainActivity.class));
                    finish();
                }
            });
        });

        // Continue keeps both scores and the turn order and only clears the board.
        txtContinue.setOnClickListener(view -> {
            dialogWhoWin.dismiss();
            restart();
        });

        dialogWhoWin.show();
    }

    /**
     * Empties filledPos and removes every cell's mark and highlight. activePlayer is left as it
     * is, so the next round starts with the symbol that did not make the last mark. Example: if X
     * wins with the final move, O opens the next round.
     */
    public void restart() {
        for (int i = 0; i <= filledPos.length - 1; i++) {
            filledPos[i] = -1;
        }

        // Resource id 0 clears the background here and the image in the block below.
        cell1.setBackgroundResource(0);
        cell2.setBackgroundResource(0);
        cell3.setBackgroundResource(0);
        cell4.setBackgroundResource(0);
        cell5.setBackgroundResource(0);
        cell6.setBackgroundResource(0);
        cell7.setBackgroundResource(0);
        cell8.setBackgroundResource(0);
        cell9.setBackgroundResource(0);

        cell1.setImageResource(0);
        cell2.setImageResource(0);
        cell3.setImageResource(0);
        cell4.setImageResource(0);
        cell5.setImageResource(0);
        cell6.setImageResource(0);
        cell7.setImageResource(0);
        cell8.setImageResource(0);
        cell9.setImageResource(0);

        // Re-enables onClick for the new round.
        isGameActive = true;
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same exit dialog as the on-screen back button instead of
        // closing the game directly.
        showDialogExit();
    }

    /**
     * Reuses one Dialog and rebuilds its content each time it opens. Continue only dismisses it,
     * leaving the round as it was.
     */
    public void showDialogExit() {
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setCanceledOnTouchOutside(false);

        TextView btnExit = exitDialog.findViewById(R.id.btn_exit);
        TextView txtContinue = exitDialog.findViewById(R.id.continue_btn);

        btnExit.setOnClickListener(view -> {
            // Leaves through the ad helper's onFinish callback, just like the result dialog's
            // exit, then returns to the main screen.
            GoogleAds.getInstance().showCounterInterstitialAd(this, new CustomAdsListener() {
                @Override
                public void onFinish() {
                    exitDialog.dismiss();
                    startActivity(new Intent(FriendGameActivity.this, MainActivity.class));
                    finish();
                }
            });
        });

        txtContinue.setOnClickListener(view -> {
            exitDialog.dismiss();
        });
        exitDialog.show();
    }
}
