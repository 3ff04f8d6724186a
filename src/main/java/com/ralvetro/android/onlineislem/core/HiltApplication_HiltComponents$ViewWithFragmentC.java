/*
 * Declares the child component for views tied to a fragment; the builder's view method binds the
 * given View as an instance, so code inside the component can inject it.
 */
package com.ralvetro.android.onlineislem.core;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class HiltApplication_HiltComponents$ViewWithFragmentC implements GeneratedComponent {
  @Subcomponent.Builder
  interface Builder extends ViewWithFragmentComponentBuilder {
    @Override
    ViewWithFragmentComponentBuilder view(@BindsInstance View view);
  }
}
