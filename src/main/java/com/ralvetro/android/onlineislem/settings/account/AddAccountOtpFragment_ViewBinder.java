/*
 * Binds AddAccountOtpFragment by returning a new AddAccountOtpFragment_ViewBinding for the given
 * target, finder and source.
 */
package com.ralvetro.android.onlineislem.settings.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAccountOtpFragment_ViewBinder
  implements ViewBinder<AddAccountOtpFragment>
{
  @Override
  public Unbinder bind(Finder finder, AddAccountOtpFragment target, Object source)
  {
    return new AddAccountOtpFragment_ViewBinding<>(target, finder, source);
  }
}
