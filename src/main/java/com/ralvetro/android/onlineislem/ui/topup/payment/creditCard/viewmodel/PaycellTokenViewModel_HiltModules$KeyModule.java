/*
 * Supplies the full class name of PaycellTokenViewModel as a String through a static Dagger
 * provides method.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel;

import dagger.Provides;

@dagger.Module
public final class PaycellTokenViewModel_HiltModules$KeyModule {
    private PaycellTokenViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaycellTokenViewModel";
    }
}
