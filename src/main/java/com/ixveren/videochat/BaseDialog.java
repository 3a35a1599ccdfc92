package com.ixveren.videochat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Dialog whose content is the layout from getLayout(); onCreateView then wires it.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        onCreateView(savedInstanceState);
    }

    protected abstract int getLayout();

    protected abstract void onCreateView(Bundle savedInstanceState);
}
