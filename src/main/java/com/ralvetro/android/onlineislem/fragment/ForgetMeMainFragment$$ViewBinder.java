/*
 * Connects ForgetMeMainFragment's four bound views to the inflated layout through ButterKnife.
 * bind looks up each id with Finder.findRequiredView, casts the view into its field, and attaches
 * a debounced click listener to the forget-me button layout that calls onClickForgotMeButton.
 * unbind nulls the same four fields.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class ForgetMeMainFragment$$ViewBinder<T extends ForgetMeMainFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so any
    // layout bound with this class must contain all four ids.
    view = finder.findRequiredView(source, R.id.textViewForgotMeDescription, "field 'textViewForgotMeDescription'");
    target.textViewForgotMeDescription = finder.castView(view, R.id.textViewForgotMeDescription, "field 'textViewForgotMeDescription'");
    view = finder.findRequiredView(source, R.id.textViewForgotMeTitle, "field 'textViewForgotMeTitle'");
    target.textViewForgotMeTitle = finder.castView(view, R.id.textViewForgotMeTitle, "field 'textViewForgotMeTitle'");
    view = finder.findRequiredView(source, R.id.textViewForgotMeButton, "field 'textViewForgotMeButton'");
    target.textViewForgotMeButton = finder.castView(view, R.id.textViewForgotMeButton, "field 'textViewForgotMeButton'");
    view = finder.findRequiredView(source, R.id.linearLayoutForgotMeButton, "field 'linearLayoutForgotMeButton' and method 'onClickForgotMeButton'");
    target.linearLayoutForgotMeButton = finder.castView(view, R.id.linearLayoutForgotMeButton, "field 'linearLayoutForgotMeButton'");
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks does not open
    // several confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickForgotMeButton();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.textViewForgotMeDescription = null;
    target.textViewForgotMeTitle = null;
    target.textViewForgotMeButton = null;
    target.linearLayoutForgotMeButton = null;
  }
}
