// Stand-in for the SmileRating widget (com.hsalf.smilerating is not served): a row of five plain
// choices, 1 (worst) to 5 (best), that reports the picked level.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

public class SmileRating extends LinearLayout {

    public interface OnRatingSelectedListener {
        void onRatingSelected(int level, boolean reselected);
    }

    private OnRatingSelectedListener listener;
    private int selected = 0;

    /**
     * Unlike the library, which draws draggable smiley faces styled from its own attributes, this
     * stub ignores those attributes and shows five numbered buttons.
     */
    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int level = 1; level <= 5; level++) {
            final int picked = level;
            Button button = new Button(context);
            button.setText(String.valueOf(level));
            button.setOnClickListener(v -> {
                boolean reselected = picked == selected;
                selected = picked;
                if (listener != null) {
                    listener.onRatingSelected(picked, reselected);
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnRatingSelectedListener(OnRatingSelectedListener listener) {
        this.listener = listener;
    }
}
