/*
 * Makes ViewWithFragmentC a child of whichever component installs this module, binding its Builder
 * to the ViewWithFragmentComponentBuilder type that callers request.
 */
package com.ralvetro.android.onlineislem.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@dagger.Module(
  subcomponents = HiltApplication_HiltComponents$ViewWithFragmentC.class
)
interface HiltApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(
      HiltApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
