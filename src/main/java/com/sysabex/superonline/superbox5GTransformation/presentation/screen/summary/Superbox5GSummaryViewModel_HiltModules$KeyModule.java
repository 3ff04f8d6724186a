/*
 * Supplies the summary view model's fully qualified class name as a plain String from one static
 * Dagger provider.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary;

import dagger.Provides;

@dagger.Module
public final class Superbox5GSummaryViewModel_HiltModules$KeyModule {
    private Superbox5GSummaryViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel";
    }
}
