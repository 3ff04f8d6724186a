/*
 * Dagger module whose only binding is a String equal to InvitationViewModel's fully qualified
 * class name. The private constructor blocks instantiation.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels;

import dagger.Provides;

@dagger.Module
public final class InvitationViewModel_HiltModules$KeyModule {
    private InvitationViewModel_HiltModules$KeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel";
    }
}
