/*
 * Binds the bills card with thirty-five views: a progress bar, bill title, amount, date and status
 * texts, a spinner, pay and show buttons, average texts, a bar chart, six month labels and six
 * warning images, a dispute block, the on-fail group and a red info image. The base binding
 * constructor runs first. The views are then looked up in the source one at a time and assigned to
 * the target.
 */
package com.ralvetro.android.onlineislem.adapter.PoolCardAdapter;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PoolCardViewHolder$ViewHolderMyBills_ViewBinding<T extends PoolCardViewHolder.ViewHolderMyBills> extends PoolCardViewHolder$ViewHolderBase_ViewBinding<T> {
    public PoolCardViewHolder$ViewHolderMyBills_ViewBinding(T target, Finder finder, Object obj) {
        super(target, finder, obj);
        // Fields are filled in the order of these calls. If a later id is missing, the finder
        // throws: earlier fields, such as this progress bar, stay assigned while later ones keep
        // their prior values.
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(obj, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
        target.textViewMyBillWarning = finder.findRequiredViewAsType(obj, R.id.textViewMyBillWarning, "field 'textViewMyBillWarning'", TTextView.class);
        target.relativeLayoutMyBill = finder.findRequiredViewAsType(obj, R.id.relativeLayoutMyBill, "field 'relativeLayoutMyBill'", RelativeLayout.class);
        target.spinnerMyBills = finder.findRequiredViewAsType(obj, R.id.spinnerMyBills, "field 'spinnerMyBills'", Spinner.class);
        target.textViewMyBillTitle = finder.findRequiredViewAsType(obj, R.id.textViewMyBillTitle, "field 'textViewMyBillTitle'", TTextView.class);
        target.textViewMyBillAmount = finder.findRequiredViewAsType(obj, R.id.textViewMyBillAmount, "field 'textViewMyBillAmount'", TTextView.class);
        target.textViewMyBillDateTitle = finder.findRequiredViewAsType(obj, R.id.textViewMyBillDateTitle, "field 'textViewMyBillDateTitle'", TTextView.class);
        target.textViewMyBillDate = finder.findRequiredViewAsType(obj, R.id.textViewMyBillDate, "field 'textViewMyBillDate'", TTextView.class);
        target.buttonPayNow = finder.findRequiredViewAsType(obj, R.id.buttonPayNow, "field 'buttonPayNow'", TButton.class);
        target.buttonMyBillShow = finder.findRequiredViewAsType(obj, R.id.buttonMyBillShow, "field 'buttonMyBillShow'", TButton.class);
        // The status text is bound as TAutoFitTextView rather than TTextView, so the view with
        // this id must be of that type or the finder's cast fails.
        target.textViewBillStatus = finder.findRequiredViewAsType(obj, R.id.textViewBillStatus, "field 'textViewBillStatus'", TAutoFitTextView.class);
        target.textViewMyBillAvgTitle = finder.findRequiredViewAsType(obj, R.id.textViewMyBillAvgTitle, "field 'textViewMyBillAvgTitle'", TTextView.class);
        target.textViewMyBillAvg = finder.findRequiredViewAsType(obj, R.id.textViewMyBillAvg, "field 'textViewMyBillAvg'", TTextView.class);
        target.textViewMyBillAvgCurrency = finder.findRequiredViewAsType(obj, R.id.textViewMyBillAvgCurrency, "field 'textViewMyBillAvgCurrency'", TTextView.class);
        target.textViewWarning = finder.findRequiredViewAsType(obj, R.id.textViewWarning, "field 'textViewWarning'", TTextView.class);
        // BarChart comes from the MPAndroidChart library; the view with this id must be that class
        // or a subclass.
        target.barChartMyBill = finder.findRequiredViewAsType(obj, R.id.barChartMyBill, "field 'barChartMyBill'", BarChart.class);
        // Six month labels, mounth1 to mounth6, are each bound to their own id. The spelling must
        // match the id names in R.id, and the field name also appears in the error text.
        target.mounth1 = finder.findRequiredViewAsType(obj, R.id.mounth1, "field 'mounth1'", TTextView.class);
        target.mounth2 = finder.findRequiredViewAsType(obj, R.id.mounth2, "field 'mounth2'", TTextView.class);
        target.mounth3 = finder.findRequiredViewAsType(obj, R.id.mounth3, "field 'mounth3'", TTextView.class);
        target.mounth4 = finder.findRequiredViewAsType(obj, R.id.mounth4, "field 'mounth4'", TTextView.class);
        target.mounth5 = finder.findRequiredViewAsType(obj, R.id.mounth5, "field 'mounth5'", TTextView.class);
        target.mounth6 = finder.findRequiredViewAsType(obj, R.id.mounth6, "field 'mounth6'", TTextView.class);
        // Six warning images are numbered the same way as the month labels, so the layout must
        // supply warningImage1 through warningImage6.
        target.warningImage1 = finder.findRequiredViewAsType(obj, R.id.warningImage1, "field 'warningImage1'", ImageView.class);
        target.warningImage2 = finder.findRequiredViewAsType(obj, R.id.warningImage2, "field 'warningImage2'", ImageView.class);
        target.warningImage3 = finder.findRequiredViewAsType(obj, R.id.warningImage3, "field 'warningImage3'", ImageView.class);
        target.warningImage4 = finder.findRequiredViewAsType(obj, R.id.warningImage4, "field 'warningImage4'", ImageView.class);
        target.warningImage5 = finder.findRequiredViewAsType(obj, R.id.warningImage5, "field 'warningImage5'", ImageView.class);
        target.warningImage6 = finder.findRequiredViewAsType(obj, R.id.warningImage6, "field 'warningImage6'", ImageView.class);
        target.textViewDisputeTitle = finder.findRequiredViewAsType(obj, R.id.textViewDisputeTitle, "field 'textViewDisputeTitle'", TTextView.class);
        target.textViewDisputeInfo = finder.findRequiredViewAsType(obj, R.id.textViewDisputeInfo, "field 'textViewDisputeInfo'", TTextView.class);
        target.buttonMyBillDispute = finder.findRequiredViewAsType(obj, R.id.buttonMyBillDispute, "field 'buttonMyBillDispute'", TButton.class);
        // The on-fail layout, text and button reuse the ids bound in the complaints and
        // application cards, looked up only within this card's source.
        target.relativeLayoutOnFail = finder.findRequiredViewAsType(obj, R.id.relativeLayoutOnFail, "field 'relativeLayoutOnFail'", RelativeLayout.class);
        target.textViewOnFail = finder.findRequiredViewAsType(obj, R.id.textViewOnFail, "field 'textViewOnFail'", TTextView.class);
        target.tButtonOnFail = finder.findRequiredViewAsType(obj, R.id.tButtonOnFail, "field 'tButtonOnFail'", TButton.class);
        target.imageViewRedInfo = finder.findRequiredViewAsType(obj, R.id.imageViewRedInfo, "field 'imageViewRedInfo'", ImageView.class);
    }
}
