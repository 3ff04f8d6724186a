/*
 * Declares a Dagger module whose single abstract binding supplies a
 * TkuSelectDebtTypeToPayViewModel wherever a ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TkuSelectDebtTypeToPayViewModel_HiltModules$BindsModule {
    @Binds
    public abstract ViewModel binds(TkuSelectDebtTypeToPayViewModel viewModel);

    private TkuSelectDebtTypeToPayViewModel_HiltModules$BindsModule() {
    }
}
