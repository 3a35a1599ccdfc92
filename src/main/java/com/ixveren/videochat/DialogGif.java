/*
 * A themed dialog with a single button: pressing it closes the dialog and then calls clickPro on
 * the onPro callback passed to the constructor.
 */
package com.ixveren.videochat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class DialogGif extends Dialog {

    public DialogGif(Context context, int themResId, onPro mPro) {
        super(context, themResId);
        this.mPro = mPro;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_dilaog);
        findViewById(R.id.freecontinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the callback runs, so anything the callback opens is not
                // covered by this dialog.
                dismiss();
                mPro.clickPro();

            }
        });
    }

    public interface onPro {
        void clickPro();
    }

    public onPro mPro;
}
