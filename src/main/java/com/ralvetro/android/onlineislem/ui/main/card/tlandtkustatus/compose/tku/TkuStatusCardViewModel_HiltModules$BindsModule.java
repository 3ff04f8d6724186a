package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TkuStatusCardViewModel_HiltModules$BindsModule {
    @Binds
    public abstract ViewModel binds(TkuStatusCardViewModel viewModel);

    private TkuStatusCardViewModel_HiltModules$BindsModule() {
    }
}
