/*
 * Shows TenureBonusDto items as cards in a RecyclerView. For each card, onBindViewHolder writes
 * the description, a title built from the point count plus a localized label chosen by tenure
 * type, and an optional offer line. It also shows a spinner view under every card but the last.
 * The list given to the constructor is read on each bind and by getItemCount, so it sets both the
 * order and the count.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.tenure.TenureBonusDto;

import java.util.List;

public class MyAccountTenureCardListAdapter extends RecyclerView.Adapter<MyAccountTenureCardListAdapter.ViewHolder> {

    private List<TenureBonusDto> tenureBonuses;
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tTextViewTenureTitle)
        TTextView tTextViewTenureTitle;
        @BindView(R.id.textViewTenureBonus)
        TTextView textViewTenureBonus;
        @BindView(R.id.textViewExpireOn)
        TTextView textViewExpireOn;
        @BindView(R.id.spinner)
        View spinner;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MyAccountTenureCardListAdapter(Context context, List<TenureBonusDto> tenureBonuses) {
        super();
        this.tenureBonuses = tenureBonuses;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching, because RecyclerView adds it to the parent
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tenure_myaccount, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TenureBonusDto bonus = tenureBonuses.get(position);
        // textViewExpireOn is filled from getBonusDescription on every bind, before the
        // type-specific title.
        holder.textViewExpireOn.setText(bonus.getBonusDescription());

        // Only the BONUS and GIFT_BONUS cases write the title; the two branches differ only in the
        // label key passed to AppUtils.getString.
        switch (bonus.getTenureType()) {

            case BONUS:
                SpannableStringBuilder text = new SpannableStringBuilder();
                String bonusPointString = "" + bonus.getBonusPoints();
                if (bonusPointString != null) {
                    // Example: 150 points gives "150 " and then the label. The span below starts
                    // at index 3, the length of "150", so the space and the label are drawn at
                    // half size while the number keeps full size.
                    text.append(bonusPointString + " ");
                    text.append(AppUtils.getString(PageManager.NativeYellowBoxPageManager, "yellowbox.point.label"));
                    // Shrink the label that follows the point value
                    text.setSpan(new RelativeSizeSpan(0.5f), bonusPointString.length(), text.length(), 33);
                    holder.tTextViewTenureTitle.setText(text);
                }
                break;
            case GIFT_BONUS:
                SpannableStringBuilder text2 = new SpannableStringBuilder();
                String giftBonusPointString = "" + bonus.getBonusPoints();
                if (giftBonusPointString != null) {
                    text2.append(giftBonusPointString + " ");
                    text2.append(AppUtils.getString(PageManager.NativeYellowBoxPageManager, "yellowbox.gift.offer.point.label"));
                    text2.setSpan(new RelativeSizeSpan(0.5f), giftBonusPointString.length(), text2.length(), 33);
                    holder.tTextViewTenureTitle.setText(text2);
                }
                break;
        }

        // GONE is set here when there is no offer and VISIBLE otherwise, so a recycled holder
        // shows the offer again when its new item has one.
        if (TextUtils.isEmpty(bonus.getBonusOffer())) {
            holder.textViewTenureBonus.setVisibility(View.GONE);
        } else {
            holder.textViewTenureBonus.setText(bonus.getBonusOffer());
            holder.textViewTenureBonus.setVisibility(View.VISIBLE);
        }

        // GONE takes the spinner out of the layout on the last card. Every other position sets
        // VISIBLE, so a recycled holder that last held the final item shows it again. With two
        // bonuses, only position 1 hides it.
        if (position == tenureBonuses.size() - 1) {
            holder.spinner.setVisibility(View.GONE);
        } else if (position != tenureBonuses.size() - 1) {
            holder.spinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return tenureBonuses.size();
    }
}
