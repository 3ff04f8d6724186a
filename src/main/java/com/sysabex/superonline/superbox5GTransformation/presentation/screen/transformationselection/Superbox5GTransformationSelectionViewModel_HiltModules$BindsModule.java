/*
 * Binds Superbox5GTransformationSelectionViewModel to its ViewModel supertype with one abstract
 * @Binds method, which Dagger fulfils by returning the argument.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class Superbox5GTransformationSelectionViewModel_HiltModules$BindsModule {
    private Superbox5GTransformationSelectionViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(Superbox5GTransformationSelectionViewModel superbox5GTransformationSelectionViewModel);
}
