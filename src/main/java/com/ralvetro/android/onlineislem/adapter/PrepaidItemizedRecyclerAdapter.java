/*
 * Shows a prepaid itemised call list in a RecyclerView with three row kinds chosen per entry: a
 * null entry becomes a loading row, an entry with separator text becomes a title row, and any
 * other entry becomes a call detail row. getItemViewType picks the kind, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it from the same list entry.
 * The list is the caller's own object, and the active account is read once at construction to
 * decide how detail rows lay out.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.enums.AccountType;
import com.sysabex.hesabim.client.dto.prepaid.ItemisedPrepaidCallDetail;

import java.util.List;

public class PrepaidItemizedRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are final ints with constant initializers, which makes them constant expressions that
     * can serve as case labels in onCreateViewHolder.
     */
    private final int viewTypeTitle = 0;
    private final int viewTypeItemised = 1;
    private final int viewTypeLoading = 2;

    /**
     * Held by reference, so changes the caller makes are seen on the next layout pass; null
     * entries stand for the loading row.
     */
    private List<ItemisedPrepaidCallDetail> items;
    private Context context;
    /**
     * Read once in the constructor, so every detail row uses the account type that was active when
     * the adapter was built.
     */
    private AccountDto account;

    public PrepaidItemizedRecyclerAdapter(Context context, List<ItemisedPrepaidCallDetail> items) {
        this.context = context;
        this.items = items;
        account = TurkcellimApplication.getInstance().getActiveAccount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // viewType only ever comes from getItemViewType, so it is always one of the three
        // constants.
        switch (viewType) {
            case viewTypeTitle:
                view = inflater.inflate(R.layout.item_itemises_title, parent, false);
                viewHolder = new ViewHolderTitle(view);
                break;
            case viewTypeItemised:
                view = inflater.inflate(R.layout.item_itemised_item, parent, false);
                viewHolder = new ViewHolderItemised(view);
                break;
            case viewTypeLoading:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_itemised_loading, parent, false);
                viewHolder = new LoadingViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row this entry is null, but neither branch below matches a
        // LoadingViewHolder, so it is never dereferenced.
        ItemisedPrepaidCallDetail itemisedPrepaidCallDetail = items.get(position);
        if (holder instanceof ViewHolderTitle) {
            ViewHolderTitle vTitle = (ViewHolderTitle) holder;
            vTitle.textViewTitle.setText(itemisedPrepaidCallDetail.getSeperatorText());
        }
        if (holder instanceof ViewHolderItemised) {
            ViewHolderItemised vItemised = (ViewHolderItemised) holder;
            vItemised.textViewHourInfo.setText(itemisedPrepaidCallDetail.getHourInfo());
            String categoryDescriptiton = itemisedPrepaidCallDetail.getCategoryDescription();
            // Holders are recycled, so when the description is empty the text is cleared instead
            // of keeping what an earlier row left on screen.
            if (!TextUtils.isEmpty(categoryDescriptiton)) {
                vItemised.textViewCategoryDescription.setText(categoryDescriptiton);
            } else {
                vItemised.textViewCategoryDescription.setText("");
            }
            // Rows without a masked number collapse that view with GONE, and the view is made
            // visible again whenever a recycled holder gets a number.
            String maskedNumber = itemisedPrepaidCallDetail.getMaskedBNumber();
            if (!TextUtils.isEmpty(maskedNumber)) {
                vItemised.textViewMaskedNumber.setText(maskedNumber);
                vItemised.textViewMaskedNumber.setVisibility(View.VISIBLE);
            } else {
                vItemised.textViewMaskedNumber.setVisibility(View.GONE);
            }
            String callDescription = itemisedPrepaidCallDetail.getCallDescription();
            if (!TextUtils.isEmpty(callDescription)) {
                vItemised.textViewCallDescription.setText(callDescription);
            } else {
                vItemised.textViewCallDescription.setText("");
            }
            // Builds the unit text as volume, a space, then the unit, with the unit part drawn at
            // 70% size. For example, volume "12" and unit "MB" give "12 MB", and the span covers
            // indexes 2 to 5, which is " MB". With no volume the span starts at 0 and shrinks the
            // whole text.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String volume = "";
            // A null volume becomes an empty string so that volume.length() can be used as the
            // span start below.
            if (itemisedPrepaidCallDetail.getVolume() != null) {
                volume = itemisedPrepaidCallDetail.getVolume();
            }
            String serviceUnit = itemisedPrepaidCallDetail.getServiceUnit();
            if (!TextUtils.isEmpty(volume)) {
                ssb.append(volume);
                ssb.append(" ");
            }
            if (!TextUtils.isEmpty(serviceUnit)) {
                ssb.append(serviceUnit);
            }
            ssb.setSpan(new RelativeSizeSpan(0.7f), volume.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vItemised.textViewUnit.setText(ssb);

            // For SOL accounts this block runs after the unit text is built and overwrites it.
            // INVISIBLE keeps the call description's space in the layout, whereas GONE would let
            // the other views shift.
            AccountType accountType = account.getAccountType();
            switch (accountType) {
                case SOL:
                    // SOL accounts show the call description in the unit column instead
                    vItemised.textViewCategoryDescription.setText(categoryDescriptiton);
                    vItemised.textViewCallDescription.setVisibility(View.INVISIBLE);
                    vItemised.textViewUnit.setText(callDescription);
                    break;
                default:
                    break;
            }

            // The price text uses the same pattern as the unit text. For example, "5,00" with "TL"
            // gives "5,00 TL" and the span covers indexes 4 to 7, the space and the currency.
            ssb = new SpannableStringBuilder();
            String price = "";
            if (itemisedPrepaidCallDetail.getPrice() != null) {
                price = itemisedPrepaidCallDetail.getPrice();
            }
            String priceUnit = itemisedPrepaidCallDetail.getPriceUnit();
            if (!TextUtils.isEmpty(price)) {
                ssb.append(price);
                ssb.append(" ");
            }
            if (!TextUtils.isEmpty(priceUnit)) {
                ssb.append(priceUnit);
            }
            ssb.setSpan(new RelativeSizeSpan(0.7f), price.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vItemised.textViewPrice.setText(ssb);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the marker for a loading row. Otherwise an empty or null separator text
        // means a call detail row, so "Today" gives a title row and "" gives a detail row.
        ItemisedPrepaidCallDetail itemisedPrepaidCallDetail = items.get(position);
        if (itemisedPrepaidCallDetail == null)
            return viewTypeLoading;
        return TextUtils.isEmpty(itemisedPrepaidCallDetail.getSeperatorText()) ? viewTypeItemised : viewTypeTitle;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class ViewHolderTitle extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewTitle)
        TTextView textViewTitle;

        ViewHolderTitle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolderItemised extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewHourInfo)
        TTextView textViewHourInfo;
        @BindView(R.id.textViewCategoryDescription)
        TTextView textViewCategoryDescription;
        @BindView(R.id.textViewMaskedNumber)
        TTextView textViewMaskedNumber;
        @BindView(R.id.textViewCallDescription)
        TTextView textViewCallDescription;
        @BindView(R.id.textViewUnit)
        TTextView textViewUnit;
        @BindView(R.id.textViewPrice)
        TTextView textViewPrice;

        ViewHolderItemised(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contentLoadingProgressBar)
        public ContentLoadingProgressBar contentLoadingProgressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
