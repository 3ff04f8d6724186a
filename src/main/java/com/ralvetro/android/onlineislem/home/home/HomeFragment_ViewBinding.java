/*
 * Fills HomeFragment's promo ViewPager and page indicator fields after the base binding has run.
 * findRequiredViewAsType fails if either id is missing from source or has another type.
 */
package com.ralvetro.android.onlineislem.home.home;

import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.fragment.HomeTabBaseFragment_ViewBinding;
import com.viewpagerindicator.CirclePageIndicator;

// Generated code from Butter Knife. Do not modify!
public class HomeFragment_ViewBinding<T extends HomeFragment> extends HomeTabBaseFragment_ViewBinding<T> {
  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    // The super call binds first the views that HomeFragment shares with its base fragment.
    super(target, finder, source);

    target.viewPagerPromo = finder.findRequiredViewAsType(source, R.id.viewPagerPromo, "field 'viewPagerPromo'", ViewPager.class);
    target.circlePageIndicator = finder.findRequiredViewAsType(source, R.id.pageIndicatorPromo, "field 'circlePageIndicator'", CirclePageIndicator.class);
  }
}
