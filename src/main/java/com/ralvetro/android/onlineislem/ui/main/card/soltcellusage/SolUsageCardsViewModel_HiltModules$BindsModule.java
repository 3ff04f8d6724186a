/*
 * Declares a Dagger module whose single abstract binding supplies a SolUsageCardsViewModel
 * wherever a ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.main.card.soltcellusage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SolUsageCardsViewModel_HiltModules$BindsModule {
    @Binds
    public abstract ViewModel binds(SolUsageCardsViewModel viewModel);

    private SolUsageCardsViewModel_HiltModules$BindsModule() {
    }
}
