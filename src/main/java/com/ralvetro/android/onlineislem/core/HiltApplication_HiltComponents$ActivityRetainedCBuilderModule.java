/*
 * Dagger module that registers the activity-retained subcomponent with its parent component, so
 * instances can be built from it.
 */
package com.ralvetro.android.onlineislem.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@dagger.Module(
    subcomponents = HiltApplication_HiltComponents$ActivityRetainedC.class
)
interface HiltApplication_HiltComponents$ActivityRetainedCBuilderModule {
  /**
   * Requests for ActivityRetainedComponentBuilder are served by this subcomponent's Builder,
   * without any factory code.
   */
  @Binds
  ActivityRetainedComponentBuilder bind(HiltApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
