/*
 * Dagger module whose static provider returns the success view model's fully qualified class name
 * as a plain String.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.success;

import dagger.Provides;

@dagger.Module
public final class Superbox5GSuccessScreenViewModel_HiltModules$KeyModule {
    private Superbox5GSuccessScreenViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.sysabex.superonline.superbox5GTransformation.presentation.screen.success.Superbox5GSuccessScreenViewModel";
    }
}
