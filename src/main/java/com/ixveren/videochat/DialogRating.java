package com.ixveren.videochat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Only the rate button reaches the listener. "Later" just dismisses.
 */
public class DialogRating extends Dialog {
    private OnRating mBlock;

    public DialogRating(Context context, OnRating mBlock, int themeResId) {
        super(context, themeResId);
        this.mBlock = mBlock;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);
        findViewById(R.id.later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // This is the listener's only hook, and it fires only from the rate button.
                mBlock.onRatingNow();
            }
        });
    }


    public interface OnRating {
        void onRatingNow();
    }
}
