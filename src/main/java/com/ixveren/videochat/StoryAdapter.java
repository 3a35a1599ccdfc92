/*
 * Binds a list of InfoCute entries to item_story rows, decorating the text before it is shown.
 * Each name is wrapped in the same emoji on both sides, and the year becomes a phrase such as " -
 * 25 years old". Country is shown as is, and the image URL is loaded with Glide. Taps on the
 * report icon or the card pass the position and entry to the OnClickUer listener.
 */
package com.ixveren.videochat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixveren.videochat.common.InfoCute;

import java.util.ArrayList;

public class StoryAdapter extends BaseAdapter {
    /**
     * Called on every tap without a null check, so callers must supply one.
     */
    private OnClickUer mListener;
    /**
     * The caller's list itself is kept, so size and contents are read live on each call.
     */
    private ArrayList<InfoCute> mList;

    /**
     * Constructor
     */

    public StoryAdapter(Context context, ArrayList<InfoCute> list, OnClickUer listener) {
        super(context);
        mListener = listener;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Reuses the same row layout as StarAdapter; the parent handles attachment.
        View view = inflater.inflate(R.layout.item_story, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ViewHolderItem is ever created, which keeps this cast valid.
        onBinViewHolderItem((ViewHolderItem) holder, position);
    }

    private void onBinViewHolderItem(ViewHolderItem holder, final int position) {
        final InfoCute infoUser = mList.get(position);
        // The escape pair forms one emoji placed both before and after the name.
        holder.name.setText("\uD83D\uDC96" + infoUser.getName() + "\uD83D\uDC96");
        // A year of 25 is shown as " - 25 years old"; the leading dash follows the name on screen.
        holder.age.setText(" - " + infoUser.getYear() + " years old");
        holder.country.setText(infoUser.getCountry());
        Glide.with(getContext()).load(infoUser.getUrlImage()).into(holder.avatar);
        // The lambdas keep the bind-time position and entry, so a moved row reports its old
        // position until rebound.
        holder.report.setOnClickListener(v -> mListener.onCLickItemReport(position, infoUser));
        holder.card.setOnClickListener(v -> mListener.onCLickItemInfo(position, infoUser));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Left at the base value, so all rows share one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    /**
     * Caches the row's views so each bind writes to them directly.
     */
    private class ViewHolderItem extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView name;
        private ImageView report;
        private CardView card;
        private TextView age;
        private TextView country;

        public ViewHolderItem(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.thumb);
            name = itemView.findViewById(R.id.name);
            report = itemView.findViewById(R.id.report);
            card = itemView.findViewById(R.id.card);
            age = itemView.findViewById(R.id.age);
            country = itemView.findViewById(R.id.country);
        }
    }

    public interface OnClickUer {
        void onCLickItemInfo(int position, InfoCute infoCute);

        void onCLickItemReport(int position, InfoCute infoCute);
    }
}
