/*
 * Dagger module whose static provider returns DSTouristAddressInfoViewModel's fully qualified
 * class name as a String.
 */
package com.sysabex.tourist.main.presentation.addressInfo;

import dagger.Provides;

@dagger.Module
public final class DSTouristAddressInfoViewModel_HiltModules$KeyModule {
    private DSTouristAddressInfoViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.sysabex.tourist.main.presentation.addressInfo.DSTouristAddressInfoViewModel";
    }
}
