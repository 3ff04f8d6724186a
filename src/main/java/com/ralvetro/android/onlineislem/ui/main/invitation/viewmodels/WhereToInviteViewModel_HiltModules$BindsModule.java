/*
 * Dagger module mapping the abstract ViewModel type onto WhereToInviteViewModel, so Dagger hands
 * out that concrete class when asked.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class WhereToInviteViewModel_HiltModules$BindsModule {
    private WhereToInviteViewModel_HiltModules$BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(WhereToInviteViewModel vm);
}
