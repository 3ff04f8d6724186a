/*
 * Creates the binding that wires AddAccountSecurityQuestionFragment's views from the given source;
 * the returned Unbinder is what later releases them.
 */
package com.ralvetro.android.onlineislem.settings.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAccountSecurityQuestionFragment_ViewBinder implements ViewBinder<AddAccountSecurityQuestionFragment> {
  @Override
  public Unbinder bind(Finder finder, AddAccountSecurityQuestionFragment target, Object source) {
    return new AddAccountSecurityQuestionFragment_ViewBinding<>(target, finder, source);
  }
}
