/*
 * Declares the view-level child component; its Builder's view method takes the View with
 * @BindsInstance, so that View becomes injectable inside the component.
 */
package com.ralvetro.android.onlineislem.core;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class HiltApplication_HiltComponents$ViewC implements GeneratedComponent {
  @Subcomponent.Builder
  interface Builder extends ViewComponentBuilder {
    @Override
    ViewComponentBuilder view(@BindsInstance View view);
  }
}
