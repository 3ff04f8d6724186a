/*
 * Shows one product's usage. When a quota limit is set, it fills a progress bar and labels for the
 * remaining quota; it also shows an optional critical-quota message, a download gauge whose text
 * color follows the used ratio, an upload amount with its own gauge, and a button that opens
 * BuyJokerAkkActivity. newInstance stores the product and a flag in the fragment arguments, and
 * bindProduct fills the views after calling the base class version. The views reach the annotated
 * fields through the matching ViewBinder, so bindProduct depends on binding having already
 * happened.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.BuyJokerAkkActivity;
import com.ralvetro.android.onlineislem.helper.ArcGaugeView;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.ResourceHelper;
import com.ralvetro.android.onlineislem.pojo.sol.Product;

public class CurrentStatusAdslFragment extends CurrentStatusBaseFragment {

    /**
     * Fields are package-private because the binder in the same package writes them directly; each
     * ID must exist in the layout returned by getLayoutResId, or binding fails.
     */
    @Bind(R.id.linear_layout_akkdownload)
    LinearLayout linearLayoutAkkDownload;

    @Bind(R.id.layout_total_download_container)
    LinearLayout linearLayoutTotalDownloadContainer;

    @Bind(R.id.sol_textview_amount_download)
    FontTextView FontTextViewAmountDownload;

    @Bind(R.id.sol_textview_remaining_amount_unit_download)
    FontTextView FontTextViewAmountUnitDownload;

    @Bind(R.id.sol_textview_amount_total_download)
    FontTextView FontTextViewAmountTotalDownload;

    @Bind(R.id.linear_layout_graphic_upload)
    LinearLayout linearLayoutGraphicUpload;

    @Bind(R.id.layout_quota_info_container)
    LinearLayout linearLayoutQuotaInfoContainer;

    @Bind(R.id.sol_textview_graphic_upload_amount)
    FontTextView FontTextViewUploadAmount;

    @Bind(R.id.sol_textview_graphic_upload_amountunit)
    FontTextView FontTextViewUploadAmountUnit;

    @Bind(R.id.sol_textview_quotalimit_alert)
    FontTextView FontTextViewQuotaLimitAlert;

    @Bind(R.id.sol_textview_remaining_quota)
    FontTextView FontTextViewRemainingQuota;

    @Bind(R.id.progress_bar_quota)
    ProgressBar progressBarQuota;

    @Bind(R.id.sol_textview_quotalimit_min)
    FontTextView FontTextViewQuotaLimitMin;

    @Bind(R.id.sol_textview_quotalimit_max)
    FontTextView FontTextViewQuotaLimitMax;

    @Bind(R.id.sol_textview_upload_label)
    FontTextView fontTextViewUploadLabel;

    @Bind(R.id.sol_textview_upload_limitless_label)
    FontTextView fontTextViewUploadLimitlessLabel;

    @Bind(R.id.sol_textview_remained_text)
    FontTextView FontTextViewRemainedTextDownload;

    @Bind(R.id.sol_button_upsell)
    Button solButtonUpSell;

    @Bind(R.id.sol_button_joker)
    Button solButtonJoker;

    @Bind(R.id.linear_layout_content_root)
    LinearLayout linearLayoutContentRoot;

    @Bind(R.id.buttonBuyAkk)
    Button buttonBuyAkk;

    /**
     * Android recreates fragments through a public no-argument constructor, so any state has to
     * travel in the arguments Bundle set by newInstance rather than in constructor parameters.
     */
    public CurrentStatusAdslFragment() {
    }

    /**
     * data must be Parcelable to be stored in the Bundle; the keys "key.product" and
     * "key.from.home" must match whatever code reads them back.
     */
    public static CurrentStatusAdslFragment newInstance(Product data, boolean fromHome) {

        Bundle args = new Bundle();
        args.putParcelable("key.product", data);
        args.putBoolean("key.from.home", fromHome);

        CurrentStatusAdslFragment fragment = new CurrentStatusAdslFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_currentstatus_adsl;
    }

    @Override
    protected void bindProduct(Product product) {
        // Base binding runs before this class's sections, which then set texts, colors and
        // visibility on the views bound here.
        super.bindProduct(product);

        solButtonUpSell.setText(ResourceHelper.getString(R.string.current_status_fiber_title_upcellbutton));
        solButtonJoker.setText(ResourceHelper.getString(R.string.current_status_fiber_title_jokerbutton));

        Float quotaLimit, quotaUsed;
        double remained;
        int remaininqQuota;
        double remainingRatio;

        // A null or zero limit skips the quota bar; in that branch the container's visibility is
        // never set, so it keeps whatever the layout gave it. The Float is unboxed for the
        // comparison with 0.
        if (product.getQuotaLimit() != null && product.getQuotaLimit() != 0) {

            linearLayoutQuotaInfoContainer.setVisibility(View.VISIBLE);

            quotaLimit = product.getQuotaLimit() != null ? product.getQuotaLimit() : 0.0f;
            quotaUsed = product.getQuotaUsed() != null ? product.getQuotaUsed() : 0.0f;

            if (quotaLimit != null && quotaUsed != null) {
                // Fraction of the quota already used: a limit of 100 and usage of 30 give 0.3,
                // remained 70, and a bar progress of 70 out of a max of 100.
                remainingRatio = quotaUsed / quotaLimit;
                remaininqQuota = 0;
                remained = quotaLimit - quotaUsed;

                // Negative usage or overuse pins the ratio at 1 and remained at 0, and
                // remaininqQuota keeps its 0. With a limit of 100 and usage of 120, the text shows
                // zero and the bar is empty.
                if (quotaUsed < 0 || remained < 0) {
                    remainingRatio = 1;
                    remained = 0;
                } else {
                    // Each value is truncated before subtracting, so a limit of 10.9 and usage of
                    // 2.5 give 10 - 2 = 8, not 8.4.
                    remaininqQuota = quotaLimit.intValue() - quotaUsed.intValue();
                }

                FontTextViewRemainingQuota.setText(AppUtils.formatAmount(remained) + product.getQuotaLimitUnit());
                styleProgressBar(progressBarQuota, remainingRatio);
                // Max and progress are both whole units, and the bar fills with what remains,
                // while styleProgressBar receives the used fraction.
                progressBarQuota.setMax(product.getQuotaLimit().intValue());
                progressBarQuota.setProgress(remaininqQuota);
            } else {
                FontTextViewRemainingQuota.setVisibility(View.INVISIBLE);
                progressBarQuota.setVisibility(View.INVISIBLE);
            }

            if (quotaLimit != null) {
                // intValue drops the fraction of the limit, so a limit of 10.5 is labeled 10
                // followed by the unit; the min label is always 0 with the same unit.
                FontTextViewQuotaLimitMax.setText(String.valueOf(quotaLimit.intValue()) + product.getQuotaLimitUnit());
                FontTextViewQuotaLimitMin.setText("0" + product.getQuotaLimitUnit());
            } else {
                FontTextViewQuotaLimitMax.setVisibility(View.INVISIBLE);
                FontTextViewQuotaLimitMin.setVisibility(View.INVISIBLE);
            }

            ViewGroup.LayoutParams rootLayoutParams = linearLayoutContentRoot.getLayoutParams();
            if (!product.isShowJokerSpeedAreaButon() && product.isShowUpsellButon()) {
            }
        } else {
            ViewGroup.LayoutParams rootLayoutParams = linearLayoutContentRoot.getLayoutParams();
            if (!product.isShowJokerSpeedAreaButon() && product.isShowUpsellButon()) {

            }
            linearLayoutContentRoot.setLayoutParams(rootLayoutParams);
        }

        // TextUtils.isEmpty is true for both null and "", and either case hides the alert with
        // INVISIBLE, which keeps its space in the layout instead of collapsing it.
        if (!TextUtils.isEmpty(product.getCriticalQuotaMessage())) {
            FontTextViewQuotaLimitAlert.setVisibility(View.VISIBLE);
            FontTextViewQuotaLimitAlert.setText(product.getCriticalQuotaMessage());
        } else {
            FontTextViewQuotaLimitAlert.setVisibility(View.INVISIBLE);
        }

        int color;
        double remainingRatioDownload;
        Float downloadLimit, download, upload;
        // Missing values default to 0, and the ratio is download divided by limit in float
        // arithmetic: 20 of 50 gives 0.4. A zero limit gives infinity, or NaN when download is
        // also 0, rather than an exception.
        downloadLimit = product.getAkkDownloadLimit() != null ? product.getAkkDownloadLimit() : 0.0f;
        download = product.getAkkDownload() != null ? product.getAkkDownload() : 0.0f;
        remainingRatioDownload = download != null && downloadLimit != null
                ? download / downloadLimit : -1;
        download = download != null ? download : 0.0f;
        downloadLimit = downloadLimit != null ? downloadLimit : 0.0f;

        if (remainingRatioDownload == -1) {
            linearLayoutTotalDownloadContainer.setVisibility(View.GONE);
            FontTextViewRemainedTextDownload.setVisibility(View.GONE);

        } else {
            // getColorForRatio turns the ratio into one color, which is shared by the amount, its
            // unit and the remained text.
            color = getColorForRatio(remainingRatioDownload);

            FontTextViewAmountDownload.setTextColor(color);
            FontTextViewAmountUnitDownload.setTextColor(color);
            FontTextViewRemainedTextDownload.setTextColor(color);
        }

        // Each call adds a new gauge view to the container; the gauge is built from the ratio, and
        // its sweep angle feeds computeRatio below.
        ArcGaugeView progressDownload = createProgress(remainingRatioDownload);
        linearLayoutAkkDownload.addView(progressDownload);

        float total, rem;
        // rem is the download left: a limit of 50 and a download of 20 give rem 30. animateText
        // then receives the total, the remainder and the ratio derived from the gauge's sweep.
        total = downloadLimit;
        rem = total - download;
        double ratio = computeRatio(total, progressDownload.getSweepAngle());
        animateText(FontTextViewAmountDownload, total, rem, ratio);
        FontTextViewAmountUnitDownload.setText(product.getAkkDownloadLimitUnit());
        // Concatenating a Float prints a decimal, so a limit of 50 shows as "50.0" followed by a
        // space and the unit.
        FontTextViewAmountTotalDownload.setText(downloadLimit + " " + product.getAkkDownloadLimitUnit());

        upload = product.getUpload() != null ? product.getUpload() : 0.0f;
        // These label texts come from AppUtils.getTextByKey lookups by key, not from string
        // resources.
        fontTextViewUploadLabel.setText(AppUtils.getTextByKey("product.sol.upload.akk.text"));
        fontTextViewUploadLimitlessLabel.setText(AppUtils.getTextByKey("product.sol.upload.akk.limitless.text"));
        FontTextViewUploadAmount.setText(AppUtils.formatAmount(upload));
        FontTextViewUploadAmountUnit.setText(product.getUploadUnit());
        // The upload gauge is built with -1.0, the same value the download code above compares
        // against as its no-ratio marker, instead of a ratio taken from upload data.
        linearLayoutGraphicUpload.addView(createProgress(-1.0));

        // The buy button's visibility follows the product's joker speed flag alone, independently
        // of the quota branches above.
        if (product.isShowJokerSpeedAreaButon()) {
            buttonBuyAkk.setVisibility(View.VISIBLE);
        } else {
            buttonBuyAkk.setVisibility(View.GONE);
        }

    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @OnClick(R.id.sol_button_upsell)
    public void onUpsellClick() {
    }

    @OnClick(R.id.sol_button_joker)
    public void onJokerClick() {
    }


    @OnClick(R.id.buttonBuyAkk)
    public void onClickBuyAkk() {
        // Uses the product field inherited from the base class, which must already be set when the
        // button is clicked.
        startActivity(BuyJokerAkkActivity.createIntent(getContext(), product));
    }
}
