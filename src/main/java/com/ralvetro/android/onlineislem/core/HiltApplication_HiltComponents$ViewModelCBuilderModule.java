/*
 * Registers ViewModelC as a child of the installing component and lets callers request its Builder
 * through ViewModelComponentBuilder.
 */
package com.ralvetro.android.onlineislem.core;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@dagger.Module(
  subcomponents = HiltApplication_HiltComponents$ViewModelC.class
)
interface HiltApplication_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(HiltApplication_HiltComponents$ViewModelC.Builder builder);
}
