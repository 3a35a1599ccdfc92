/*
 * Binds each chat contact to an item_free_chat row, with name, gender text and an avatar loaded
 * through Glide. Taps on the row's chat view go to the listener with the bound position and item.
 * The adapter reads the caller's list directly. ChatInfoActivity2 therefore installs a new adapter
 * whenever it reloads data.
 */
package com.ixveren.videochat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixveren.videochat.common.InfoCute;

import java.util.ArrayList;

public class ChatsAdapter extends BaseAdapter {

    private ArrayList<InfoCute> mList;
    private ChatsAdapter.OnClickUer mListener;

    /**
     * Row callbacks; onCLickItemChat is wired to the chat view, while onCLickItemInfo has no
     * trigger in this adapter.
     */
    public interface OnClickUer {
        void onCLickItemChat(int position, InfoCute item);

        void onCLickItemInfo(int position, InfoCute item);
    }

    public ChatsAdapter(Context context, ArrayList<InfoCute> mList, ChatsAdapter.OnClickUer mListener) {
        super(context);
        this.mListener = mListener;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_chat, parent, false);
        return new ChatsAdapter.ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBinViewHolderItem((ChatsAdapter.ViewHolderItem) holder, position);
    }

    private void onBinViewHolderItem(final ChatsAdapter.ViewHolderItem holder, final int position) {
        // The final item and position are captured by the click listener at bind time; a recycled
        // holder gets a new listener on its next bind.
        final InfoCute item = mList.get(position);
        holder.name.setText(item.getName());
        // The gender text goes into the view whose id is country.
        holder.gender.setText((item.getGender()));
        // Loads the avatar through the context that BaseAdapter returns from getContext().
        Glide.with(getContext()).load(item.getUrlImage()).into(holder.avatar);
        holder.chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was last bound.
                mListener.onCLickItemChat(position, item);
            }
        });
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
        private TextView name, chat, gender;
        private ImageView avatar;

        public ViewHolderItem(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            gender= itemView.findViewById(R.id.country);
            chat = itemView.findViewById(R.id.chat);
        }
    }
}
