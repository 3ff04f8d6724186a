/*
 * Dagger module that adds AllRegisteredCardsViewModel to Hilt's view-model map as a ViewModel. The
 * map key is the class's fully qualified name, which is the same string the matching key module
 * provides.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class AllRegisteredCardsViewModel_HiltModules$BindsModule {
    private AllRegisteredCardsViewModel_HiltModules$BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards.AllRegisteredCardsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AllRegisteredCardsViewModel vm);
}
