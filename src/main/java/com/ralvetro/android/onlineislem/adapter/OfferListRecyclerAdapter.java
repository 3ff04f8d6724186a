/*
 * Shows a list of offers as cards in a RecyclerView. The constructor stores the activity and the
 * offer list, onCreateViewHolder inflates item_offer, and the holder's views are filled through
 * ButterKnife. onBindViewHolder copies the offer's texts into the card and loads its background
 * image with Glide. It also sets a gradient overlay on even rows and makes the card open the
 * offer's primary button URL through DeepLinkParser.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.ralvetro.android.onlineislem.view.TopAlignedImageView;
import com.sysabex.hesabim.client.dto.offer.OfferDto;

import java.util.List;

public class OfferListRecyclerAdapter extends RecyclerView.Adapter<OfferListRecyclerAdapter.ViewHolderOffer> {

    /**
     * Used both as the Glide context and as the context passed to DeepLinkParser when a card is
     * tapped.
     */
    private BaseActivity activity;

    @Override
    public ViewHolderOffer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer, parent, false);
        return new ViewHolderOffer(view);
    }

    /**
     * Fields are package-private so that the generated ViewBinding in this package can assign them
     * when ButterKnife.bind runs.
     */
    static class ViewHolderOffer extends RecyclerView.ViewHolder {

        @BindView(R.id.imageViewOffer)
        TopAlignedImageView imageViewOffer;

        @BindView(R.id.textViewOfferText)
        TTextView textViewOfferText;

        @BindView(R.id.imageViewOverlay)
        ImageView imageViewOverlay;

        @BindView(R.id.textViewOfferTitle)
        TTextView textViewOfferTitle;

        @BindView(R.id.textViewPrice)
        TTextView textViewPrice;

        @BindView(R.id.textViewPriceUnit)
        TTextView textViewPriceUnit;

        @BindView(R.id.squareLayoutRoot)
        RelativeLayout squareRelativeLayout;

        ViewHolderOffer(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolderOffer holder, final int position) {

        OfferDto offer = offers.get(position);

        String title = offer.getTitle();
        String offerText = offer.getDescriptionText();
        String price = offer.getPrice();
        String priceUnit = offer.getPriceUnit();
        // Final so that the anonymous click listener below can capture it.
        final String primaryButtonUrl = offer.getPrimaryButtonUrl();
        String bgImageUrl = offer.getBackgroundImageUrl();

        List<String> gradientOverlayColorsHex = offer.getGradientOverlayColorsHex();

        holder.textViewOfferText.setText(offerText);
        holder.textViewOfferTitle.setText(title);
        holder.textViewPrice.setText(price);
        holder.textViewPriceUnit.setText(priceUnit);

        // Glide is asked for an image only when the offer has a non-empty background URL.
        if (!TextUtils.isEmpty(bgImageUrl))
            Glide.with(activity).load(bgImageUrl).into(holder.imageViewOffer);

        // Only even positions get an overlay built from the offer's hex colour list: positions 0,
        // 2 and 4 get it, while position 3 gives 3 % 2 = 1 and skips this call.
        if (position % 2 == 0)
            holder.imageViewOverlay.setImageDrawable(AppUtils.createGradientDrawable(gradientOverlayColorsHex));

        // Without a URL the listener is cleared, so a recycled view does not keep the click action
        // of an earlier offer.
        if (!TextUtils.isEmpty(primaryButtonUrl)) {
            holder.squareRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeepLinkParser.parse(activity, primaryButtonUrl);
                }
            });
        } else {
            holder.squareRelativeLayout.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    /**
     * Held by reference from the constructor; getItemCount and onBindViewHolder read it directly.
     */
    private List<OfferDto> offers;

    public OfferListRecyclerAdapter(BaseActivity activity, List<OfferDto> offers) {
        this.offers = offers;
        this.activity = activity;
    }
}
