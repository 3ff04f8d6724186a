/*
 * Registers ViewC as a child of any component installing this module and exposes its Builder as
 * ViewComponentBuilder.
 */
package com.ralvetro.android.onlineislem.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@dagger.Module(
  subcomponents = HiltApplication_HiltComponents$ViewC.class
)
interface HiltApplication_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bind(HiltApplication_HiltComponents$ViewC.Builder builder);
}
