/*
 * Supplies the full class name of PaymentConfirmViewModel as a String through a static Dagger
 * provides method.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel;

import dagger.Provides;

@dagger.Module
public final class PaymentConfirmViewModel_HiltModules$KeyModule {
    private PaymentConfirmViewModel_HiltModules$KeyModule() {}

    @Provides
    public static String provide() {
        return "com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentConfirmViewModel";
    }
}
