/*
 * Runs single-player tic-tac-toe rounds against the computer on a 3x3 grid of image cells. A tap
 * in onClick places the human's mark and records it in fillPosition. It then runs checkWin and
 * checkDraw, and if the round is still open it calls AI, which turns fillPosition into a char
 * board, asks Minmax for a move and places the other mark. checkWin and checkDraw end the round by
 * clearing isGameActive, update the score texts and open the result dialog, whose Continue button
 * calls restart. All of these steps share activePlayer and storeActivePlayer: the first says whose
 * turn it is and the second who made the last move.
 */
package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;

import zenratix.ads.CustomAdsListener;
import zenratix.ads.GoogleAds;

public class AIGameActivity extends AppCompatActivity implements View.OnClickListener {

    String TAG = "my_" + this.getClass().getSimpleName();

    ImageView cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9;
    /**
     * This array is built while every cell field is still null, so it holds nulls until onCreate
     * fills indices 0..8 with the found views; AI indexes it with a 0-based cell number.
     */
    ImageView[] arrayCell = {cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9};

    CircularImageView imgPlayer1;
    ImageView imgBack;

    TextView txtNamePlayer1, txtCountPlayer1, txtCountPlayer2;

    String playerOne;
    /**
     * The human's symbol from the "ps" extra: 0 for playerX or 1 for playerO. The computer always
     * takes the other one.
     */
    int selectSymbol;
    /**
     * Whose turn it is, as playerX or playerO; a human tap is accepted only while this equals
     * selectSymbol.
     */
    int activePlayer;
    /**
     * Symbol of whoever placed the last mark; checkWin reads it to decide who completed the line
     * and so who scores.
     */
    int storeActivePlayer;
    /**
     * countPlayer1 is shown next to the human's name and counts human wins, and countPlayer2
     * counts computer wins. Both survive restart and start again at 0 only when the activity is
     * created again.
     */
    int countPlayer1 = 0;
    int countPlayer2 = 0;
    int playerX = 0;
    int playerO = 1;
    /**
     * Cleared by checkWin or checkDraw when a round ends; while it is false, cell taps do nothing
     * until restart sets it again.
     */
    boolean isGameActive = true;
    // -1: empty cell, 0: taken by X, 1: taken by O
    int[] fillPosition = {-1, -1, -1, -1, -1, -1, -1, -1, -1};

