/*
 * Provides DSTouristOrderViewModel's fully qualified class name as a String. It is the same text
 * as the @StringKey in the binds module of this package.
 */
package com.sysabex.tourist.main.presentation.order;

import dagger.Module;
import dagger.Provides;

@Module
public final class DSTouristOrderViewModel_HiltModules$KeyModule {
  private DSTouristOrderViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.tourist.main.presentation.order.DSTouristOrderViewModel";
  }
}
