/*
 * Shows a list of SolChangeOfferDto campaign offers in a RecyclerView, one card per offer.
 * onCreateViewHolder inflates the item layout and captures the Context that onBindViewHolder later
 * needs for dp-to-pixel margins, so creation must precede binding. Binding fills the offer name,
 * up to three property rows and up to three price rows, hiding any slot whose entry is absent, and
 * sets outer card margins by position. Each bound holder receives the adapter's list, and a tap on
 * an item posts a CampaignClickEvent carrying the offer at the holder's current adapter position
 * to the default EventBus.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.R.ViewIds;
import com.ralvetro.android.onlineislem.event.CampaignClickEvent;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.sol.SolChangeOfferDto;

import java.util.List;

/**
 * Item count and data come straight from the list passed in; onCreateViewHolder ignores viewType
 * and always inflates the same layout.
 */
public class CampaignAdapter extends RecyclerView.Adapter<CampaignAdapter.CampaignsViewHolder> {

    /**
     * The list belongs to this adapter; each bound holder keeps a reference to it for onClick.
     */
    private List<SolChangeOfferDto> campaigns;
    /**
     * Context of the RecyclerView, taken in onCreateViewHolder; it stays null until the first
     * holder is created and is only read by the margin code in onBindViewHolder.
     */
    Context context;

    /**
     * Keeps the given list reference itself, without copying, so the adapter shows whatever that
     * list holds when RecyclerView next asks for counts or bindings.
     */
    public CampaignAdapter(List<SolChangeOfferDto> campaigns) {
        this.campaigns = campaigns;
    }

