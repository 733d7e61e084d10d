package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Card that passes one spec for both sides so its width and height come out equal.
 */
public class SquareCardView extends CardView {
    public SquareCardView(Context context) {
        super(context);
    }

    public SquareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measures with the smaller of the two specs for both sides to stay square.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Equal specs are a tie and take the height branch, which gives the same result.
        if (widthMeasureSpec < heightMeasureSpec){
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }else{
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }
}
