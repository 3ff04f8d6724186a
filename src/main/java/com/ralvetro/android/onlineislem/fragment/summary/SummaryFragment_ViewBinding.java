/*
 * Connects SummaryFragment's annotated view fields to the views in its layout and later releases
 * them. The constructor fills each field from the source by id and expected type, and unbind sets
 * the same fields back to null and drops the target, so one binding serves one bind and one
 * unbind. Each field here must match one @BindView in the fragment by name, id and type.
 */
package com.ralvetro.android.onlineislem.fragment.summary;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class SummaryFragment_ViewBinding<T extends SummaryFragment> implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each lookup is required: Butter Knife's findRequiredViewAsType throws if the id is absent from
   * the source or the view is not of the given class, and the quoted field description goes into
   * that error message. A layout change that drops or retypes one of these views therefore fails
   * here at bind time.
   */
  public SummaryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerViewSummary, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayoutContainer = finder.findRequiredViewAsType(source, R.id.relativeLayoutContainer, "field 'relativeLayoutContainer'", RelativeLayout.class);
    target.textViewPaymentDateTitle = finder.findRequiredViewAsType(source, R.id.textViewPaymentDateTitle, "field 'textViewPaymentDateTitle'", TTextView.class);
    target.spinnerMyBillsSummary = finder.findRequiredViewAsType(source, R.id.spinnerMyBillsSummary, "field 'spinnerMyBillsSummary'", Spinner.class);
    target.textViewPaymentDate = finder.findRequiredViewAsType(source, R.id.textViewPaymentDate, "field 'textViewPaymentDate'", TTextView.class);
    target.textViewSummaryWarning = finder.findRequiredViewAsType(source, R.id.textViewSummaryWarning, "field 'textViewSummaryWarning'", TTextView.class);
    target.textViewSummaryTotal = finder.findRequiredViewAsType(source, R.id.textViewSummaryTotal, "field 'textViewSummaryTotal'", TTextView.class);
    target.textViewSummaryTotalAmount = finder.findRequiredViewAsType(source, R.id.textViewSummaryTotalAmount, "field 'textViewSummaryTotalAmount'", TTextView.class);
    target.imageViewAmountDivider = finder.findRequiredViewAsType(source, R.id.imageViewAmountDivider, "field 'imageViewAmountDivider'", ImageView.class);
    target.imageViewDiscountAmountDivider = finder.findRequiredViewAsType(source, R.id.imageViewDiscountAmountDivider, "field 'imageViewDiscountAmountDivider'", ImageView.class);
    target.relativeLayoutDiscountAmount = finder.findRequiredViewAsType(source, R.id.relativeLayoutDiscountAmount, "field 'relativeLayoutDiscountAmount'", RelativeLayout.class);
    target.textViewDiscountedSummaryTotal = finder.findRequiredViewAsType(source, R.id.textViewDiscountedSummaryTotal, "field 'textViewDiscountedSummaryTotal'", TTextView.class);
    target.textViewDiscountedSummaryTotalAmount = finder.findRequiredViewAsType(source, R.id.textViewDiscountedSummaryTotalAmount, "field 'textViewDiscountedSummaryTotalAmount'", TTextView.class);
    target.textViewDiscountedSummaryTotalAmountCurrency = finder.findRequiredViewAsType(source, R.id.textViewDiscountedSummaryTotalAmountCurrency, "field 'textViewDiscountedSummaryTotalAmountCurrency'", TTextView.class);
    target.buttonViewPdf = finder.findRequiredViewAsType(source, R.id.buttonViewPdf, "field 'buttonViewPdf'", TButton.class);
    target.relativeLayoutSummaryDispute = finder.findRequiredViewAsType(source, R.id.relativeLayoutSummaryDispute, "field 'relativeLayoutSummaryDispute'", RelativeLayout.class);
    target.textViewSummaryDispute = finder.findRequiredViewAsType(source, R.id.textViewSummaryDispute, "field 'textViewSummaryDispute'", TTextView.class);
    target.buttonSummaryDispute = finder.findRequiredViewAsType(source, R.id.buttonSummaryDispute, "field 'buttonSummaryDispute'", TButton.class);
  }

  /**
   * Clears every view reference so the fragment keeps no views once its view is gone; calling it a
   * second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.relativeLayoutContainer = null;
    target.textViewPaymentDateTitle = null;
    target.spinnerMyBillsSummary = null;
    target.textViewPaymentDate = null;
    target.textViewSummaryWarning = null;
    target.textViewSummaryTotal = null;
    target.textViewSummaryTotalAmount = null;
    target.imageViewAmountDivider = null;
    target.imageViewDiscountAmountDivider = null;
    target.relativeLayoutDiscountAmount = null;
    target.textViewDiscountedSummaryTotal = null;
    target.textViewDiscountedSummaryTotalAmount = null;
    target.textViewDiscountedSummaryTotalAmountCurrency = null;
    target.buttonViewPdf = null;
    target.relativeLayoutSummaryDispute = null;
    target.textViewSummaryDispute = null;
    target.buttonSummaryDispute = null;

    // Dropping the target last releases the fragment and makes the check above fail on any later
    // call.
    this.target = null;
  }
}
