/*
 * Butter Knife entry point that binds OnBoardingItemFragment by creating an
 * OnBoardingItemFragment_ViewBinding and returning it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.onBoarding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnBoardingItemFragment_ViewBinder implements ViewBinder<OnBoardingItemFragment> {
  @Override
  public Unbinder bind(final Finder finder, final OnBoardingItemFragment target, Object source) {
    return new OnBoardingItemFragment_ViewBinding<>(target, finder, source);
  }
}
