/*
 * Declares a Dagger module whose single abstract binding supplies a TLStatusCardViewModel wherever
 * a ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TLStatusCardViewModel_HiltModules$BindsModule {
    @Binds
    public abstract ViewModel binds(TLStatusCardViewModel viewModel);

    private TLStatusCardViewModel_HiltModules$BindsModule() {
    }
}
