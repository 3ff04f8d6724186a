/*
 * Wires the update-information screen's email and GSM section layouts into the fragment. bind
 * looks up each view by id, stores it in the fragment's field and attaches a click listener that
 * calls the matching handler, and unbind clears both fields.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class UpdateInformationFragment$$ViewBinder<T extends com.ralvetro.android.onlineislem.fragment.UpdateInformationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message if the layout lacks the id, so
    // both sections must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.linear_layout_update_info_email_section, "field 'llEmailSection' and method 'onClickEmailSection'");
    target.llEmailSection = finder.castView(view, R.id.linear_layout_update_info_email_section, "field 'llEmailSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEmailSection();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_layout_update_info_gsm_section, "field 'llGsmSection' and method 'onClickGsmSection'");
    target.llGsmSection = finder.castView(view, R.id.linear_layout_update_info_gsm_section, "field 'llGsmSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGsmSection();
      }
    });
  }

  /**
   * Only the fragment's fields are cleared; the click listeners stay on the views and still point
   * at target.
   */
  @Override public void unbind(T target) {
    target.llEmailSection = null;
    target.llGsmSection = null;
  }
}
