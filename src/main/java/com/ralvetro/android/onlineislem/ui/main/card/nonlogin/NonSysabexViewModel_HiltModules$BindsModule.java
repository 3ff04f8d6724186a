/*
 * Dagger module that binds NonSysabexViewModel as a ViewModel; the binding carries no string key
 * or map annotation.
 */
package com.ralvetro.android.onlineislem.ui.main.card.nonlogin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NonSysabexViewModel_HiltModules$BindsModule {
    private NonSysabexViewModel_HiltModules$BindsModule() {}

    @Binds
    public abstract ViewModel binds(NonSysabexViewModel vm);
}
