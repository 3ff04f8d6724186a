/*
 * Dagger provider for the transformation selection class-name string, delegating to the key
 * module.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Superbox5GTransformationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * Static, so callers can get the string without creating this factory. The null check always
     * passes for a literal.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(Superbox5GTransformationSelectionViewModel_HiltModules$KeyModule.provide());
    }
}
