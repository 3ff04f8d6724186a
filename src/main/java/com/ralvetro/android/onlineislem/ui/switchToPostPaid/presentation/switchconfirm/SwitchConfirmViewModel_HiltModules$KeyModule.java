/*
 * Adds the full class name of SwitchConfirmViewModel to Hilt's ViewModel key set, which marks that
 * class as one Hilt may create through its ViewModel map.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class SwitchConfirmViewModel_HiltModules$KeyModule {
    private SwitchConfirmViewModel_HiltModules$KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm.SwitchConfirmViewModel";
    }

}
