/*
 * Shows one fiber product's current status: a remaining-quota bar, download and upload gauges with
 * animated remaining amounts, and a button that opens the Akk purchase screen. newInstance stores
 * the product and a from-home flag in the fragment arguments. bindProduct overrides the base hook,
 * calls the base version first, then reads the Product's Akk amounts and quota figures and sizes,
 * shows, hides and colours the bound views. A ratio of -1 acts as the marker for a gauge with no
 * limit, which hides that direction's totals.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.BuyJokerAkkActivity;
import com.ralvetro.android.onlineislem.helper.ArcGaugeView;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.ResourceHelper;
import com.ralvetro.android.onlineislem.pojo.sol.Product;

public class CurrentStatusFiberFragment extends CurrentStatusBaseFragment {

    @Bind(R.id.linear_layout_akkdownload)
    LinearLayout linearLayoutAkkDownload;
    @Bind(R.id.sol_textview_downloadtext)
    FontTextView textViewDownloadtext;
    @Bind(R.id.linear_layout_akkupload)
    LinearLayout linearLayoutAkkUpload;
    @Bind(R.id.linear_layout_content_root)
    LinearLayout linearLayoutContentRoot;
    @Bind(R.id.layout_total_upload_container)
    LinearLayout linearLayoutTotalUploadContainer;
    @Bind(R.id.layout_total_download_container)
    LinearLayout linearLayoutTotalDownloadContainer;
    @Bind(R.id.layout_quota_info_container)
    LinearLayout linearLayoutQuotaInfoContainer;
    @Bind(R.id.layout_remaining_quota_info)
    LinearLayout linearLayoutRemainingQuotaInfoContainer;
    @Bind(R.id.layout_min_max_quota_container)
    RelativeLayout relativeLayoutQuotaMinMaxContainer;
    @Bind(R.id.sol_textview_amount_download)
    FontTextView FontTextViewAmountDownload;
    @Bind(R.id.sol_textview_remaining_amount_unit_download)
    FontTextView FontTextViewAmountUnitDownload;
    @Bind(R.id.sol_textview_amount_total_download)
    FontTextView FontTextViewAmountTotalDownload;
    @Bind(R.id.sol_textview_amount_upload)
    FontTextView FontTextViewAmountUpload;
    @Bind(R.id.sol_textview_remaining_amount_unit_upload)
    FontTextView FontTextViewAmountUnitUpload;
    @Bind(R.id.sol_textview_amount_total_upload)
    FontTextView getFontTextViewAmountTotalUpload;
    @Bind(R.id.sol_textview_remaining_quota)
    FontTextView FontTextViewRemainingQuota;
    @Bind(R.id.progress_bar_quota)
    ProgressBar progressBarQuota;
    @Bind(R.id.sol_textview_quotalimit_max)
    FontTextView FontTextViewQuotaLimitMax;
    @Bind(R.id.sol_textview_quotalimit_alert)
    FontTextView FontTextViewRemainingQuotaAlert;
    @Bind(R.id.sol_button_joker)
    Button solButtonJoker;
    @Bind(R.id.sol_button_upsell)
    Button solButtonUpSell;
    @Bind(R.id.sol_textview_remained_text)
    FontTextView FontTextViewRemainedTextDownload;
    @Bind(R.id.sol_textview_remainedtext_upload)
    FontTextView FontTextViewRemainedTextUpload;
    @Bind(R.id.buttonBuyAkk)
    Button buttonBuyAkk;

    private Activity attachedActivity;

    /**
     * Keeping the product and flag in the arguments Bundle, under "key.product" and
     * "key.from.home", lets them survive the framework recreating the fragment.
     */
    public static CurrentStatusFiberFragment newInstance(Product product, boolean fromHome) {
        Bundle args = new Bundle();
        args.putParcelable("key.product", product);
        args.putBoolean("key.from.home", fromHome);
        CurrentStatusFiberFragment fragment = new CurrentStatusFiberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The binder looks up every bound id in this layout, so an id removed here makes binding fail.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_currentstatus_fiber;
    }

    /**
     * Returning null for both title and subtitle means this fragment supplies no header text.
     */
    @Override
    protected String getHeaderTitle() {
        return null;
    }

    @Override
    protected String getHeaderSubtitle() {
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachedActivity = activity;
    }

    /**
     * Applies the base binding first, then sets the button labels, so the labels shown are always
     * these fiber strings.
     */
    @Override
    protected void bindProduct(Product product) {
        super.bindProduct(product);
        solButtonUpSell.setText(ResourceHelper.getString(R.string.current_status_fiber_title_upcellbutton));
        solButtonJoker.setText(ResourceHelper.getString(R.string.current_status_fiber_title_jokerbutton));


        // Every Float starts at 0f, so later arithmetic never unboxes null; each ratio starts at
        // -1, the marker for a hidden gauge.
        boolean quotaAvailable = false;
        Float fQuotaLimit = 0f;
        Float fQuotaUsed = 0f;
        Float fAkkDownloadLimit = 0f;
        Float fAkkUploadLimit = 0f;
        Float fAkkDownload = 0f;
        double downloadRatio = -1;
        Float fAkkUpload = 0f;
        double uploadRatio = -1;

        // A missing value keeps its 0f default. For example, a download of 30 against a limit of
        // 100 gives downloadRatio 0.3.
        if (product.getAkkDownloadLimit() != null) {
            fAkkDownloadLimit = product.getAkkDownloadLimit();
        }
        if (product.getAkkUploadLimit() != null) {
            fAkkUploadLimit = product.getAkkUploadLimit();
        }
        if (product.getAkkDownload() != null) {
            fAkkDownload = product.getAkkDownload();
        }
        if (fAkkDownload != null && fAkkDownloadLimit != null) {
            downloadRatio = fAkkDownload / fAkkDownloadLimit;
        }
        if (product.getAkkUpload() != null) {
            fAkkUpload = product.getAkkUpload();
        }
        if (fAkkUpload != null && fAkkUploadLimit != null) {
            uploadRatio = fAkkUpload / fAkkUploadLimit;
        }
        if (fAkkDownload == null) {
            fAkkDownload = 0F;
        }
        if (fAkkDownloadLimit == null) {
            fAkkDownloadLimit =0F;
        }
        if (fAkkUpload == null) {
            fAkkUpload = 0f;
        }
        if (fAkkUploadLimit == null) {
            fAkkUploadLimit = 0f;
        }


        // A null or zero quota limit means there is no numeric quota. The content height is then
        // taken from the base dimension, less 55dp when neither the joker nor the upsell button is
        // shown.
        Float limit = product.getQuotaLimit();
        if (limit == null || limit == 0) { //sayisal veri yok.
            ViewGroup.LayoutParams params = linearLayoutContentRoot.getLayoutParams();
            if (!product.isShowJokerSpeedAreaButon() &&
                    !product.isShowUpsellButon()) {
                params.height = (int) getResources().getDimension(R.dimen.current_status_content_height) - AppUtils.dpToPx(getActivity(), 55);
            } else
                params.height = (int) (getResources().getDimension(R.dimen.current_status_content_height));

            linearLayoutContentRoot.setLayoutParams(params);
        } else { // sayısal veri var
            // With a quota the height changes only when both buttons are hidden; otherwise the
            // layout's own height stays.
            quotaAvailable = true;

            ViewGroup.LayoutParams params = linearLayoutContentRoot.getLayoutParams();
            if (!product.isShowJokerSpeedAreaButon() &&
                    !product.isShowUpsellButon()) {
                params.height = (int) (getResources().getDimension(R.dimen.current_status_content_height_more) - AppUtils.dpToPx(getActivity(), 55));
            }
            linearLayoutContentRoot.setLayoutParams(params);
        }


        // For example, with a limit of 100 and 40 used, percent1 is 40, the remaining quota and
        // leftProgrss are both 60, and the bar (max 100) shows the remaining part. A negative used
        // or remaining value forces 0, 1 and 0.
        if (quotaAvailable) {
            linearLayoutQuotaInfoContainer.setVisibility(View.VISIBLE);
            // limit is non-null here, because quotaAvailable is set only in the non-null branch;
            // the used quota can still be null, which leads to the else branch below.
            fQuotaLimit = limit != null ? limit : 0f;
            fQuotaUsed = product.getQuotaUsed();
            if (fQuotaLimit != null && fQuotaUsed != null) {
                double percent1 = 100 * fQuotaUsed / fQuotaLimit;
                double remainingQuota = fQuotaLimit - fQuotaUsed;
                // leftProgrss truncates each side before subtracting, so 100.7 minus 40.2 gives
                // 60, while remainingQuota shows 60.5.
                int  leftProgrss =  fQuotaLimit.intValue() -  fQuotaUsed.intValue();

                if (fQuotaUsed < 0 || remainingQuota < 0) { // kalan kota negatif veri ise, 0 olarak bastiriyoruz.
                    remainingQuota = 0;
                    percent1 = 1;
                    leftProgrss = 0;
                }
                FontTextViewRemainingQuota.setText(AppUtils.formatDecimal(remainingQuota) + " " + product.getQuotaLimitUnit());
                styleProgressBar(progressBarQuota, percent1);

                // Unlike the remaining-quota text, this label puts no space between the number and
                // the unit.
                FontTextViewQuotaLimitMax.setText(fQuotaLimit.intValue() + product.getQuotaLimitUnit());

                progressBarQuota.setMax(fQuotaLimit.intValue());
                progressBarQuota.setProgress(leftProgrss);

            } else {
                // INVISIBLE, rather than GONE, keeps the min/max row's space in the layout while
                // hiding its contents.
                progressBarQuota.setVisibility(View.GONE);
                linearLayoutRemainingQuotaInfoContainer.setVisibility(View.GONE);
                relativeLayoutQuotaMinMaxContainer.setVisibility(View.INVISIBLE);
            }
            // The alert is shown only for a non-empty message; otherwise its visibility is left as
            // the layout sets it.
            if (!TextUtils.isEmpty(product.getCriticalQuotaMessage())) {
                FontTextViewRemainingQuotaAlert.setVisibility(View.VISIBLE);
                FontTextViewRemainingQuotaAlert.setText(product.getCriticalQuotaMessage());
            }
        }

        // An unlimited product with a null or zero download limit gets the -1 marker again, which
        // hides its download totals below.
        if (product.isLimitless()) {
            if (product.getAkkDownloadLimit() == null || product.getAkkDownloadLimit() == 0)
                downloadRatio = -1;
        }

        Float finalFAkkDownload = fAkkDownload;
        // Float concatenation prints the limit with a decimal part, for example "100.0", followed
        // by the unit.
        FontTextViewAmountTotalDownload.setText(fAkkDownloadLimit + " " + product.getAkkDownloadLimitUnit());
        getFontTextViewAmountTotalUpload.setText(fAkkUploadLimit + " " + product.getAkkUploadLimitUnit());

        // Hidden totals skip the ratio colouring, so these texts keep their layout colours.
        if (downloadRatio == -1) { //limitsiz paket
            linearLayoutTotalDownloadContainer.setVisibility(View.GONE);
            FontTextViewRemainedTextDownload.setVisibility(View.GONE);
        } else {
            int color = getColorForRatio(downloadRatio);
            FontTextViewAmountDownload.setTextColor(color);
            FontTextViewAmountUnitDownload.setTextColor(color);
            FontTextViewRemainedTextDownload.setTextColor(color);
        }
        if (uploadRatio == -1) {
            linearLayoutTotalUploadContainer.setVisibility(View.GONE);
            FontTextViewRemainedTextUpload.setVisibility(View.GONE);
        } else {
            int color = getColorForRatio(uploadRatio);
            FontTextViewAmountUpload.setTextColor(color);
            FontTextViewAmountUnitUpload.setTextColor(color);
            FontTextViewRemainedTextUpload.setTextColor(color);
        }


        // The gauge built from the ratio is appended to the container, and its sweep angle then
        // feeds the text animation.
        ArcGaugeView arcGaugeViewAkkDownload = createProgress(downloadRatio);
        linearLayoutAkkDownload.addView(arcGaugeViewAkkDownload);

        FontTextView fontTextViewAmountDownload = FontTextViewAmountDownload;
        float fDownloadLimit = fAkkDownloadLimit;
        // The animation runs from the limit to the remaining amount, for example from 100 to 70
        // when 30 is used, at a rate computeRatio takes from the limit and the sweep angle.
        float fDownload = fAkkDownloadLimit - finalFAkkDownload;
        animateText(fontTextViewAmountDownload, fDownloadLimit, fDownload,
                computeRatio((double) fAkkDownloadLimit, (double) arcGaugeViewAkkDownload.getSweepAngle()));

        FontTextViewAmountUnitDownload.setText(product.getAkkDownloadLimitUnit());

        ArcGaugeView arcGaugeViewAkkUpload = createProgress(uploadRatio);
        linearLayoutAkkUpload.addView(arcGaugeViewAkkUpload);

        FontTextView fontTextViewAmountUpload = FontTextViewAmountUpload;
        float fUploadLimit = fAkkUploadLimit;
        float fUpload = fAkkUploadLimit - fAkkUpload;
        animateText(fontTextViewAmountUpload, fUploadLimit, fUpload,
                computeRatio((double) fAkkUploadLimit, (double) arcGaugeViewAkkUpload.getSweepAngle()));

        FontTextViewAmountUnitUpload.setText(product.getAkkUploadLimitUnit());

        // The buy button follows the same product flag that affects the content height above.
        if (product.isShowJokerSpeedAreaButon()) {
            buttonBuyAkk.setVisibility(View.VISIBLE);
        } else {
            buttonBuyAkk.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.buttonBuyAkk)
    public void onClickBuyAkk() {
        // product is the base class's field, and it is passed to BuyJokerAkkActivity when the
        // purchase screen is opened.
        startActivity(BuyJokerAkkActivity.createIntent(getContext(), product));
    }

    /**
     * The footer click is taken and nothing else happens.
     */
    @OnClick(R.id.textview_footer_witakk)
    public void onWitAkkClick() {
        // Hiçbir işlem yapılmaz.
    }


}
