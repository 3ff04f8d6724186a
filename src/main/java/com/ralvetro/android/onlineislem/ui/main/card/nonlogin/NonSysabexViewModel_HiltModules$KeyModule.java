/*
 * Dagger module whose only provider returns NonSysabexViewModel's fully qualified class name as a
 * constant String.
 */
package com.ralvetro.android.onlineislem.ui.main.card.nonlogin;

import dagger.Module;
import dagger.Provides;

@Module
public final class NonSysabexViewModel_HiltModules$KeyModule {
    private NonSysabexViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide() {

        return "com.ralvetro.android.onlineislem.ui.main.card.nonlogin.NonSysabexViewModel";
    }
}
