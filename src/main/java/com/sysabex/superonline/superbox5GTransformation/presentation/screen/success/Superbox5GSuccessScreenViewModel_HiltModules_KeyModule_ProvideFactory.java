/*
 * Dagger provider that returns the success view model's class-name string from the key module.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.success;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Superbox5GSuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        // This null check can never fire, because a string literal is never null.
        return Preconditions.checkNotNullFromProvides(Superbox5GSuccessScreenViewModel_HiltModules$KeyModule.provide());
    }
}
