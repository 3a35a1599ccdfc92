/*
 * A themed dialog asking for a rating, where only the rate button notifies the OnRating listener
 * through onRatingNow and the later button just closes the dialog.
 */
package com.ixveren.videochat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class DialogRating extends Dialog {
    private OnRating mListener;

    public DialogRating(Context context, OnRating mListener, int themeResId) {
        super(context, themeResId);
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);
        // Closes without any callback, so the caller cannot tell a later tap apart from any other
        // dismissal.
        findViewById(R.id.later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the listener runs, matching the other dialogs in this package.
                dismiss();
                mListener.onRatingNow();
            }
        });
    }


    public interface OnRating {
        void onRatingNow();
    }
}
