/*
 * Renders each InfoCute as one text row from item_c, showing only its name, which ChatActivity
 * fills with message text. The adapter holds the caller's list rather than a copy. Items the
 * caller appends therefore appear once it notifies the adapter or rebuilds it.
 */
package com.ixveren.videochat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixveren.videochat.common.InfoCute;

import java.util.ArrayList;

public class ChatOnlineAdapter extends BaseAdapter {

    /**
     * The caller's own list object; getItemCount and binding read it live.
     */
    private ArrayList<InfoCute> mList;
    private ChatOnlineAdapter.OnClickUer mListener;

    public interface OnClickUer {
        void onCLickItem(int position);
    }

    public ChatOnlineAdapter(Context context, ArrayList<InfoCute> mList, ChatOnlineAdapter.OnClickUer mListener) {
        super(context);
        this.mListener = mListener;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_c, parent, false);
        return new ChatOnlineAdapter.ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ViewHolderItem, so there is one
        // view type.
        onBinViewHolderItem((ChatOnlineAdapter.ViewHolderItem) holder, position);
    }

    private void onBinViewHolderItem(final ChatOnlineAdapter.ViewHolderItem holder, final int position) {
        InfoCute item = mList.get(position);
        // Only the name field is displayed; the other InfoCute fields play no part here.
        holder.text.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    private class ViewHolderItem extends RecyclerView.ViewHolder {
        private TextView text;

        public ViewHolderItem(View itemView) {
            super(itemView);
            // The message text view is found by R.id.name inside item_c.
            text = itemView.findViewById(R.id.name);
        }
    }
}
