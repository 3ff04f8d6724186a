/*
 * Assigns the dialog's pager and page indicator by their ids from source and nulls both on unbind.
 * Both lookups are required, so a layout missing either id fails at bind time.
 */
package com.ralvetro.android.onlineislem.onBoarding;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.viewpagerindicator.CirclePageIndicator;

public class OnBoardingPagerDialogFragment_ViewBinding<T extends OnBoardingPagerDialogFragment> implements Unbinder {
  protected T target;

  public OnBoardingPagerDialogFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPagerOnBoarding = finder.findRequiredViewAsType(source, R.id.viewPagerOnBoarding, "field 'viewPagerOnBoarding'", ViewPager.class);
    target.pageIndicator = finder.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared once. A second unbind throws because the target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPagerOnBoarding = null;
    target.pageIndicator = null;

    this.target = null;
  }
}
