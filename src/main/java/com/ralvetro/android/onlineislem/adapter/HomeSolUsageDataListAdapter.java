/*
 * Shows one card per SolBalanceDto in a RecyclerView, each with download and upload circle
 * displays, balance texts, a limit progress bar, a status line and optional buttons that open
 * SolCampaignChangeActivity or BuyJokerAkkActivity. onCreateViewHolder inflates item_sol_internet
 * and the ViewHolder fills its fields through ButterKnife; onBindViewHolder then writes the
 * holder's views from the balance at the given position. Later steps in onBindViewHolder override
 * earlier ones, so the unlimited checks decide the final circle value and balance text. The
 * adapter keeps the caller's list, and getItemCount reads its current size.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.campaignchange.SolCampaignChangeActivity;
import com.ralvetro.android.onlineislem.jokerakk.BuyJokerAkkActivity;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.FontUtil;
import com.ralvetro.android.onlineislem.view.SpanWithOneLineTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCircleDisplay;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.balance.SolBalanceDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are SolBalanceDto entries read by position from the list given to the constructor.
 */
public class HomeSolUsageDataListAdapter extends RecyclerView.Adapter<HomeSolUsageDataListAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    private List<SolBalanceDto> balances;
    /**
     * Used to start the activities from the two buttons and to load the bold typeface for the
     * balance texts.
     */
    private Context context;

    /**
     * The list reference is stored as given, so later changes to it by the caller show in
     * getItemCount and in binds.
     */
    public HomeSolUsageDataListAdapter(Context context, List<SolBalanceDto> balances, RecyclerView recyclerView) {
        this.balances = balances;
        this.context = context;
        this.recyclerView = recyclerView;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against parent with attachToRoot false: the parent supplies layout params,
        // while RecyclerView itself adds the view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sol_internet, parent, false);
        return new HomeSolUsageDataListAdapter.ViewHolder(view);

    }

    /**
     * Views hidden for one item, such as the refresh date, the two buttons or the limit bar, are
     * set VISIBLE again when a recycled holder binds an item that shows them.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // balance is final so the click listeners created below can capture this item's values.
        final SolBalanceDto balance = balances.get(position);

        // The type labels come from UsagePageManager page strings by key and do not depend on the
        // item.
        holder.textViewTypeUpload.setText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.akk.upload.label"));
        holder.textViewTypeDownload.setText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.akk.download.label"));

        holder.textViewPackageDescription.setText(balance.getDescriptionText());
        holder.textViewPackageName.setText(balance.getTitle());


        // CIRCLE  DISPLAY HAS MAX 100 MIN 0
        // IF REMAINING BALANCE PERCENTAGE IS 50
        // Circle must show %50 on the screen
        //So we need to show 100-50 value to the screen
        //IF REMAINING BALANCE PERCENTAGE IS 100
        // Circle must  show %0 on the screen

        int downloadPercentage = balance.getAkkDownloadBalancePercentage() != null ? balance.getAkkDownloadBalancePercentage() : 0;
        holder.circleDisplayDownload.setColorPrimary(balance.getGroupColor1());
        holder.circleDisplayDownload.setColorSecond(balance.getGroupColor2());
        holder.circleDisplayDownload.setRemaingText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.circle.time.title"));
        // Example: a download percentage of 30 draws 70 of 100; a null percentage is taken as 0
        // and draws 100. A missing download limit or an unlimited download replaces this value
        // further down.
        holder.circleDisplayDownload.showValue(100 - downloadPercentage, 100, true);


        int uploadPercentage = balance.getAkkUploadBalancePercentage() != null ? balance.getAkkUploadBalancePercentage() : 0;
        holder.circleDisplayUpload.setColorPrimary(balance.getGroupColor1());
        holder.circleDisplayUpload.setColorSecond(balance.getGroupColor2());
        holder.circleDisplayUpload.setRemaingText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.circle.time.title"));
        // Upload uses the same rule as download, with its own percentage and the same two group
        // colours.
        holder.circleDisplayUpload.showValue(100 - uploadPercentage, 100, true);

        // A null end date only hides the view; the text from an earlier item stays set but is not
        // shown.
        if (balance.getEndDate() == null) {
            holder.textViewRefreshDate.setVisibility(View.GONE);
        }

        if (balance.getEndDate() != null) {
            holder.textViewRefreshDate.setText(balance.getEndDate());
            holder.textViewRefreshDate.setVisibility(View.VISIBLE);
        }

        if (balance.getShowUpsellButon()) {
            holder.tButtonTopUp.setText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.topup.label"));
            holder.tButtonTopUp.setVisibility(View.VISIBLE);
            // A new listener is set on every bind, so a click uses this item's balance and not the
            // one a recycled holder showed before.
            holder.tButtonTopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the bundled contract detail id and the contract detail id of this
                    // balance to SolCampaignChangeActivity.createIntent.
                    context.startActivity(SolCampaignChangeActivity.createIntent(context, balance.getBundledContractDetailId(), balance.getContractDetailId()));
                }
            });


        } else if (!balance.getShowUpsellButon()) {
            // Hiding on the false case is needed because a recycled holder may still show the
            // button from an earlier item.
            holder.tButtonTopUp.setVisibility(View.GONE);
        }

        holder.tTextViewLimitBarMin.setText("0");
        // Maximum label joins limit and unit with a space, for example 10 and GB give "10 GB".
        holder.tTextViewLimitBarMax.setText(balance.getQuotaLimit() + " " + balance.getQuotaLimitUnit());


        // Status text is the status label, a colon, then the active or pasive label; the two
        // checks are opposite, so exactly one applies.
        if (balance.getActive()) {
            holder.textViewPackageStatus.setText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.product.status") + ":" + AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.product.status.active"));
        }

        if (!balance.getActive()) {
            holder.textViewPackageStatus.setText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.product.status") + ":" + AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.product.status.pasive"));
        }


        if (balance.getShowJokerSpeedAreaButon()) {
            holder.tButtonJokerAkk.setText(AppUtils.getPageString(PageManager.UsagePageManager, "usage.sol.akk.label"));
            holder.tButtonJokerAkk.setVisibility(View.VISIBLE);
            holder.tButtonJokerAkk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens BuyJokerAkkActivity for the product id of this balance.
                    context.startActivity(BuyJokerAkkActivity.createIntent(context, balance.getProductId()));
                }
            });


        } else if (!balance.getShowJokerSpeedAreaButon()) {
            holder.tButtonJokerAkk.setVisibility(View.GONE);
        }


        holder.textViewPackageName.setText(balance.getTitle());
        holder.textViewPackageDescription.setText(balance.getDescriptionText());


        // if quota is unlimited  don't show progress bar
        if (balance.getLimitless()) {
            // With a limitless quota the bar and both its labels are hidden, so the drawable below
            // is not built.
            holder.progressLimitBar.setVisibility(View.GONE);
            holder.tTextViewLimitBarMin.setVisibility(View.GONE);
            holder.tTextViewLimitBarMax.setVisibility(View.GONE);
        }


        if (!balance.getLimitless()) {
            // The bar and labels must be made visible again here because a recycled holder may
            // come from a limitless item.
            holder.progressLimitBar.setVisibility(View.VISIBLE);
            holder.tTextViewLimitBarMin.setVisibility(View.VISIBLE);
            holder.tTextViewLimitBarMax.setVisibility(View.VISIBLE);
            //  SET PROGRESS BAR STYLE

            List<String> colors = new ArrayList();

            // Colours are added in order and nulls are skipped, so the list holds zero, one or two
            // entries.
            if (balance.getGroupColor1() != null) {
                colors.add(balance.getGroupColor1());
            }

            if (balance.getGroupColor2() != null) {
                colors.add(balance.getGroupColor2());
            }

            if (balance.getQuotaLimit() != null) {
                // Only done when a quota limit exists; otherwise max and progress keep their
                // previous values. Example: limit 20 and used 5 fill a quarter of the bar.
                holder.progressLimitBar.setMax(Integer.valueOf(balance.getQuotaLimit()));
                holder.progressLimitBar.setProgress(Integer.valueOf(balance.getQuotaUsed()));
            }

            // The drawable built from the colours becomes the bottom layer, shown where the
            // progress layer is not drawn.
            Drawable finalProgressDrawable = AppUtils.createDrawableFromColors(colors);


            Drawable secondProgress = new ColorDrawable(Color.WHITE);
            // Alpha 0 makes the secondary progress layer fully transparent.
            secondProgress.setAlpha(0);

            // Wrapping white in a ScaleDrawable lets ProgressBar's level on this layer decide how
            // much of it is drawn; alpha 200 of 255 lets the colours beneath show through.
            Drawable progress1 = new ScaleDrawable(new ColorDrawable(Color.WHITE), 5, 1, -1);
            progress1.setAlpha(200);

            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                    finalProgressDrawable, secondProgress, progress1});

            // These ids tell ProgressBar which layer is the background, secondary progress and
            // progress; the progress layer is the one it scales.
            layerDrawable.setId(0, android.R.id.background);
            layerDrawable.setId(1, android.R.id.secondaryProgress);
            layerDrawable.setId(2, android.R.id.progress);


            // A new LayerDrawable is built on every bind, so each bar carries its own item's
            // colours.
            holder.progressLimitBar.setProgressDrawable(layerDrawable);
        }


        // Both balance texts get the bold font named in string resources, loaded through FontUtil
        // on every bind.
        holder.textViewBalanceDownload.setTypeface(FontUtil.getTypeface(context, context.getString(R.string.font_sysabex_satura_bold)));
        holder.textViewBalanceUpload.setTypeface(FontUtil.getTypeface(context, context.getString(R.string.font_sysabex_satura_bold)));

        // With a download limit the text reads remaining, " / ", limit and unit, for example "3 /
        // 10 GB", and the circle shows its text.
        if (balance.getAkkDownloadLimit() != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            holder.circleDisplayDownload.setDrawText(true);
            String remainingBalanceDownload = balance.getAkkDownloadRemainingBalance() + " / ";
            builder.append(remainingBalanceDownload);
            builder.append(balance.getAkkDownloadLimit() + " " + balance.getAkkDownloadLimitUnit());
            // The span starts after "3 / " and runs to the end, so only "10 GB" is drawn at 0.6
            // size.
            builder.setSpan(new RelativeSizeSpan((float) 0.6),
                    remainingBalanceDownload.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.textViewBalanceDownload.setText(builder);
        } else if (balance.getAkkDownloadLimit() == null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String downloadText = "" + balance.getDownload();
            holder.circleDisplayDownload.setDrawText(false);
            // Without a download limit the circle is set to 100 of 100 with no text, replacing the
            // percentage value set above; the text shows the download value and unit, with " GB"
            // at 0.6 size.
            holder.circleDisplayDownload.showValue(100, 100, false);
            builder.append(downloadText);
            builder.append(" " + balance.getAkkDownloadLimitUnit());
            builder.setSpan(new RelativeSizeSpan((float) 0.6),
                    downloadText.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.textViewBalanceDownload.setText(builder);
        }


        // Upload follows the same text rules as download, but without an upload limit its circle
        // keeps the value set from the upload percentage.
        if (balance.getAkkUploadLimit() != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            holder.circleDisplayUpload.setDrawText(true);
            String remainingBalanceUpload = balance.getAkkUplaodRemainingBalance() + " / ";
            builder.append(remainingBalanceUpload);
            builder.append(balance.getAkkUploadLimit() + " " + balance.getAkkUploadLimitUnit());
            builder.setSpan(new RelativeSizeSpan((float) 0.6),
                    remainingBalanceUpload.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.textViewBalanceUpload.setText(builder);
        } else if (balance.getAkkUploadLimit() == null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String uploadText = "" + balance.getUpload();
            holder.circleDisplayUpload.setDrawText(false);
            builder.append(uploadText);
            builder.append(" " + balance.getAkkUploadLimitUnit());
            builder.setSpan(new RelativeSizeSpan((float) 0.6),
                    uploadText.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.textViewBalanceUpload.setText(builder);
        }


        if (balance.isUnLimitedAkkDownload()) {
            // The unlimited checks come after the limit branches, so they override both the circle
            // value, now 0 of 100, and the balance text with the description.
            holder.circleDisplayDownload.showValue(0, 100, false);
            holder.textViewBalanceDownload.setText(balance.getUnLimitedAkkDownloadDescription());
        }

        if (balance.isUnLimitedAkkUpload()) {
            holder.circleDisplayUpload.showValue(0, 100, false);
            holder.textViewBalanceUpload.setText(balance.getUnLimitedAkkUploadDescription());

        }


        // The last item's spinner is GONE and takes no space; all others are INVISIBLE and keep
        // their space. Example: with 3 balances, position 2 gets GONE and positions 0 and 1
        // INVISIBLE.
        if (position == (balances.size() - 1)) {
            holder.spinner.setVisibility(View.GONE);
        } else if (position != (balances.size() - 1)) {
            holder.spinner.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // Reads the size from the list given to the constructor.
        return balances.size();
    }

    /**
     * Holds the views of one item_sol_internet card, all filled by ButterKnife.bind in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.circleDisplayDownload)
        public TCircleDisplay circleDisplayDownload;

        @BindView(R.id.circleDisplayUpload)
        public TCircleDisplay circleDisplayUpload;

        @BindView(R.id.textViewTypeDownload)
        public TTextView textViewTypeDownload;

        @BindView(R.id.textViewTypeUpload)
        public TTextView textViewTypeUpload;

        @BindView(R.id.textViewBalanceDownload)
        public SpanWithOneLineTextView textViewBalanceDownload;
        @BindView(R.id.textViewBalanceUpload)
        public SpanWithOneLineTextView textViewBalanceUpload;

        @BindView(R.id.textViewPackageName)
        public TTextView textViewPackageName;

        @BindView(R.id.textViewPackageDescription)
        public TTextView textViewPackageDescription;

        @BindView(R.id.textViewRefreshDate)
        public TTextView textViewRefreshDate;

        @BindView(R.id.tButtonTopUp)
        public TButton tButtonTopUp;

        @BindView(R.id.tButtonJokerAkk)
        public TButton tButtonJokerAkk;

        @BindView(R.id.progressLimitBar)
        public ProgressBar progressLimitBar;

        @BindView(R.id.tTextViewLimitBarMax)
        public TTextView tTextViewLimitBarMax;

        @BindView(R.id.tTextViewLimitBarMin)
        public TTextView tTextViewLimitBarMin;

        @BindView(R.id.textViewPackageStatus)
        public TTextView textViewPackageStatus;

        /**
         * Declared as a plain View; the adapter only switches its visibility.
         */
        @BindView(R.id.spinner)
        public View spinner;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; each id must exist in item_sol_internet
            // or binding fails.
            ButterKnife.bind(this, itemView);

        }
    }


}
