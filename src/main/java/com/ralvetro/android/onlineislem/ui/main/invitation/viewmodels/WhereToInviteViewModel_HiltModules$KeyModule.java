/*
 * Dagger module offering one static String, the full class name of WhereToInviteViewModel. It is
 * never instantiated, since its constructor is private.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels;

import dagger.Provides;

@dagger.Module
public final class WhereToInviteViewModel_HiltModules$KeyModule {
    private WhereToInviteViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteViewModel";
    }
}
