/*
 * Dagger module that provides DSTouristViewModel's fully qualified class name as a String.
 */
package com.sysabex.tourist.main;

import dagger.Provides;

@dagger.Module
public final class DSTouristViewModel_HiltModules$KeyModule {
    private DSTouristViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.sysabex.tourist.main.DSTouristViewModel";
    }
}
