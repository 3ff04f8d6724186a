/*
 * Provider returning the HomeCardsFocusPositionViewModel key string from its KeyModule; get() and
 * the static provide() give the same value, checked against null.
 */
package com.ralvetro.android.onlineislem.ui.main.home;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeCardsFocusPositionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(HomeCardsFocusPositionViewModel_HiltModules$KeyModule.provide());
    }
}
