/*
 * Declares a Dagger module whose single abstract binding supplies a UsageCardViewModel wherever a
 * ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UsageCardViewModel_HiltModules$BindsModule {
    @Binds
    public abstract ViewModel binds(UsageCardViewModel viewModel);

    private UsageCardViewModel_HiltModules$BindsModule() {
    }
}
