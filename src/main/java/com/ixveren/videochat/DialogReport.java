/*
 * A report dialog with two paths. Block closes the dialog, shows a toast and calls onBlockUser on
 * the OnBlocked callback. Report reveals the content panel of reasons; each reason button closes
 * the dialog and shows the same review toast, with no callback and nothing sent from this class.
 * Cancel only closes. It uses the default dialog theme, unlike the other dialogs here.
 */
package com.ixveren.videochat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

public class DialogReport extends Dialog {


    public DialogReport(Context context, OnBlocked mBlock) {
        super(context);
        this.mBlock = mBlock;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);
        // Must run after setContentView, because the panel is looked up in the inflated layout and
        // is later shown by the report button.
        content = findViewById(R.id.content);
        findViewById(R.id.block).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The toast appears before the callback, so it is shown whatever onBlockUser then
                // does.
                Toast.makeText(getContext(), "User has been blocked!", Toast.LENGTH_LONG).show();
                mBlock.onBlockUser();
            }
        });
        findViewById(R.id.report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only shows the reason panel; the dialog stays open until a reason or cancel is
                // pressed.
                content.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The six reason buttons behave alike: dismiss and show one message; none of them calls
        // mBlock.
        findViewById(R.id.a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Toast.makeText(getContext(), "We will review your report in 24 hours and remove offending content after confirmed", Toast.LENGTH_LONG).show();
            }
        });
        findViewById(R.id.b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Toast.makeText(getContext(), "We will review your report in 24 hours and remove offending content after confirmed", Toast.LENGTH_LONG).show();
            }
        });

        findViewById(R.id.fake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Toast.makeText(getContext(), "We will review your report in 24 hours and remove offending content after confirmed", Toast.LENGTH_LONG).show();
            }
        });

        findViewById(R.id.photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Toast.makeText(getContext(), "We will review your report in 24 hours and remove offending content after confirmed", Toast.LENGTH_LONG).show();
            }
        });

        findViewById(R.id.money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Toast.makeText(getContext(), "We will review your report in 24 hours and remove offending content after confirmed", Toast.LENGTH_LONG).show();
            }
        });

        findViewById(R.id.other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Toast.makeText(getContext(), "We will review your report in 24 hours and remove offending content after confirmed", Toast.LENGTH_LONG).show();
            }
        });
    }

    private LinearLayout content;

    public interface OnBlocked {
        void onBlockUser();
    }

    /**
     * Set only in the constructor and called without a null check, so a null here fails on the
     * block tap.
     */
    private OnBlocked mBlock;
}
