/*
 * Connects the add-account fragment to its inflated layout. bind finds two views by id and casts
 * them into the target's fields, and clicks on the label view call onClickSozlesmeAccept through a
 * debouncing listener. unbind sets both fields back to null.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class AddAccountFragment$$ViewBinder<T extends AddAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and this text, naming both the field and the
    // click method, goes into that error.
    view = finder.findRequiredView(source, R.id.textViewCheckBox, "field 'textViewCheckBox' and method 'onClickSozlesmeAccept'");
    target.textViewCheckBox = finder.castView(view, R.id.textViewCheckBox, "field 'textViewCheckBox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSozlesmeAccept();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_layout_checkbox, "field 'linearLayoutCheckbox'");
    target.linearLayoutCheckbox = finder.castView(view, R.id.linear_layout_checkbox, "field 'linearLayoutCheckbox'");
  }

  @Override public void unbind(T target) {
    target.textViewCheckBox = null;
    target.linearLayoutCheckbox = null;
  }
}
