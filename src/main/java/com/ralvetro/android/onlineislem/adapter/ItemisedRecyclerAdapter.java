/*
 * Turns a list of itemised bill entries into four kinds of rows: section titles, charge lines,
 * data-usage lines for SOL accounts, and a progress row for each null entry. getItemViewType sorts
 * each entry into a kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills the holder by branching on its class. The active account is read once in the constructor
 * and steers both sorting and binding. The list is kept by reference, so changes to it reach the
 * screen only through the adapter's notify methods.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.bill.ItemisedBillDetail;
import com.sysabex.hesabim.client.dto.enums.AccountType;

import java.util.List;

public class ItemisedRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are constant variables, which lets them serve as case labels in onCreateViewHolder;
     * only their distinctness matters.
     */
    private final int viewTypeTitle = 0;
    private final int viewTypeItemised = 1;
    private final int viewTypeLoading = 2;
    private final int viewTypeSol = 3;

    private Context context;
    private List<ItemisedBillDetail> details;
    /**
     * Fetched once in the constructor; both getItemViewType and onBindViewHolder read its account
     * type.
     */
    private AccountDto account;

    public ItemisedRecyclerAdapter(Context context, List<ItemisedBillDetail> details) {
        this.context = context;
        this.details = details;
        account = TurkcellimApplication.getInstance().getActiveAccount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Stays null only for a view type other than the four constants, and getItemViewType
        // returns none other.
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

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
            case viewTypeSol:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_itemised_sol, parent, false);
                viewHolder = new SolDataViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This is null for a loading position, which is harmless: a LoadingViewHolder matches none
        // of the branches below, so detail is used only for title, itemised and SOL data rows.
        final ItemisedBillDetail detail = details.get(position);

        // Branching on holder class works because each holder class is created for exactly one
        // view type.
        if (holder instanceof ViewHolderTitle) {
            ((ViewHolderTitle) holder).textViewTitle.setText(detail.getSeperatorText());
        } else if (holder instanceof ViewHolderItemised) {
            ViewHolderItemised viewHolderItemised = (ViewHolderItemised) holder;

            final String hourInfo = detail.getHourInfo();
            viewHolderItemised.textViewHourInfo.setText(hourInfo);

            final String categoryDesc = detail.getCategoryDescription();
            // Holders are recycled, so empty input clears the previous row's text explicitly.
            // Only the masked number view gets explicit visibility handling.
            if (!TextUtils.isEmpty(categoryDesc)) {
                viewHolderItemised.textViewCategoryDescription.setText(categoryDesc);
            } else {
                viewHolderItemised.textViewCategoryDescription.setText("");
            }

            final String callDescription = detail.getCallDescription();
            if (!TextUtils.isEmpty(callDescription)) {
                viewHolderItemised.textViewCallDescription.setText(callDescription);
            } else {
                viewHolderItemised.textViewCallDescription.setText("");
            }

            // The number is shown only for a call or sms service type, compared ignoring case, and
            // only when the masked number is non-empty; every other case hides it with GONE.
            final String serviceType = detail.getServiceType();
            if (!TextUtils.isEmpty(serviceType)) {
                if (serviceType.equalsIgnoreCase("call") || serviceType.equalsIgnoreCase("sms")) {
                    final String maskedNumber = detail.getMaskedBNumber();
                    if (!TextUtils.isEmpty(maskedNumber)) {
                        viewHolderItemised.textViewMaskedNumber.setText(maskedNumber);
                        viewHolderItemised.textViewMaskedNumber.setVisibility(View.VISIBLE);
                    } else
                        viewHolderItemised.textViewMaskedNumber.setVisibility(View.GONE);

                } else
                    viewHolderItemised.textViewMaskedNumber.setVisibility(View.GONE);
            } else
                viewHolderItemised.textViewMaskedNumber.setVisibility(View.GONE);
            // A null volume becomes empty so that volume.length() in the span call below is
            // defined.
            String volume;
            if (detail.getVolume() != null)
                volume = detail.getVolume();
            else
                volume = "";
            String serviceUnit = detail.getServiceUnit();

            SpannableStringBuilder unitWithSize = new SpannableStringBuilder();

            if (!TextUtils.isEmpty(volume)) {
                unitWithSize.append(volume).append(" ");
            }

            if (!TextUtils.isEmpty(serviceUnit))
                unitWithSize.append(serviceUnit);

            // The smaller span starts right after the volume, so it covers the separating space
            // and the unit. Example: volume "250" and unit "MB" give "250 MB" of length 6, and the
            // span covers 3 to 6. With an empty volume it starts at 0 and shrinks the whole unit.
            unitWithSize.setSpan(new RelativeSizeSpan(0.7f), volume.length(), unitWithSize.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolderItemised.textViewUnit.setText(unitWithSize);
            // Only SOL accounts change the row here. The call description replaces the unit text
            // built just above, and its own view turns INVISIBLE, which keeps its space in the
            // layout.
            AccountType accountType = account.getAccountType();
            switch (accountType) {
                case SOL:
                    viewHolderItemised.textViewCategoryDescription.setText(categoryDesc);
                    viewHolderItemised.textViewCallDescription.setVisibility(View.INVISIBLE);
                    viewHolderItemised.textViewUnit.setText(callDescription);
                    // With an empty A number the number view keeps the text and visibility set by
                    // the service-type block.
                    if (!TextUtils.isEmpty(detail.getAnumber())) {
                        viewHolderItemised.textViewMaskedNumber.setText(detail.getAnumber());
                        viewHolderItemised.textViewMaskedNumber.setVisibility(View.VISIBLE);
                    }
                    break;
            }


            String price;
            if (detail.getPrice() != null)
                price = detail.getPrice();
            else
                price = "";

            String priceUnit = detail.getPriceUnit();

            SpannableStringBuilder priceWithSize = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(price)) {
                priceWithSize.append(price).append(" ");
            }
            if (!TextUtils.isEmpty(priceUnit))
                priceWithSize.append(priceUnit);

            // Same layout as the unit: price "12.50" and unit "TL" give "12.50 TL", and the span
            // from 5 to 8 shrinks " TL".
            priceWithSize.setSpan(new RelativeSizeSpan(0.7f), price.length(), priceWithSize.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            viewHolderItemised.textViewPrice.setText(priceWithSize);

        } else if (holder instanceof SolDataViewHolder) {
            SolDataViewHolder solDataViewHolder = (SolDataViewHolder) holder;

            final String hourInfo = detail.getHourInfo();
            solDataViewHolder.textViewHourInfo.setText(hourInfo);

            final String categoryDesc = detail.getCategoryDescription();
            if (!TextUtils.isEmpty(categoryDesc)) {
                solDataViewHolder.textViewCategoryDescription.setText(categoryDesc);
                // VISIBLE is set again because a recycled holder may have been hidden while
                // showing an earlier row with no category.
                solDataViewHolder.textViewCategoryDescription.setVisibility(View.VISIBLE);
            } else {
                solDataViewHolder.textViewCategoryDescription.setVisibility(View.GONE);
            }

            // Both labels are looked up from the bill page's localized texts on every bind.
            String downloadText = AppUtils.getLocalizedText(PageManager.NativeBillPageManager, "bill.details.download.text");
            String uploadText = AppUtils.getLocalizedText(PageManager.NativeBillPageManager, "bill.details.upload.text");

            SpannableStringBuilder downloads = new SpannableStringBuilder();
            String downloadAmount = detail.getDownloadAmount();
            String downloadAmountUnit = detail.getDownloadAmountUnit();
            // The label and a space always come first, so the builder is never empty, even when
            // amount and unit are both missing.
            downloads.append(downloadText).append(" ");
            if (!TextUtils.isEmpty(downloadAmount))
                downloads.append(downloadAmount).append(" ");
            // Unlike the itemised row, the span begins after the amount's trailing space and
            // covers only the unit: label "DL", amount "1.5" and unit "GB" give "DL 1.5 GB", with
            // capacityLength 7 and the span from 7 to 9.
            int capacityLength = downloads.length();
            if (!TextUtils.isEmpty(downloadAmountUnit))
                downloads.append(downloadAmountUnit);
            downloads.setSpan(new RelativeSizeSpan(0.7f), capacityLength, downloads.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            solDataViewHolder.textViewDownload.setText(downloads);

            SpannableStringBuilder uploads = new SpannableStringBuilder();
            // Uploads are built the same way, with amountLength marking where the smaller unit
            // text starts.
            uploads.append(uploadText).append(" ");

            String uploadAmount = detail.getUploadAmount();
            String uploadAmountUnit = detail.getUploadAmountUnit();
            if (!TextUtils.isEmpty(uploadAmount))
                uploads.append(uploadAmount).append(" ");
            int amountLength = uploads.length();
            if (!TextUtils.isEmpty(uploadAmountUnit))
                uploads.append(uploadAmountUnit);
            uploads.setSpan(new RelativeSizeSpan(0.7f), amountLength, uploads.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            solDataViewHolder.textViewUpload.setText(uploads);

        }
    }

    /**
     * Order matters: a null entry is a loading row; for a SOL account a "data" service type,
     * compared ignoring case, wins even when separator text is present; every other entry is a
     * title when its separator text is non-empty and a charge row when it is empty.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        ItemisedBillDetail detail = details.get(position);
        if (detail == null) {
            viewType = viewTypeLoading;

        } else {
            String serviceType = detail.getServiceType();
            if (account.getAccountType() == AccountType.SOL
                    && !TextUtils.isEmpty(serviceType)
                    && serviceType.equalsIgnoreCase("data")
                    ) {
                viewType = viewTypeSol;
            } else {
                viewType = TextUtils.isEmpty(detail.getSeperatorText()) ? viewTypeItemised : viewTypeTitle;
            }
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // Null loading entries count as rows too.
        return details.size();
    }

    /**
     * ButterKnife.bind runs the generated ViewHolderTitle binding, which assigns textViewTitle
     * directly, so the field must stay non-private. The returned Unbinder is discarded, so unbind
     * is never called here.
     */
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
        @BindView(R.id.textViewCallDescription)
        TTextView textViewCallDescription;
        @BindView(R.id.textViewUnit)
        TTextView textViewUnit;
        @BindView(R.id.textViewPrice)
        TTextView textViewPrice;
        @BindView(R.id.textViewMaskedNumber)
        TTextView textViewMaskedNumber;

        ViewHolderItemised(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created for null entries; onBindViewHolder writes nothing to it, so the row shows its layout
     * as inflated.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contentLoadingProgressBar)
        public ContentLoadingProgressBar contentLoadingProgressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Data-usage row for SOL accounts; two of its ids share names with the charge row's but are
     * looked up in item_itemised_sol.
     */
    static class SolDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewDownload)
        TTextView textViewDownload;

        @BindView(R.id.textViewUpload)
        TTextView textViewUpload;

        @BindView(R.id.textViewHourInfo)
        TTextView textViewHourInfo;

        @BindView(R.id.textViewCategoryDescription)
        TTextView textViewCategoryDescription;

        public SolDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
