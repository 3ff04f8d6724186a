/*
 * Dagger module that registers the activity subcomponent with its parent, letting activity
 * components be created on demand.
 */
package com.ralvetro.android.onlineislem.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@dagger.Module(
    subcomponents = HiltApplication_HiltComponents$ActivityC.class
)
interface HiltApplication_HiltComponents$ActivityCBuilderModule {
  /**
   * Requests for Hilt's ActivityComponentBuilder receive this subcomponent's Builder.
   */
  @Binds
  ActivityComponentBuilder bind(HiltApplication_HiltComponents$ActivityC.Builder builder);
}
