/*
 * A factory plus one helper that gives a RecyclerView a vertical, top-to-bottom linear layout.
 */
package com.ixveren.videochat;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up the layout managers of the app's lists.
 */
public class RecyclerViewUtils {

    /**
     * Returns a new instance on each call; the class holds no state.
     */
    public static RecyclerViewUtils Create() {
        return new RecyclerViewUtils();
    }

    public void setUpVertical(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }
}
