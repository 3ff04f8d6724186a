/*
 * Shows one card per SolBalanceDto from item_sol_phone, laid out by the balance's type string. A
 * PROMOTION_PACKAGE shows the chart area with a circle display, a used-over-limit text and a
 * status line, and hides the text area; a VOICE_OR_QUOTA_VOICE shows the text area with package
 * name, description, title and type, and hides the chart area. A row of any other type has none of
 * its views set and keeps whatever the recycled holder last showed.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TCircleDisplay;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.balance.SolBalanceDto;

import java.util.List;

public class HomeSolUsageMinutesListAdapter extends RecyclerView.Adapter<HomeSolUsageMinutesListAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    private List<SolBalanceDto> balances;
    private Context context;

    /**
     * The list is kept as given, so getItemCount follows later changes to it.
     */
    public HomeSolUsageMinutesListAdapter(Context context, List<SolBalanceDto> balances, RecyclerView recyclerView) {
        this.balances = balances;
        this.context = context;
        this.recyclerView = recyclerView;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself; parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sol_phone, parent, false);
        return new HomeSolUsageMinutesListAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SolBalanceDto balance = balances.get(position);


        // The type is compared with equals against two fixed strings; they must match exactly,
        // including case.
        if (balance.getType().equals("PROMOTION_PACKAGE")) {

            holder.textViewMsisdn.setText(balance.getServiceNumber());
            holder.textViewType.setText(balance.getTitle());
            // Each branch sets both areas, because a recycled holder may come from an item of the
            // other type.
            holder.linearLayoutTextArea.setVisibility(View.GONE);
            holder.linearLayoutChartArea.setVisibility(View.VISIBLE);


            int remainingBalancePercentage = balance.getQuotaBalancePercentage() != null ? balance.getQuotaBalancePercentage() : 0;
            holder.circleDisplay.setColorPrimary(balance.getGroupColor1());
            holder.circleDisplay.setColorSecond(balance.getGroupColor2());
            holder.circleDisplay.setRemaingText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.circle.time.title"));
            // Same rule as the data card: a quota percentage of 40 draws 60 of 100, and a null
            // percentage is taken as 0 and draws 100.
            holder.circleDisplay.showValue(100 - remainingBalancePercentage, 100, true);


            SpannableStringBuilder builder = new SpannableStringBuilder();
            String remainingBalance = balance.getQuotaUsed();
            // The balance text is set only when used, limit and unit are all present. Otherwise
            // the text is cleared.
            if (remainingBalance != null && balance.getQuotaLimit() != null && balance.getQuotaLimitUnit() != null) {
                builder.append(remainingBalance + " / ");
                builder.append(balance.getQuotaLimit() + " " + balance.getQuotaLimitUnit());
                // The span starts right after the used value, so " / 500 MIN" from "120 / 500 MIN"
                // is drawn at 0.33 size, the separator included.
                builder.setSpan(new RelativeSizeSpan((float) 0.33),
                        remainingBalance.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.textViewBalance.setText(builder);
            } else {
                holder.textViewBalance.setText("");
            }

            // Status is the status label, a colon and the active or pasive label; the two checks
            // are opposite, so exactly one applies.
            if (balance.getActive()) {
                holder.textViewPackageStatus.setText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.product.status") + ":" + AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.product.status.active"));
            }

            if (!balance.getActive()) {
                holder.textViewPackageStatus.setText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.product.status") + ":" + AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.product.status.pasive"));
            }


        } else if (balance.getType().equals("VOICE_OR_QUOTA_VOICE")) {
            // The voice branch leaves the circle, balance text and status untouched, since they
            // sit in the hidden chart area.
            holder.linearLayoutChartArea.setVisibility(View.GONE);
            holder.linearLayoutTextArea.setVisibility(View.VISIBLE);

            holder.tTextViewPackageName.setText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.voice.papckage.name.label"));
            holder.textViewDescription.setText(balance.getDescriptionText());
            holder.textViewTitle.setText(balance.getTitle());
            holder.textViewMsisdn.setText(balance.getServiceNumber());
            // The type field shows the raw type string, here VOICE_OR_QUOTA_VOICE.
            holder.textViewType.setText(balance.getType());
        }

    }


    @Override
    public int getItemCount() {
        // Reads the size from the list given to the constructor.
        return balances.size();
    }

    /**
     * Holds the views of one item_sol_phone card, filled by ButterKnife.bind in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.circleDisplay)
        public TCircleDisplay circleDisplay;

        @BindView(R.id.textViewBalance)
        public TTextView textViewBalance;

        @BindView(R.id.linearLayoutTextArea)
        public LinearLayout linearLayoutTextArea;

        @BindView(R.id.linearLayoutChartArea)
        public LinearLayout linearLayoutChartArea;

        @BindView(R.id.textViewType)
        public TTextView textViewType;

        @BindView(R.id.textViewMsisdn)
        public TTextView textViewMsisdn;

        @BindView(R.id.tTextViewPackageName)
        public TTextView tTextViewPackageName;

        @BindView(R.id.textViewDescription)
        public TTextView textViewDescription;

        @BindView(R.id.textViewTitle)
        public TTextView textViewTitle;

        @BindView(R.id.textViewPackageStatus)
        public TTextView textViewPackageStatus;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; each id must exist in item_sol_phone or
            // binding fails.
            ButterKnife.bind(this, itemView);

        }
    }


}
