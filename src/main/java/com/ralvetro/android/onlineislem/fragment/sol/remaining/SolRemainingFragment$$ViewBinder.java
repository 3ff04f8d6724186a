/*
 * Binds the six views of the remaining-products screen to the fragment's fields and clears them
 * again. bind looks each id up in the given source through the finder and casts it to the field's
 * type. unbind nulls the same fields, so the fragment keeps no view references once its view is
 * gone.
 */
package com.ralvetro.android.onlineislem.fragment.sol.remaining;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.viewpagerindicator.CirclePageIndicator;

public class SolRemainingFragment$$ViewBinder<T extends SolRemainingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here instead of
   * leaving a null field. The quoted field name only appears in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPagerCurrentStatus, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPagerCurrentStatus, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.pageIndicatorCurrentStatus, "field 'pageIndicatorCurrentStatus'");
    target.pageIndicatorCurrentStatus = finder.castView(view, R.id.pageIndicatorCurrentStatus, "field 'pageIndicatorCurrentStatus'");
    view = finder.findRequiredView(source, R.id.text_view_no_item_message, "field 'textViewNoItemMessage'");
    target.textViewNoItemMessage = finder.castView(view, R.id.text_view_no_item_message, "field 'textViewNoItemMessage'");
    view = finder.findRequiredView(source, R.id.textViewFirst, "field 'textViewFirst'");
    target.textViewFirst = finder.castView(view, R.id.textViewFirst, "field 'textViewFirst'");
    view = finder.findRequiredView(source, R.id.textViewSecond, "field 'textViewSecond'");
    target.textViewSecond = finder.castView(view, R.id.textViewSecond, "field 'textViewSecond'");
    view = finder.findRequiredView(source, R.id.textVievThird, "field 'textVievThird'");
    target.textVievThird = finder.castView(view, R.id.textVievThird, "field 'textVievThird'");
  }

  /**
   * Mirrors bind: each field set there is reset here.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.pageIndicatorCurrentStatus = null;
    target.textViewNoItemMessage = null;
    target.textViewFirst = null;
    target.textViewSecond = null;
    target.textVievThird = null;
  }
}
