/*
 * Dagger factory that builds the transfer operations state holder: each get() pulls a CmsHelper
 * from the injected provider and passes it to the static provide method. That method delegates to
 * the module's companion and rejects a null result.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.di;

import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder;
import com.sysabex.pagemanager.cms.CmsHelper;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolTransferModule_Companion_ProvideTransferOperationsStateHolderFactory implements Provider {
  private final Provider<CmsHelper> helperProvider;

  public SolTransferModule_Companion_ProvideTransferOperationsStateHolderFactory(Provider<CmsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public TransferOperationsStateHolder get() {
    return provideTransferOperationsStateHolder(helperProvider.get());
  }

  public static TransferOperationsStateHolder provideTransferOperationsStateHolder(CmsHelper helper) {
    // checkNotNullFromProvides throws if the companion returns null, so callers never receive a
    // null state holder.
    return Preconditions.checkNotNullFromProvides(SolTransferModule.Companion.provideTransferOperationsStateHolder(helper));
  }
}
