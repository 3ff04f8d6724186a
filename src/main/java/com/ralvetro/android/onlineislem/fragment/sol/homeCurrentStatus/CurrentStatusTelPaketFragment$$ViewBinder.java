/*
 * Binds the seven extra views of CurrentStatusTelPaketFragment on top of the base binder.
 * super.bind runs first, so the base fields are set before these. Each lookup uses
 * findRequiredView and then castView, so an id missing from the layout, or a view of the wrong
 * type, fails with an error naming the field. unbind mirrors this order: super clears the base
 * fields, then these seven are nulled.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;

public class CurrentStatusTelPaketFragment$$ViewBinder<T extends CurrentStatusTelPaketFragment> extends CurrentStatusBaseFragment$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.linear_layout_doughnut, "field 'linearLayoutDoughnut'");
    target.linearLayoutDoughnut = finder.castView(view, R.id.linear_layout_doughnut, "field 'linearLayoutDoughnut'");
    view = finder.findRequiredView(source, R.id.linear_layout_amount, "field 'linearLayoutAmount'");
    target.linearLayoutAmount = finder.castView(view, R.id.linear_layout_amount, "field 'linearLayoutAmount'");
    view = finder.findRequiredView(source, R.id.textview_remaining_amount, "field 'textViewRemainingAmount'");
    target.textViewRemainingAmount = finder.castView(view, R.id.textview_remaining_amount, "field 'textViewRemainingAmount'");
    view = finder.findRequiredView(source, R.id.textview_remaining_amount_unit, "field 'textViewRemainingAmountUnit'");
    target.textViewRemainingAmountUnit = finder.castView(view, R.id.textview_remaining_amount_unit, "field 'textViewRemainingAmountUnit'");
    view = finder.findRequiredView(source, R.id.sol_textview_remained_text, "field 'textViewRemainedText'");
    target.textViewRemainedText = finder.castView(view, R.id.sol_textview_remained_text, "field 'textViewRemainedText'");
    // The field names do not match the ids: textViewTotalText comes from
    // sol_textview_amount_total_minutes, and layoutTotalTextContainer below comes from
    // layout_total_time_container.
    view = finder.findRequiredView(source, R.id.sol_textview_amount_total_minutes, "field 'textViewTotalText'");
    target.textViewTotalText = finder.castView(view, R.id.sol_textview_amount_total_minutes, "field 'textViewTotalText'");
    view = finder.findRequiredView(source, R.id.layout_total_time_container, "field 'layoutTotalTextContainer'");
    target.layoutTotalTextContainer = finder.castView(view, R.id.layout_total_time_container, "field 'layoutTotalTextContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Every field set in bind is nulled here. A field added to bind also needs a line here.
    target.linearLayoutDoughnut = null;
    target.linearLayoutAmount = null;
    target.textViewRemainingAmount = null;
    target.textViewRemainingAmountUnit = null;
    target.textViewRemainedText = null;
    target.textViewTotalText = null;
    target.layoutTotalTextContainer = null;
  }
}
