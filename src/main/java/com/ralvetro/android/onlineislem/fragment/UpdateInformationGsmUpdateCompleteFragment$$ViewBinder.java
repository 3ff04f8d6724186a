/*
 * Binds the completion screen's positive button and result text view into the fragment's fields,
 * makes a tap on the button call onClickPositiveButton, and clears both fields again on unbind.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class UpdateInformationGsmUpdateCompleteFragment$$ViewBinder<T extends com.ralvetro.android.onlineislem.fragment.UpdateInformationGsmUpdateCompleteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with this description in its message if the inflated layout has no view with this id;
    // the text view lookup below behaves the same.
    view = finder.findRequiredView(source, R.id.buttonCommonPopupPositive, "field 'buttonCommonPopupPositive' and method 'onClickPositiveButton'");
    target.buttonCommonPopupPositive = finder.castView(view, R.id.buttonCommonPopupPositive, "field 'buttonCommonPopupPositive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPositiveButton();
      }
    });
    view = finder.findRequiredView(source, R.id.textViewUpdateInfoComplete, "field 'textViewUpdateInfoComplete'");
    target.textViewUpdateInfoComplete = finder.castView(view, R.id.textViewUpdateInfoComplete, "field 'textViewUpdateInfoComplete'");
  }

  /**
   * The listener stays on the button; only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
    target.buttonCommonPopupPositive = null;
    target.textViewUpdateInfoComplete = null;
  }
}
