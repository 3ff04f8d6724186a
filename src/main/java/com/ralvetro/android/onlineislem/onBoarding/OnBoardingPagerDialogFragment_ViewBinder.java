/*
 * Butter Knife entry point that binds OnBoardingPagerDialogFragment by creating an
 * OnBoardingPagerDialogFragment_ViewBinding and returning it as the Unbinder.
 */
package com.ralvetro.android.onlineislem.onBoarding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnBoardingPagerDialogFragment_ViewBinder implements ViewBinder<OnBoardingPagerDialogFragment> {
  @Override
  public Unbinder bind(final Finder finder, final OnBoardingPagerDialogFragment target, Object source) {
    return new OnBoardingPagerDialogFragment_ViewBinding<>(target, finder, source);
  }
}
