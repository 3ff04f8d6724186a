/*
 * Provides the fully qualified class name of DigitalSubscriptionContactInformationViewModel as a
 * String through Dagger. Renaming or moving that class does not update this literal.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class DigitalSubscriptionContactInformationViewModel_HiltModules$KeyModule {
    private DigitalSubscriptionContactInformationViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionContactInformationViewModel";
    }
}
