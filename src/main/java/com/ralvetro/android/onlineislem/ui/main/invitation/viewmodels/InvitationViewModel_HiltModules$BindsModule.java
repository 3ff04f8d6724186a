/*
 * Dagger module that binds the ViewModel type to InvitationViewModel, so Dagger supplies that
 * class without a method body.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class InvitationViewModel_HiltModules$BindsModule {
    private InvitationViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(InvitationViewModel vm);
}
