package com.sysabex.payment.presentation;

import android.content.Context;

import com.sysabex.pagemanager.cms.CmsHelper;
import com.sysabex.payment.util.MasterpassSDKProvider;

import dagger.internal.Provider;

public final class PaymentHelper_Factory implements Provider {
  public static PaymentHelper newInstance(Context context, CmsHelper cmsHelper,
      MasterpassSDKProvider masterpassSDKProvider) {
    // Only the constructor arguments are set here; repository fields are filled later by
    // PaymentHelper_MembersInjector.
    return new PaymentHelper(context, cmsHelper, masterpassSDKProvider);
  }
}