    @Override
    public CampaignsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Stored here because onBindViewHolder receives no Context but needs one for
        // AppUtils.dpToPx.
        context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is still passed so the layout's own layout parameters are resolved against it.
        View v = layoutInflater.inflate(R.layout.item_campaigns, parent, false);
        CampaignsViewHolder vh = new CampaignsViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final CampaignsViewHolder holder, final int position) {
        // Hands the holder the same list it is bound from, so onClick can resolve its adapter
        // position to an offer; the list is reassigned on every bind, not only the first.
        holder.campaigns = campaigns;

        holder.textviewCampaignName.setText(campaigns.get(position).getSolOfferName());

        // Property slot one is shown only when the list has an element at index 0 and it is
        // non-null; otherwise it is set GONE, which matters because a recycled holder may still
        // show the slot from an earlier offer. With a properties list of size 2, slots one and two
        // are shown and slot three is hidden.
        if (campaigns.get(position).getProperties().size() > 0 && campaigns.get(position).getProperties().get(0) != null) {
            holder.layoutPropertyOne.setVisibility(View.VISIBLE);
            holder.textViewPropertyOneName.setText(campaigns.get(position).getProperties().get(0).getSolOfferPropertyName());
            holder.textViewPropertyOneValue.setText(campaigns.get(position).getProperties().get(0).getSolOfferPropertyValue());
        } else {
            holder.layoutPropertyOne.setVisibility(View.GONE);
        }

        if (campaigns.get(position).getProperties().size() > 1 && campaigns.get(position).getProperties().get(1) != null) {
            holder.layoutPropertyTwo.setVisibility(View.VISIBLE);
            holder.textViewPropertyTwoName.setText(campaigns.get(position).getProperties().get(1).getSolOfferPropertyName());
            holder.textViewPropertyTwoValue.setText(campaigns.get(position).getProperties().get(1).getSolOfferPropertyValue());
        } else {
            holder.layoutPropertyTwo.setVisibility(View.GONE);
        }

        if (campaigns.get(position).getProperties().size() > 2 && campaigns.get(position).getProperties().get(2) != null) {
            holder.layoutPropertyThree.setVisibility(View.VISIBLE);
            holder.textViewPropertyThreeName.setText(campaigns.get(position).getProperties().get(2).getSolOfferPropertyName());
            holder.textViewPropertyThreeValue.setText(campaigns.get(position).getProperties().get(2).getSolOfferPropertyValue());
        } else {
            holder.layoutPropertyThree.setVisibility(View.GONE);
        }

        // Price slots follow the same rule as the property slots, keyed on the price alterations
        // list instead; entries beyond index 2 have no slot and are not shown.
        if (campaigns.get(position).getPriceAlterations().size() > 0 && campaigns.get(position).getPriceAlterations().get(0) != null) {
            holder.layoutAlterationOne.setVisibility(View.VISIBLE);

            //Create a new SpannableStringBuilder
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The trailing space is part of sPrice, so the span start sPrice.length() falls right
            // after it and only the unit is shrunk.
            String sPrice = campaigns.get(position).getPriceAlterations().get(0).getSolOfferPrice() + " ";

            ssb.append(sPrice);

            //Append the unit and apply a RelativeSizeSpan to it
            ssb.append(campaigns.get(position).getPriceAlterations().get(0).getSolOfferPriceUnit());
            // Renders the unit at half the price's text size. For a price of 49.90 and a
            // two-character unit, sPrice is "49.90 " with length 6, ssb ends at length 8, and the
            // span covers indices 6 to 8; EXCLUSIVE_EXCLUSIVE keeps text later inserted at either
            // edge outside the span.
            ssb.setSpan(new RelativeSizeSpan(0.5f), sPrice.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //Assign the SpannableStringBuilder to the TextView
            holder.textViewAlterationOnePrice.setText(ssb);

            holder.textViewAlterationOneTimeRange.setText(campaigns.get(position).getPriceAlterations().get(0).getSolOfferPriceTimeRange());
        } else {
            holder.layoutAlterationOne.setVisibility(View.GONE);
        }

        // Second price slot: identical to the first except for index 1 and its own views.
        if (campaigns.get(position).getPriceAlterations().size() > 1 && campaigns.get(position).getPriceAlterations().get(1) != null) {
            holder.layoutAlterationTwo.setVisibility(View.VISIBLE);

            //Create a new SpannableStringBuilder
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String sPrice = campaigns.get(position).getPriceAlterations().get(1).getSolOfferPrice() + " ";

            ssb.append(sPrice);

            //Append the unit and apply a RelativeSizeSpan to it
            ssb.append(campaigns.get(position).getPriceAlterations().get(1).getSolOfferPriceUnit());
            ssb.setSpan(new RelativeSizeSpan(0.5f), sPrice.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //Assign the SpannableStringBuilder to the TextView
            holder.textViewAlterationTwoPrice.setText(ssb);

            holder.textViewAlterationTwoTimeRange.setText(campaigns.get(position).getPriceAlterations().get(1).getSolOfferPriceTimeRange());
        } else {
            holder.layoutAlterationTwo.setVisibility(View.GONE);
        }

        if (campaigns.get(position).getPriceAlterations().size() > 2 && campaigns.get(position).getPriceAlterations().get(2) != null) {
            holder.layoutAlterationThree.setVisibility(View.VISIBLE);
            //Create a new SpannableStringBuilder
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String sPrice = campaigns.get(position).getPriceAlterations().get(2).getSolOfferPrice() + " ";

            ssb.append(sPrice);

            //Append the unit and apply a RelativeSizeSpan to it
            ssb.append(campaigns.get(position).getPriceAlterations().get(2).getSolOfferPriceUnit());
            ssb.setSpan(new RelativeSizeSpan(0.5f), sPrice.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //Assign the SpannableStringBuilder to the TextView
            holder.textViewAlterationThreePrice.setText(ssb);
            holder.textViewAlterationThreeTimeRange.setText(campaigns.get(position).getPriceAlterations().get(2).getSolOfferPriceTimeRange());
        } else {
            holder.layoutAlterationThree.setVisibility(View.GONE);
        }


        // Outer card margins in dp are 10 left and 10 right, with 24 above the first card, 24
        // below the last card and 8 elsewhere. The last-item test runs first, so in a one-item
        // list position 0 takes the last-item branch and gets top 8, bottom 24. Between two
        // neighbouring cards the gap is 8 + 8 = 16dp.
        if (position == (campaigns.size() - 1)) {
            // A fresh LayoutParams on every bind replaces whatever margins a recycled holder
            // carried; width and height are both WRAP_CONTENT.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each dpToPx result is cast to int, so fractional pixel values are truncated toward
            // zero.
            layoutParams.setMargins((int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 8), (int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 24));
            holder.card_view_outer.setLayoutParams(layoutParams);
        } else if (position == 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 24), (int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 8));
            holder.card_view_outer.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 8), (int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 8));
            holder.card_view_outer.setLayoutParams(layoutParams);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the count follows any change to the list passed to the
        // constructor.
        return campaigns.size();
    }

    /**
     * Holds the bound views of one item and listens for taps on the whole item view; its view
     * fields are filled by ButterKnife.bind in the constructor and are null before that call
     * returns.
     */
    public static class CampaignsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(ViewIds.card_view)
        CardView card_view;

        @BindView(ViewIds.card_view_outer)
        CardView card_view_outer;



        @BindView(ViewIds.textviewCampaignName)
        TTextView textviewCampaignName;

        @BindView(ViewIds.layoutAlterationOne)
        RelativeLayout layoutAlterationOne;

        @BindView(ViewIds.layoutAlterationThree)
        RelativeLayout layoutAlterationThree;

        @BindView(ViewIds.layoutAlterationTwo)
        RelativeLayout layoutAlterationTwo;

        @BindView(ViewIds.layoutPropertyOne)
        LinearLayout layoutPropertyOne;

        @BindView(ViewIds.layoutPropertyThree)
        LinearLayout layoutPropertyThree;

        @BindView(ViewIds.layoutPropertyTwo)
        LinearLayout layoutPropertyTwo;

        @BindView(ViewIds.textViewAlterationOnePrice)
        TTextView textViewAlterationOnePrice;

        @BindView(ViewIds.textViewAlterationOneTimeRange)
        TTextView textViewAlterationOneTimeRange;

        @BindView(ViewIds.textViewAlterationThreePrice)
        TTextView textViewAlterationThreePrice;

        @BindView(ViewIds.textViewAlterationThreeTimeRange)
        TTextView textViewAlterationThreeTimeRange;

        @BindView(ViewIds.textViewAlterationTwoPrice)
        TTextView textViewAlterationTwoPrice;

        @BindView(ViewIds.textViewAlterationTwoTimeRange)
        TTextView textViewAlterationTwoTimeRange;

        @BindView(ViewIds.textViewPropertyOneName)
        TTextView textViewPropertyOneName;

        @BindView(ViewIds.textViewPropertyOneValue)
        TTextView textViewPropertyOneValue;

        @BindView(ViewIds.textViewPropertyThreeName)
        TTextView textViewPropertyThreeName;

        @BindView(ViewIds.textViewPropertyThreeValue)
        TTextView textViewPropertyThreeValue;

        @BindView(ViewIds.textViewPropertyTwoName)
        TTextView textViewPropertyTwoName;

        @BindView(ViewIds.textViewPropertyTwoValue)
        TTextView textViewPropertyTwoValue;

        /**
         * Set by onBindViewHolder; null before the first bind, which onClick checks.
         */
        List<SolChangeOfferDto> campaigns;

        CampaignsViewHolder(View itemView) {
            super(itemView);
            // The whole item view is the click target, so taps anywhere on the card reach onClick.
            itemView.setOnClickListener(this);
            // Fills the @BindView fields from itemView; a missing required view makes this call
            // fail during holder creation.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition can be NO_POSITION while a layout is pending; such clicks are ignored.
            int position = getAdapterPosition();
            // A holder that has not been bound yet has no list, so the click is dropped as well.
            if (position == RecyclerView.NO_POSITION || campaigns == null) {
                return;
            }
            // Looks up the offer at the current adapter position, which can differ from the
            // position the holder was bound at if items moved, and posts it to the default
            // EventBus for its subscribers.
            org.greenrobot.eventbus.EventBus.getDefault().post(new CampaignClickEvent(campaigns.get(position)));
        }
    }
}
