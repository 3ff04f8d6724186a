/*
 * Creates the binding that attaches a ForgetMeFragment's views and click handler from the given
 * source and returns it for unbinding.
 */
package com.ralvetro.android.onlineislem.settings.password;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetMeFragment_ViewBinder implements ViewBinder<ForgetMeFragment> {
  @Override public Unbinder bind(Finder finder, ForgetMeFragment target, Object source) {
    return new ForgetMeFragment_ViewBinding<>(target, finder, source);
  }
}
