/*
 * Dagger module that provides the fully qualified GiftBoxViewModel class name as a String.
 */
package com.sysabex.base;

import dagger.Module;
import dagger.Provides;

@Module
public final class GiftBoxViewModel_HiltModules$KeyModule {
    private GiftBoxViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide()  {
        return "com.sysabex.base.GiftBoxViewModel";
    }
}
