/*
 * Wires CurrentStatusFragment's four view fields to views found by id in the inflated layout, and
 * clears them on unbind. ButterKnife.bind in onCreateView calls bind. Each field is looked up with
 * findRequiredView, which fails with an error naming the field if the id is absent, and is then
 * cast to the field's type.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;

public class CurrentStatusFragment$$ViewBinder<T extends CurrentStatusFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPagerCurrentStatus, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPagerCurrentStatus, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.pageIndicatorCurrentStatus, "field 'pageIndicatorCurrentStatus'");
    target.pageIndicatorCurrentStatus = finder.castView(view, R.id.pageIndicatorCurrentStatus, "field 'pageIndicatorCurrentStatus'");
    view = finder.findRequiredView(source, R.id.text_view_no_item_message, "field 'textViewNoItemMessage'");
    target.textViewNoItemMessage = finder.castView(view, R.id.text_view_no_item_message, "field 'textViewNoItemMessage'");
    view = finder.findRequiredView(source, R.id.textViewCurrentStatusTitle, "field 'textViewCurrentStatusTitle'");
    target.textViewCurrentStatusTitle = finder.castView(view, R.id.textViewCurrentStatusTitle, "field 'textViewCurrentStatusTitle'");
  }

  /**
   * Nulls every field that bind set, so the fragment holds no view references once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.pageIndicatorCurrentStatus = null;
    target.textViewNoItemMessage = null;
    target.textViewCurrentStatusTitle = null;
  }
}
