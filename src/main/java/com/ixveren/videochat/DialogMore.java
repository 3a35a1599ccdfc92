/*
 * A themed dialog with two buttons, each of which closes the dialog and then tells the OnRating
 * listener which one was chosen: onLater for the maybe button, onDownloadNow for the download
 * button.
 */
package com.ixveren.videochat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class DialogMore extends Dialog {
    public DialogMore(Context context, OnRating mListener, int themeResId) {
        super(context, themeResId);
        // mListener is called without a null check from both buttons, so it must be non-null.
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more);
        findViewById(R.id.maybe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the listener acts after the dialog is gone; the same
                // order is used for both buttons.
                dismiss();
                mListener.onLater();
            }
        });
        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mListener.onDownloadNow();
            }
        });

    }


    public interface OnRating {
        void onLater();

        void onDownloadNow();
    }

    private OnRating mListener;
}
