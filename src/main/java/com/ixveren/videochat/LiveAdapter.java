/*
 * Binds each InfoCute in the list to an item_live card showing name, age, country and an avatar
 * loaded with Glide, and reports taps on the card through OnClickUer with the item's id. It keeps
 * the list passed to the constructor, not a copy, so getItemCount follows that list's size.
 */
package com.ixveren.videochat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixveren.videochat.common.InfoCute;

import java.util.ArrayList;

public class LiveAdapter extends BaseAdapter {
    private ArrayList<InfoCute> mList;
    private OnClickUer mListener;

    public interface OnClickUer {
        /**
         * The adapter passes InfoCute.getId(), not the adapter position.
         */
        void onCLickItemInfo(int id);
    }

    public LiveAdapter(Context context, ArrayList<InfoCute> list, OnClickUer clickUer) {
        super(context);

        mListener = clickUer;
        // Only a reference is held; the activities build a new adapter after each reload instead
        // of changing this list.
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_live, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderItem.
        ViewHolderItem holderItem = (ViewHolderItem) holder;
        onBinViewHolderItem(holderItem, position);
    }

    private void onBinViewHolderItem(ViewHolderItem holderItem, int position) {
        InfoCute infoUser = mList.get(position);
        holderItem.name.setText(infoUser.getName());
        // For a year of 24 this shows " - 24 years old".
        holderItem.age.setText(" - " + infoUser.getYear() + " years old");
        holderItem.country.setText(infoUser.getCountry());

        Glide.with(getContext()).load(infoUser.getUrlImage()).into(holderItem.avatar);

        // A new listener is set on every bind and captures this position's item, so a recycled
        // card reports the id of the item it now shows.
        holderItem.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onCLickItemInfo(infoUser.getId());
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

    /**
     * Looks up the views of one item_live layout once, when the holder is created, so each bind
     * only sets their content.
     */
    private class ViewHolderItem extends RecyclerView.ViewHolder {
        private ImageView avatar, report;
        private TextView name, age, country;
        private CardView card;

        public ViewHolderItem(@NonNull View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.thumb);
            name = itemView.findViewById(R.id.name);
            report = itemView.findViewById(R.id.report);
            card = itemView.findViewById(R.id.card);
            age = itemView.findViewById(R.id.age);
            country = itemView.findViewById(R.id.country);
        }
    }
}
