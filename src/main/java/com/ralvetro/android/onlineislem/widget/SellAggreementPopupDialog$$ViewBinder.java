/*
 * Binds the agreement dialog's views from the inflated layout into the dialog's fields and
 * attaches click listeners that call onClickApply and onClickClose; unbind clears the fields
 * again.
 */
package com.ralvetro.android.onlineislem.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class SellAggreementPopupDialog$$ViewBinder<T extends SellAggreementPopupDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the bound
    // layout, so every id here must exist there.
    view = finder.findRequiredView(source, R.id.aggrementTextTextView, "field 'aggrementTextTextView'");
    target.aggrementTextTextView = finder.castView(view, R.id.aggrementTextTextView, "field 'aggrementTextTextView'");
    view = finder.findRequiredView(source, R.id.buttonApply, "field 'button' and method 'onClickApply'");
    target.button = finder.castView(view, R.id.buttonApply, "field 'button'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap on apply
    // cannot call onClickApply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickApply();
      }
    });
    view = finder.findRequiredView(source, R.id.aggrementCheckbox, "field 'aggrementCheckbox'");
    target.aggrementCheckbox = finder.castView(view, R.id.aggrementCheckbox, "field 'aggrementCheckbox'");
    view = finder.findRequiredView(source, R.id.aggreementEmail, "field 'aggreementEmail'");
    target.aggreementEmail = finder.castView(view, R.id.aggreementEmail, "field 'aggreementEmail'");
    // The close button gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.buttonClose, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override public void unbind(T target) {
    target.aggrementTextTextView = null;
    target.button = null;
    target.aggrementCheckbox = null;
    target.aggreementEmail = null;
  }
}
