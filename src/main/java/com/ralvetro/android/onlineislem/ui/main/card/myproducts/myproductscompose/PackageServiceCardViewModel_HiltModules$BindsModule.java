/*
 * Dagger module that binds PackageServiceCardViewModel to the ViewModel type, with no map key
 * attached to the binding.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PackageServiceCardViewModel_HiltModules$BindsModule {
    private PackageServiceCardViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(PackageServiceCardViewModel vm);
}
