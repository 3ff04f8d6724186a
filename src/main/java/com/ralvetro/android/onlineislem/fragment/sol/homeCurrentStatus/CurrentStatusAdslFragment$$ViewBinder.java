/*
 * Looks up each view of CurrentStatusAdslFragment's layout by its ID, casts it to the field's type
 * and stores it in that field. It then attaches click listeners that forward to the fragment's
 * handler methods, and unbind later drops every reference it set. Both bind and unbind call the
 * parent binder first, so the fields shared with CurrentStatusBaseFragment are handled there and
 * only this fragment's own twenty-one fields appear here. Because the fields are assigned
 * directly, they must stay non-private in the fragment and keep the exact names and types used
 * below.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;

/**
 * The type parameter lets a subclass of CurrentStatusAdslFragment reuse this binder, while the
 * superclass binder receives the same target for the base fragment's fields.
 */
public class CurrentStatusAdslFragment$$ViewBinder<T extends CurrentStatusAdslFragment> extends CurrentStatusBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the base fragment's views are bound before any of this class's fields; if
        // a base lookup throws, none of the lines below run.
        super.bind(finder, target, source);

        // Reused by the three clickable views, which need the found View kept after the cast so a
        // listener can be attached to it.
        View view;
        // findRequiredView throws instead of returning null when the ID is absent from the layout,
        // and castView throws if the view is not a LinearLayout; the quoted description names the
        // field in either error message. Every lookup below follows the same rule, so removing any
        // one of these views from the layout makes binding of the whole fragment fail.
        target.linearLayoutAkkDownload = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_layout_akkdownload, "field 'linearLayoutAkkDownload'"), R.id.linear_layout_akkdownload, "field 'linearLayoutAkkDownload'");
        target.linearLayoutTotalDownloadContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_total_download_container, "field 'linearLayoutTotalDownloadContainer'"), R.id.layout_total_download_container, "field 'linearLayoutTotalDownloadContainer'");
        target.FontTextViewAmountDownload = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_amount_download, "field 'FontTextViewAmountDownload'"), R.id.sol_textview_amount_download, "field 'FontTextViewAmountDownload'");
        target.FontTextViewAmountUnitDownload = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_remaining_amount_unit_download, "field 'FontTextViewAmountUnitDownload'"), R.id.sol_textview_remaining_amount_unit_download, "field 'FontTextViewAmountUnitDownload'");
        target.FontTextViewAmountTotalDownload = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_amount_total_download, "field 'FontTextViewAmountTotalDownload'"), R.id.sol_textview_amount_total_download, "field 'FontTextViewAmountTotalDownload'");
        target.linearLayoutGraphicUpload = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_layout_graphic_upload, "field 'linearLayoutGraphicUpload'"), R.id.linear_layout_graphic_upload, "field 'linearLayoutGraphicUpload'");
        target.linearLayoutQuotaInfoContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layout_quota_info_container, "field 'linearLayoutQuotaInfoContainer'"), R.id.layout_quota_info_container, "field 'linearLayoutQuotaInfoContainer'");
        target.FontTextViewUploadAmount = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_graphic_upload_amount, "field 'FontTextViewUploadAmount'"), R.id.sol_textview_graphic_upload_amount, "field 'FontTextViewUploadAmount'");
        target.FontTextViewUploadAmountUnit = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_graphic_upload_amountunit, "field 'FontTextViewUploadAmountUnit'"), R.id.sol_textview_graphic_upload_amountunit, "field 'FontTextViewUploadAmountUnit'");
        target.FontTextViewQuotaLimitAlert = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_quotalimit_alert, "field 'FontTextViewQuotaLimitAlert'"), R.id.sol_textview_quotalimit_alert, "field 'FontTextViewQuotaLimitAlert'");
        target.FontTextViewRemainingQuota = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_remaining_quota, "field 'FontTextViewRemainingQuota'"), R.id.sol_textview_remaining_quota, "field 'FontTextViewRemainingQuota'");
        target.progressBarQuota = (ProgressBar) finder.castView(finder.findRequiredView(source, R.id.progress_bar_quota, "field 'progressBarQuota'"), R.id.progress_bar_quota, "field 'progressBarQuota'");
        target.FontTextViewQuotaLimitMin = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_quotalimit_min, "field 'FontTextViewQuotaLimitMin'"), R.id.sol_textview_quotalimit_min, "field 'FontTextViewQuotaLimitMin'");
        target.FontTextViewQuotaLimitMax = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_quotalimit_max, "field 'FontTextViewQuotaLimitMax'"), R.id.sol_textview_quotalimit_max, "field 'FontTextViewQuotaLimitMax'");
        target.fontTextViewUploadLabel = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_upload_label, "field 'fontTextViewUploadLabel'"), R.id.sol_textview_upload_label, "field 'fontTextViewUploadLabel'");
        target.fontTextViewUploadLimitlessLabel = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_upload_limitless_label, "field 'fontTextViewUploadLimitlessLabel'"), R.id.sol_textview_upload_limitless_label, "field 'fontTextViewUploadLimitlessLabel'");
        target.FontTextViewRemainedTextDownload = (FontTextView) finder.castView(finder.findRequiredView(source, R.id.sol_textview_remained_text, "field 'FontTextViewRemainedTextDownload'"), R.id.sol_textview_remained_text, "field 'FontTextViewRemainedTextDownload'");
        // The description names both the field and the handler, because this one view serves two
        // bindings and a missing view breaks both of them.
        view = finder.findRequiredView(source, R.id.sol_button_upsell, "field 'solButtonUpSell' and method 'onUpsellClick'");
        target.solButtonUpSell = (Button) finder.castView(view, R.id.sol_button_upsell, "field 'solButtonUpSell'");
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable step runs on
        // the main thread, so a quick double tap reaches onUpsellClick only once; the same holds
        // for the two listeners below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target can be used inside this anonymous class because the parameter is declared
                // final; the listener keeps a reference to the fragment for as long as the view
                // holds the listener.
                target.onUpsellClick();
            }
        });
        view = finder.findRequiredView(source, R.id.sol_button_joker, "field 'solButtonJoker' and method 'onJokerClick'");
        target.solButtonJoker = (Button) finder.castView(view, R.id.sol_button_joker, "field 'solButtonJoker'");
        // Same debounced forwarding as above, here to onJokerClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onJokerClick();
            }
        });
        target.linearLayoutContentRoot = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_layout_content_root, "field 'linearLayoutContentRoot'"), R.id.linear_layout_content_root, "field 'linearLayoutContentRoot'");
        view = finder.findRequiredView(source, R.id.buttonBuyAkk, "field 'buttonBuyAkk' and method 'onClickBuyAkk'");
        target.buttonBuyAkk = (Button) finder.castView(view, R.id.buttonBuyAkk, "field 'buttonBuyAkk'");
        // Same debounced forwarding, here to onClickBuyAkk, which starts another activity from the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBuyAkk();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The parent clears the base fragment's fields first, mirroring the order used in bind.
        super.unbind(target);

        // Setting each field to null lets the detached views be collected while the fragment
        // object lives on; the click listeners stay attached to the views themselves and are not
        // removed here.
        target.linearLayoutAkkDownload = null;
        target.linearLayoutTotalDownloadContainer = null;
        target.FontTextViewAmountDownload = null;
        target.FontTextViewAmountUnitDownload = null;
        target.FontTextViewAmountTotalDownload = null;
        target.linearLayoutGraphicUpload = null;
        target.linearLayoutQuotaInfoContainer = null;
        target.FontTextViewUploadAmount = null;
        target.FontTextViewUploadAmountUnit = null;
        target.FontTextViewQuotaLimitAlert = null;
        target.FontTextViewRemainingQuota = null;
        target.progressBarQuota = null;
        target.FontTextViewQuotaLimitMin = null;
        target.FontTextViewQuotaLimitMax = null;
        target.fontTextViewUploadLabel = null;
        target.fontTextViewUploadLimitlessLabel = null;
        target.FontTextViewRemainedTextDownload = null;
        target.solButtonUpSell = null;
        target.solButtonJoker = null;
        target.linearLayoutContentRoot = null;
        target.buttonBuyAkk = null;
    }
}