    Dialog dialogWhoWin;
    Dialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_game);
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

        imgBack = findViewById(R.id.btn_back);

        arrayCell[0] = cell1;
        arrayCell[1] = cell2;
        arrayCell[2] = cell3;
        arrayCell[3] = cell4;
        arrayCell[4] = cell5;
        arrayCell[5] = cell6;
        arrayCell[6] = cell7;
        arrayCell[7] = cell8;
        arrayCell[8] = cell9;

        txtNamePlayer1 = findViewById(R.id.txt_name_player_1);
        txtCountPlayer1 = findViewById(R.id.txt_count_player_1);
        txtCountPlayer2 = findViewById(R.id.txt_count_player_2);

        txtCountPlayer1.setText(String.valueOf(countPlayer1));
        txtCountPlayer2.setText(String.valueOf(countPlayer2));
        playerOne = getIntent().getStringExtra("p1");
        // A missing "ps" extra gives 0, so the human plays X.
        selectSymbol = getIntent().getIntExtra("ps", 0);

        txtNamePlayer1.setText(playerOne);
        // The human moves first in the first round, since activePlayer starts at the human's own
        // symbol.
        activePlayer = selectSymbol;
        storeActivePlayer = selectSymbol;
        if (selectSymbol == 0) {
            storeActivePlayer = 0;
            activePlayer = 0;
        } else if (selectSymbol == 1) {
            storeActivePlayer = 1;
            activePlayer = 1;
        }
        // All nine cells share this activity's onClick, which tells them apart by their view tag.
        cell1.setOnClickListener(this);
        cell2.setOnClickListener(this);
        cell3.setOnClickListener(this);
        cell4.setOnClickListener(this);
        cell5.setOnClickListener(this);
        cell6.setOnClickListener(this);
        cell7.setOnClickListener(this);
        cell8.setOnClickListener(this);
        cell9.setOnClickListener(this);

        // The back arrow asks for confirmation through the same exit dialog as the system back
        // button.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogExit();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (isGameActive) {
            ImageView tappedCell = findViewById(view.getId());
            // Each cell's tag holds its 1-based number, so cellNumber - 1 indexes fillPosition;
            // for example tag "5" is the centre cell, index 4.
            int cellNumber = Integer.parseInt(view.getTag().toString());

            // Player X turn
            if (activePlayer == playerX && fillPosition[cellNumber - 1] == -1 && selectSymbol == playerX) {
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.x);
                // The player is released once its sound finishes, since a new MediaPlayer is
                // created on every move.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
                tappedCell.setImageResource(R.drawable.ic_x);

                // The mover is saved before the turn flips, so checkWin credits X if this move
                // completes a line.
                storeActivePlayer = activePlayer;
                activePlayer = playerO;
                fillPosition[cellNumber - 1] = playerX;

                // Check win condition or draw
                checkWin();
                // A draw is checked only if no line was completed, so a last move that both fills
                // the board and wins counts as a win.
                if (isGameActive)
                    checkDraw();

                // Robot's turn (if needed)
                if (isGameActive)
                    AI();
            } else if (activePlayer == playerO && fillPosition[cellNumber - 1] == -1 && selectSymbol == playerO) {
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.o);
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
                tappedCell.setImageResource(R.drawable.ic_o);

                storeActivePlayer = activePlayer;
                activePlayer = playerX;
                fillPosition[cellNumber - 1] = playerO;

                // Check win condition or draw
                checkWin();
                if (isGameActive)
                    checkDraw();

                // Robot's turn (if needed)
                if (isGameActive) {
                    Toast.makeText(this, "AI start work !!", Toast.LENGTH_LONG).show();

                    AI();
                }
            }
        }
    }

    /**
     * Computer's move: it builds a 3x3 char board from fillPosition with '_' for empty cells and
     * 'x' or 'o' for marks. It places the computer's symbol on the cell Minmax chooses, then
     * checks the result the same way as after a human move. It is called by onClick after a human
     * move leaves the round open, and by restart when the computer opens a round.
     */
    public void AI() {
        char[][] board = {{' ', ' ', ' '},
                {' ', ' ', ' '},
                {' ', ' ', ' '}};
        // Index i goes to row i / 3 and column i % 3; for example index 5 is below 6, so it lands
        // in board[1][2].
        for (int i = 0; i <= 8; i++) {
            if (i < 3) {
                if (fillPosition[i] == -1) {
                    board[0][i] = '_';
                } else if (fillPosition[i] == playerX) {
                    board[0][i] = 'x';
                } else if (fillPosition[i] == playerO) {
                    board[0][i] = 'o';
                }
            } else if (i >= 3 && i < 6) {
                if (fillPosition[i] == -1) {
                    board[1][i - 3] = '_';
                } else if (fillPosition[i] == playerX) {
                    board[1][i - 3] = 'x';
                } else if (fillPosition[i] == playerO) {
                    board[1][i - 3] = 'o';
                }
            } else if (i >= 6 && i < 9) {
                if (fillPosition[i] == -1) {
                    board[2][i - 6] = '_';
                } else if (fillPosition[i] == playerX) {
                    board[2][i - 6] = 'x';
                } else if (fillPosition[i] == playerO) {
                    board[2][i - 6] = 'o';
                }
            }
        }

        int cellNumber = 0;
        // Minmax reads its target symbol from the static player field, so that field must be set
        // to the computer's symbol before findBestMove runs; a human X makes it 'o'.
        Minmax.player = selectSymbol == playerX ? 'o' : 'x';
        Minmax.Move bestMove = Minmax.findBestMove(board);
        // The chosen row and column map back to the 0-based index row * 3 + col; row 1, col 2
        // gives 5, which is cell6.
        if (bestMove.row == 0) {
            cellNumber = bestMove.col;
        } else if (bestMove.row == 1) {
            cellNumber = bestMove.col + 3;
        } else if (bestMove.row == 2) {
            cellNumber = bestMove.col + 6;
        }

        // The computer places the mark opposite the human's, hands the turn back to the human and
        // records itself as the last mover for checkWin.
        if (selectSymbol == playerX) {
            arrayCell[cellNumber].setImageResource(R.drawable.ic_o);
            storeActivePlayer = activePlayer;
            activePlayer = playerX;
            fillPosition[cellNumber] = playerO;
        } else if (selectSymbol == playerO) {
            arrayCell[cellNumber].setImageResource(R.drawable.ic_x);
            storeActivePlayer = activePlayer;
            activePlayer = playerO;
            fillPosition[cellNumber] = playerX;
        }

        // Check if the robot wins or a draw
        checkWin();
        if (isGameActive)
            checkDraw();
    }


    /**
     * Scans the eight lines, written as 1-based cell numbers, for three equal non-empty entries.
     * On the first match it credits the last mover (storeActivePlayer): the human's score if that
     * symbol is selectSymbol, otherwise the computer's. It then tints the three cells with the
     * winner's background, plays a sound and, after 500 ms, opens the result dialog with 1 for a
     * human win or 2 for a computer win.
     */
    private void checkWin() {
        int winPositions[][] = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9},
                {1, 4, 7}, {2, 5, 8}, {3, 6, 9},
                {1, 5, 9}, {3, 5, 7}};
        for (int i = 0; i < 8; i++) {
            int val0 = winPositions[i][0];
            int val1 = winPositions[i][1];
            int val2 = winPositions[i][2];
            // The != -1 test stops three empty cells from counting as a line.
            if (fillPosition[val0 - 1] == fillPosition[val1 - 1] && fillPosition[val1 - 1] == fillPosition[val2 - 1]
                    && fillPosition[val0 - 1] != -1) {
                // Example: the human plays O and the computer, playing X, completes 3-5-7.
                // storeActivePlayer is playerX and selectSymbol is playerO, so countPlayer2, the
                // computer's score, rises and cells 3, 5 and 7 get bg_x.
                if (storeActivePlayer == playerX) {
                    if (selectSymbol == playerX) {
                        countPlayer1++;
                        txtCountPlayer1.setText(String.valueOf(countPlayer1));
                    }
                    if (selectSymbol == playerO) {
                        countPlayer2++;
                        txtCountPlayer2.setText(String.valueOf(countPlayer2));
                    }
                    if (val0 == 1 && val1 == 2 && val2 == 3) {
                        cell1.setBackgroundResource(R.drawable.bg_x);
                        cell2.setBackgroundResource(R.drawable.bg_x);
                        cell3.setBackgroundResource(R.drawable.bg_x);
                    } else if (val0 == 4 && val1 == 5 && val2 == 6) {
                        cell4.setBackgroundResource(R.drawable.bg_x);
                        cell5.setBackgroundResource(R.drawable.bg_x);
                        cell6.setBackgroundResource(R.drawable.bg_x);
                    } else if (val0 == 7 && val1 == 8 && val2 == 9) {
                        cell7.setBackgroundResource(R.drawable.bg_x);
                        cell8.setBackgroundResource(R.drawable.bg_x);
                        cell9.setBackgroundResource(R.drawable.bg_x);
                    } else if (val0 == 1 && val1 == 4 && val2 == 7) {
                        cell1.setBackgroundResource(R.drawable.bg_x);
                        cell4.setBackgroundResource(R.drawable.bg_x);
                        cell7.setBackgroundResource(R.drawable.bg_x);
                    } else if (val0 == 2 && val1 == 5 && val2 == 8) {
                        cell2.setBackgroundResource(R.drawable.bg_x);
                        cell5.setBackgroundResource(R.drawable.bg_x);
                        cell8.setBackgroundResource(R.drawable.bg_x);
                    } else if (val0 == 3 && val1 == 6 && val2 == 9) {
                        cell3.setBackgroundResource(R.drawable.bg_x);
                        cell6.setBackgroundResource(R.drawable.bg_x);
                        cell9.setBackgroundResource(R.drawable.bg_x);
                    } else if (val0 == 1 && val1 == 5 && val2 == 9) {
                        cell1.setBackgroundResource(R.drawable.bg_x);
                        cell5.setBackgroundResource(R.drawable.bg_x);
                        cell9.setBackgroundResource(R.drawable.bg_x);
                    } else if (val0 == 3 && val1 == 5 && val2 == 7) {
                        cell3.setBackgroundResource(R.drawable.bg_x);
                        cell5.setBackgroundResource(R.drawable.bg_x);
                        cell7.setBackgroundResource(R.drawable.bg_x);
                    }
                    MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.click);
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                    // The dialog is posted to the main looper with a delay so the tinted line
                    // stays visible before the dialog covers it. isGameActive is already false
                    // during the gap, so taps are ignored.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (selectSymbol == playerX) {
                                showDialogWhoWin(1);
                            } else {
                                showDialogWhoWin(2);
                            }
                        }
                    }, 500);
                } else if (storeActivePlayer == playerO) {
                    if (selectSymbol == playerX) {
                        countPlayer2++;
                        txtCountPlayer2.setText(String.valueOf(countPlayer2));
                    }
                    if (selectSymbol == playerO) {
                        countPlayer1++;
                        txtCountPlayer1.setText(String.valueOf(countPlayer1));
                    }
                    if (val0 == 1 && val1 == 2 && val2 == 3) {
                        cell1.setBackgroundResource(R.drawable.bg_o);
                        cell2.setBackgroundResource(R.drawable.bg_o);
                        cell3.setBackgroundResource(R.drawable.bg_o);
                    } else if (val0 == 4 && val1 == 5 && val2 == 6) {
                        cell4.setBackgroundResource(R.drawable.bg_o);
                        cell5.setBackgroundResource(R.drawable.bg_o);
                        cell6.setBackgroundResource(R.drawable.bg_o);
                    } else if (val0 == 7 && val1 == 8 && val2 == 9) {
                        cell7.setBackgroundResource(R.drawable.bg_o);
                        cell8.setBackgroundResource(R.drawable.bg_o);
                        cell9.setBackgroundResource(R.drawable.bg_o);
                    } else if (val0 == 1 && val1 == 4 && val2 == 7) {
                        cell1.setBackgroundResource(R.drawable.bg_o);
                        cell4.setBackgroundResource(R.drawable.bg_o);
                        cell7.setBackgroundResource(R.drawable.bg_o);
                    }
                    if (val0 == 2 && val1 == 5 && val2 == 8) {
                        cell2.setBackgroundResource(R.drawable.bg_o);
                        cell5.setBackgroundResource(R.drawable.bg_o);
                        cell8.setBackgroundResource(R.drawable.bg_o);
                    }
                    if (val0 == 3 && val1 == 6 && val2 == 9) {
                        cell3.setBackgroundResource(R.drawable.bg_o);
                        cell6.setBackgroundResource(R.drawable.bg_o);
                        cell9.setBackgroundResource(R.drawable.bg_o);
                    }
                    if (val0 == 1 && val1 == 5 && val2 == 9) {
                        cell1.setBackgroundResource(R.drawable.bg_o);
                        cell5.setBackgroundResource(R.drawable.bg_o);
                        cell9.setBackgroundResource(R.drawable.bg_o);
                    } else if (val0 == 3 && val1 == 5 && val2 == 7) {
                        cell3.setBackgroundResource(R.drawable.bg_o);
                        cell5.setBackgroundResource(R.drawable.bg_o);
                        cell7.setBackgroundResource(R.drawable.bg_o);
                    }
                    MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.click);
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();

                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (selectSymbol == playerO) {
                                showDialogWhoWin(1);
                            } else if (selectSymbol != playerO) {
                                showDialogWhoWin(2);
                            }
                        }
                    }, 500);
                }
                // The first full line ends the round, so a move that completes two lines at once is
                // credited once.
                isGameActive = false;
                break;
            }
        }
    }

    /**
     * A board with no empty (-1) entry ends the round as a draw and opens the dialog with 0. Both
     * callers run it only after checkWin has left the round active.
     */
    void checkDraw() {
        boolean isDraw = true;
        for (int i = 0; i <= 8; i++) {
            if (fillPosition[i] == -1) {
                isDraw = false;
            }
        }
        if (isDraw) {
            isGameActive = false;
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.click);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
            showDialogWhoWin(0);
        }
    }

    /**
     * Shows the round result on the single Dialog created in onCreate, re-setting its layout and
     * re-binding its buttons on every call. win is 1 for the human, 2 for the computer and 0 for a
     * draw.
     */
    public void showDialogWhoWin(int win) {
        dialogWhoWin.setContentView(R.layout.dialog_who_win_ai);
        dialogWhoWin.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close it, so the player goes on through Continue or Exit.
        dialogWhoWin.setCanceledOnTouchOutside(false);

        LottieAnimationView lottie = dialogWhoWin.findViewById(R.id.lottie_who_win);
        TextView txtWhoWin = dialogWhoWin.findViewById(R.id.txt_who_win);
        TextView txtContinue = dialogWhoWin.findViewById(R.id.txt_continue);
        TextView txtExit = dialogWhoWin.findViewById(R.id.txt_exit);
        if (win == 1) {
            lottie.setAnimation(R.raw.you_win_2);
            txtWhoWin.setText("You Wins");
        } else if (win == 2) {
            lottie.setAnimation(R.raw.robot_win);
            txtWhoWin.setText("Bot Wins");
        } else if (win == 0) {
            lottie.setAnimation(R.raw.draw);
            txtWhoWin.setText("Draw");
        }
        txtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Exit goes to MainActivity only once the ad helper reports onFinish, then
                // finishes this activity so back does not return to the ended game.
                GoogleAds.getInstance().showCounterInterstitialAd(AIGameActivity.this, new CustomAdsListener() {
                    @Override
                    public void onFinish() {

                        dialogWhoWin.dismiss();
                        startActivity(new Intent(AIGameActivity.this, MainActivity.class));
                        finish();
                    }
                });


            }
        });
        // Continue starts a fresh round and keeps the scores.
        txtContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWhoWin.dismiss();
                restart();
            }
        });

        dialogWhoWin.show();
    }

    /**
     * Empties the board data, clears each cell's image and tint, and reopens the round. If it is
     * not the human's turn, as after a human win where the turn passed to the computer, the
     * computer opens the new round at once. After a computer win the human starts.
     */
    public void restart() {
        for (int i = 0; i <= 8; i++) {
            fillPosition[i] = -1;
        }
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

        isGameActive = true;
        if (activePlayer != selectSymbol) {
            AI();
        }
    }

    /**
     * The system back button opens the exit confirmation instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        showDialogExit();
    }

    /**
     * Asks whether to leave the game, reusing the Dialog created in onCreate. Exit returns to
     * MainActivity after the ad helper's onFinish, and Continue only closes the dialog, leaving
     * the round unchanged.
     */
    public void showDialogExit() {
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setCanceledOnTouchOutside(false);
        TextView btnExit = exitDialog.findViewById(R.id.btn_exit);
        TextView txtContinue = exitDialog.findViewById(R.id.continue_btn);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                GoogleAds.getInstance().showCounterInterstitialAd(AIGameActivity.this, new CustomAdsListener() {
                    @Override
                    public void onFinish() {
                        exitDialog.dismiss();
                        startActivity(new Intent(AIGameActivity.this, MainActivity.class));
                        finish();
                    }
                });
            }
        });
        txtContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }


}
