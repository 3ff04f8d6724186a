/*
 * Declares a Dagger module that adds TkuStatusCardViewModel to a string-keyed multibound map of
 * ViewModels instead of binding it directly.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class TkuStatusCardViewModel_HiltModules$BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuStatusCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TkuStatusCardViewModel viewModel);

    private TkuStatusCardViewModel_HiltModules$BindsModule() {
    }
}
