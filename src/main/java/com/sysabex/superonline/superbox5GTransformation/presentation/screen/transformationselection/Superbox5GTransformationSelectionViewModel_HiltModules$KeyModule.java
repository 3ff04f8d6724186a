/*
 * Dagger module with one static provider that returns the transformation selection view model's
 * fully qualified class name. Because the method is static, Dagger can call it without a module
 * instance.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection;

import dagger.Provides;

@dagger.Module
public final class Superbox5GTransformationSelectionViewModel_HiltModules$KeyModule {
    private Superbox5GTransformationSelectionViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection.Superbox5GTransformationSelectionViewModel";
    }
}
