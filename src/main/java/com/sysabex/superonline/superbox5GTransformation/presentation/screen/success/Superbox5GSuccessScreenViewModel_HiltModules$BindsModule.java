/*
 * Dagger module that exposes Superbox5GSuccessScreenViewModel under the plain ViewModel type
 * through one abstract binding.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class Superbox5GSuccessScreenViewModel_HiltModules$BindsModule {
    private Superbox5GSuccessScreenViewModel_HiltModules$BindsModule() {
    }

    /**
     * Dagger fulfils this by returning the argument itself, with no wrapper.
     */
    @Binds
    public abstract ViewModel binds(Superbox5GSuccessScreenViewModel superbox5GSuccessScreenViewModel);
}
