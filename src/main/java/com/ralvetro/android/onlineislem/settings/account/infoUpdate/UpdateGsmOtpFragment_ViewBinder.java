/*
 * Entry point through which ButterKnife binds an UpdateGsmOtpFragment: it builds an
 * UpdateGsmOtpFragment_ViewBinding, whose constructor does every lookup, and returns it as the
 * Unbinder.
 */
package com.ralvetro.android.onlineislem.settings.account.infoUpdate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateGsmOtpFragment_ViewBinder implements ViewBinder<UpdateGsmOtpFragment> {
   @Override
   public Unbinder bind(Finder finder, UpdateGsmOtpFragment target, Object source) {
      return new UpdateGsmOtpFragment_ViewBinding<>(target, finder, source);
   }
}
