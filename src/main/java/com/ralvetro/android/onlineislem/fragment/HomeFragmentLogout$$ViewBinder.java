/*
 * Binds HomeFragmentLogout's logo, how-to-use text, top layout and change-env image through
 * ButterKnife. It wires debounced clicks on the text to onClickHowToUse and on the image to
 * onClickChangeEnvButton, and unbind nulls the four fields.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class HomeFragmentLogout$$ViewBinder<T extends HomeFragmentLogout> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is missing, so the layout must
    // define all four ids.
    view = finder.findRequiredView(source, R.id.imageViewLogo, "field 'imageViewLogo'");
    target.imageViewLogo = finder.castView(view, R.id.imageViewLogo, "field 'imageViewLogo'");
    view = finder.findRequiredView(source, R.id.textViewHowToUse, "field 'textViewHowToUse' and method 'onClickHowToUse'");
    target.textViewHowToUse = finder.castView(view, R.id.textViewHowToUse, "field 'textViewHowToUse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickHowToUse();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_layout_top, "field 'linearLayoutTop'");
    target.linearLayoutTop = finder.castView(view, R.id.linear_layout_top, "field 'linearLayoutTop'");
    view = finder.findRequiredView(source, R.id.imageViewChangEnv, "field 'imageViewChangEnv' and method 'onClickChangeEnvButton'");
    target.imageViewChangEnv = finder.castView(view, R.id.imageViewChangEnv, "field 'imageViewChangEnv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickChangeEnvButton();
      }
    });
  }

  /**
   * Listeners set in bind are left on the views; only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
    target.imageViewLogo = null;
    target.textViewHowToUse = null;
    target.linearLayoutTop = null;
    target.imageViewChangEnv = null;
  }
}
