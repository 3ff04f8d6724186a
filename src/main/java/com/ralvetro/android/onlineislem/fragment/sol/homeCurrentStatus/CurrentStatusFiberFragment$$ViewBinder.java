/*
 * Connects the views of a CurrentStatusFiberFragment layout to the fragment's fields and click
 * handlers, and later releases them. bind first lets the parent binder fill the base-class fields.
 * It then looks up each required view by id under source, casts it to the field's type and stores
 * it on target. Two of those views also get debounced click listeners that call back into the
 * fragment. unbind clears the same fields after the parent clears its own, so bind must run before
 * any field is read, and nothing may read the fields after unbind.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

/**
 * The type bound lets this binder serve CurrentStatusFiberFragment and any subclass, while the
 * inherited binder handles fields declared in CurrentStatusBaseFragment.
 */
public class CurrentStatusFiberFragment$$ViewBinder<T extends CurrentStatusFiberFragment> extends CurrentStatusBaseFragment$$ViewBinder<T> {

    /**
     * source is the object the finder searches for ids; if a required id is absent, the finder
     * fails and the quoted description names the field in its error message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent runs first so base fields such as shared header views are set before this
        // class's fields; reversing the order would not change the results but keeps
        // base-then-subclass symmetry with unbind.
        super.bind(finder, target, source);


        // Each line repeats one pattern: findRequiredView locates the view by id, castView
        // converts it to the declared field type, and the id and description are passed again so a
        // type mismatch reports which field failed.
        target.linearLayoutAkkDownload = finder.castView((View) finder.findRequiredView(source, R.id.linear_layout_akkdownload, "field 'linearLayoutAkkDownload'"), R.id.linear_layout_akkdownload, "field 'linearLayoutAkkDownload'");
        target.textViewDownloadtext = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_downloadtext, "field 'textViewDownloadtext'"), R.id.sol_textview_downloadtext, "field 'textViewDownloadtext'");
        target.linearLayoutAkkUpload = finder.castView((View) finder.findRequiredView(source, R.id.linear_layout_akkupload, "field 'linearLayoutAkkUpload'"), R.id.linear_layout_akkupload, "field 'linearLayoutAkkUpload'");
        target.linearLayoutContentRoot = finder.castView((View) finder.findRequiredView(source, R.id.linear_layout_content_root, "field 'linearLayoutContentRoot'"), R.id.linear_layout_content_root, "field 'linearLayoutContentRoot'");
        target.linearLayoutTotalUploadContainer = finder.castView((View) finder.findRequiredView(source, R.id.layout_total_upload_container, "field 'linearLayoutTotalUploadContainer'"), R.id.layout_total_upload_container, "field 'linearLayoutTotalUploadContainer'");
        target.linearLayoutTotalDownloadContainer = finder.castView((View) finder.findRequiredView(source, R.id.layout_total_download_container, "field 'linearLayoutTotalDownloadContainer'"), R.id.layout_total_download_container, "field 'linearLayoutTotalDownloadContainer'");
        target.linearLayoutQuotaInfoContainer = finder.castView((View) finder.findRequiredView(source, R.id.layout_quota_info_container, "field 'linearLayoutQuotaInfoContainer'"), R.id.layout_quota_info_container, "field 'linearLayoutQuotaInfoContainer'");
        target.linearLayoutRemainingQuotaInfoContainer = finder.castView((View) finder.findRequiredView(source, R.id.layout_remaining_quota_info, "field 'linearLayoutRemainingQuotaInfoContainer'"), R.id.layout_remaining_quota_info, "field 'linearLayoutRemainingQuotaInfoContainer'");
        target.relativeLayoutQuotaMinMaxContainer = finder.castView((View) finder.findRequiredView(source, R.id.layout_min_max_quota_container, "field 'relativeLayoutQuotaMinMaxContainer'"), R.id.layout_min_max_quota_container, "field 'relativeLayoutQuotaMinMaxContainer'");
        target.FontTextViewAmountDownload = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_amount_download, "field 'FontTextViewAmountDownload'"), R.id.sol_textview_amount_download, "field 'FontTextViewAmountDownload'");
        target.FontTextViewAmountUnitDownload = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_remaining_amount_unit_download, "field 'FontTextViewAmountUnitDownload'"), R.id.sol_textview_remaining_amount_unit_download, "field 'FontTextViewAmountUnitDownload'");
        target.FontTextViewAmountTotalDownload = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_amount_total_download, "field 'FontTextViewAmountTotalDownload'"), R.id.sol_textview_amount_total_download, "field 'FontTextViewAmountTotalDownload'");
        target.FontTextViewAmountUpload = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_amount_upload, "field 'FontTextViewAmountUpload'"), R.id.sol_textview_amount_upload, "field 'FontTextViewAmountUpload'");
        target.FontTextViewAmountUnitUpload = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_remaining_amount_unit_upload, "field 'FontTextViewAmountUnitUpload'"), R.id.sol_textview_remaining_amount_unit_upload, "field 'FontTextViewAmountUnitUpload'");
        target.getFontTextViewAmountTotalUpload = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_amount_total_upload, "field 'getFontTextViewAmountTotalUpload'"), R.id.sol_textview_amount_total_upload, "field 'getFontTextViewAmountTotalUpload'");
        target.FontTextViewRemainingQuota = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_remaining_quota, "field 'FontTextViewRemainingQuota'"), R.id.sol_textview_remaining_quota, "field 'FontTextViewRemainingQuota'");
        target.progressBarQuota = finder.castView((View) finder.findRequiredView(source, R.id.progress_bar_quota, "field 'progressBarQuota'"), R.id.progress_bar_quota, "field 'progressBarQuota'");
        target.FontTextViewQuotaLimitMax = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_quotalimit_max, "field 'FontTextViewQuotaLimitMax'"), R.id.sol_textview_quotalimit_max, "field 'FontTextViewQuotaLimitMax'");
        target.FontTextViewRemainingQuotaAlert = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_quotalimit_alert, "field 'FontTextViewRemainingQuotaAlert'"), R.id.sol_textview_quotalimit_alert, "field 'FontTextViewRemainingQuotaAlert'");
        target.solButtonJoker = finder.castView((View) finder.findRequiredView(source, R.id.sol_button_joker, "field 'solButtonJoker'"), R.id.sol_button_joker, "field 'solButtonJoker'");
        target.solButtonUpSell = finder.castView((View) finder.findRequiredView(source, R.id.sol_button_upsell, "field 'solButtonUpSell'"), R.id.sol_button_upsell, "field 'solButtonUpSell'");
        target.FontTextViewRemainedTextDownload = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_remained_text, "field 'FontTextViewRemainedTextDownload'"), R.id.sol_textview_remained_text, "field 'FontTextViewRemainedTextDownload'");
        target.FontTextViewRemainedTextUpload = finder.castView((View) finder.findRequiredView(source, R.id.sol_textview_remainedtext_upload, "field 'FontTextViewRemainedTextUpload'"), R.id.sol_textview_remainedtext_upload, "field 'FontTextViewRemainedTextUpload'");
        // One local holds each view that also needs a listener, because the listener is attached
        // to the found view rather than read back from a field.
        View view;
        // buttonBuyAkk is both a field and a click target, so a single lookup serves both, and the
        // description mentions the field and the method together.
        view = finder.findRequiredView(source, R.id.buttonBuyAkk, "field 'buttonBuyAkk' and method 'onClickBuyAkk'");
        target.buttonBuyAkk = finder.castView(view, R.id.buttonBuyAkk, "field 'buttonBuyAkk'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap calls onClickBuyAkk only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {

                target.onClickBuyAkk();
            }
        });
        // The footer view is bound only for its click, with no field, so unbind below has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.textview_footer_witakk, "method 'onWitAkkClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {

                target.onWitAkkClick();
            }
        });
    }

    /**
     * Clearing the fields lets the fragment drop its references to the destroyed view hierarchy;
     * the click listeners stay on the views themselves.
     */
    @Override public void unbind(T target) {
        // The parent clears its base-class fields before this class clears its own.
        super.unbind(target);

        target.linearLayoutAkkDownload = null;
        target.textViewDownloadtext = null;
        target.linearLayoutAkkUpload = null;
        target.linearLayoutContentRoot = null;
        target.linearLayoutTotalUploadContainer = null;
        target.linearLayoutTotalDownloadContainer = null;
        target.linearLayoutQuotaInfoContainer = null;
        target.linearLayoutRemainingQuotaInfoContainer = null;
        target.relativeLayoutQuotaMinMaxContainer = null;
        target.FontTextViewAmountDownload = null;
        target.FontTextViewAmountUnitDownload = null;
        target.FontTextViewAmountTotalDownload = null;
        target.FontTextViewAmountUpload = null;
        target.FontTextViewAmountUnitUpload = null;
        target.getFontTextViewAmountTotalUpload = null;
        target.FontTextViewRemainingQuota = null;
        target.progressBarQuota = null;
        target.FontTextViewQuotaLimitMax = null;
        target.FontTextViewRemainingQuotaAlert = null;
        target.solButtonJoker = null;
        target.solButtonUpSell = null;
        target.FontTextViewRemainedTextDownload = null;
        target.FontTextViewRemainedTextUpload = null;
        // This is the last field set by bind; the footer view needs no entry because bind never
        // stored it.
        target.buttonBuyAkk = null;
    }
}
