/*
 * A BaseDialog that only supplies the waiting layout; onCreateView adds nothing, so the dialog is
 * a plain display that the activities here show and dismiss themselves.
 */
package com.ixveren.videochat;

import android.content.Context;
import android.os.Bundle;

public class DialogWaiting extends BaseDialog {
    public DialogWaiting(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.wating;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

    }
}
