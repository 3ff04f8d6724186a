/*
 * Shows one image per AppCardDto in a RecyclerView and reports taps on an image to an optional
 * listener. The adapter keeps the list it was given, not a copy, and reads it for both the item
 * count and each bind, so changes to that list reach the screen only after a notify call. Each
 * bind loads the card image with Glide using the constructor's context, sets the card name as the
 * image's accessibility description, and replaces the image's click listener.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvetro.android.onlineislem.R;
import com.sysabex.hesabim.client.dto.card.AppCardDto;

import java.util.List;

public class HomeMyAppCardListAdapter extends RecyclerView.Adapter<HomeMyAppCardListAdapter.ViewHolder> {

    private List<AppCardDto> cards;
    /**
     * Null until setListener is called, and taps made while it is null are dropped. It can be
     * swapped at any time because the click handler reads it at tap time.
     */
    private OnCardClickListener listener;
    private Context context;

    public HomeMyAppCardListAdapter(Context context, List<AppCardDto> cards) {
        this.cards = cards;
        this.context = context;
    }

    @Override
    public HomeMyAppCardListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                  int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_myapp, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AppCardDto card = cards.get(position);
        Glide.with(context).load(card.getImageUrl()).into(holder.imageView);
        holder.imageView.setContentDescription(card.getName());
        // A new listener is set on every bind, replacing the one left on a recycled holder, so
        // taps never reach a handler from an earlier bind.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Reads the position at tap time, not the bound one, so the right card is
                    // reported after items move; a row being removed (NO_POSITION) is ignored.
                    listener.onCardClick(cards.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public void setListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the single image view of an item_home_myapp row, which ButterKnife.bind fills in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCardClickListener {
        void onCardClick(AppCardDto card);
    }
}
