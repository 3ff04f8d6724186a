/*
 * Supplies the full class name of OmccViewModel as a String through a static Dagger provides
 * method.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.omcc.viewmodel;

import dagger.Provides;

@dagger.Module
public final class OmccViewModel_HiltModules$KeyModule {
    private OmccViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.topup.payment.omcc.viewmodel.OmccViewModel";
    }
}
