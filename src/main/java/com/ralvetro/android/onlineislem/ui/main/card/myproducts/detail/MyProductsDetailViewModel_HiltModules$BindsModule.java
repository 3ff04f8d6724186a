package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the view model as a ViewModel so it can be looked up by its key.
 */
@Module
public abstract class MyProductsDetailViewModel_HiltModules$BindsModule {
    private MyProductsDetailViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(MyProductsDetailViewModel vm);
}
