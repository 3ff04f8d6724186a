/*
 * Dagger module with a static method returning the fully qualified name of
 * SysabexSettingsViewModel. Its private constructor keeps it from being instantiated, since no
 * instance is needed.
 */
package com.ralvetro.android.onlineislem.ui.main.operation;

import dagger.Provides;

/**
 * Supplies the key string for SysabexSettingsViewModel's binding.
 */
@dagger.Module
public final class SysabexSettingsViewModel_HiltModules$KeyModule {
    private SysabexSettingsViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.main.operation.SysabexSettingsViewModel";
    }
}
