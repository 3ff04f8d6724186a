/*
 * Binds the four annotated views of MyBillsItemisedFragment from an inflated layout: bind looks
 * each id up through the ButterKnife Finder, casts it to the field's type and stores it on the
 * target, and unbind sets the same fields back to null. ButterKnife.bind in the fragment's
 * onCreateView runs bind, so these fields are set before the fragment reads them.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class MyBillsItemisedFragment$$ViewBinder<T extends MyBillsItemisedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only appears in the Finder's error when the id is absent or the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.linearLayoutSolFilter, "field 'linearLayoutSolFilter'");
    target.linearLayoutSolFilter = (LinearLayout) finder.castView(view, R.id.linearLayoutSolFilter, "field 'linearLayoutSolFilter'");
    view = finder.findRequiredView(source, R.id.checkboxFilterData, "field 'checkboxFilterData'");
    target.checkboxFilterData = (CheckBox) finder.castView(view, R.id.checkboxFilterData, "field 'checkboxFilterData'");
    view = finder.findRequiredView(source, R.id.checkboxFilterCall, "field 'checkboxFilterCall'");
    target.checkboxFilterCall = (CheckBox) finder.castView(view, R.id.checkboxFilterCall, "field 'checkboxFilterCall'");
    view = finder.findRequiredView(source, R.id.textSolError, "field 'textViewSolError'");
    target.textViewSolError = (FontTextView) finder.castView(view, R.id.textSolError, "field 'textViewSolError'");
  }

  @Override public void unbind(T target) {
    target.linearLayoutSolFilter = null;
    target.checkboxFilterData = null;
    target.checkboxFilterCall = null;
    target.textViewSolError = null;
  }
}
