/*
 * Shows a list of InfoCute profiles in a RecyclerView, one card per entry with a name, an avatar
 * image loaded through Glide and a report icon. The adapter keeps the caller's list by reference
 * and reads it on every bind and count, so its contents follow that list once the adapter is
 * notified of changes. Taps are not handled here: the report icon and the card each pass the
 * position and the bound entry to the OnClickUer listener given to the constructor.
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

public class DetailInfoAdapterAdapter extends BaseAdapter {
    /**
     * Not copied; getItemCount and binding read this exact list, so the caller's edits show up
     * after a notify call.
     */
    private ArrayList<InfoCute> mList;
    private OnClickUer mListener;

    public DetailInfoAdapterAdapter(Context context, ArrayList<InfoCute> mList, OnClickUer mListener) {
        super(context);
        this.mListener = mListener;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params of the item are applied.
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_info, parent, false);
        return new ViewHolderItem(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderItem, whatever the
        // view type.
        onBinViewHolderItem((ViewHolderItem) holder, position);
    }

    private void onBinViewHolderItem(ViewHolderItem holder, final int position) {
        final InfoCute infoUser = mList.get(position);
        holder.name.setText(infoUser.getName());
        Glide.with(getContext()).load(infoUser.getUrlImage()).into(holder.avatar);
        // Listeners are replaced on every bind, so a recycled holder reports the entry it
        // currently shows; the captured position is the one at bind time and goes stale if items
        // move without a rebind.
        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onCLickItemReport(position, infoUser);
            }
        });
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onCLickItemInfo(position, infoUser);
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
     * Looks up the four views once per holder so binding does not search the hierarchy again.
     */
    private class ViewHolderItem extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView avatar;
        private ImageView report;
        private CardView card;

        public ViewHolderItem(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.thumb);
            name = itemView.findViewById(R.id.name);
            report = itemView.findViewById(R.id.report);
            card = itemView.findViewById(R.id.card);
        }
    }


    public interface OnClickUer {
        void onCLickItemReport(int position, InfoCute infoCute);

        void onCLickItemInfo(int position, InfoCute infoCute);
    }
}
