/*
 * Adds no state or methods of its own; the empty @Inject constructor only lets the injector create
 * it over BaseViewModel.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

import com.ralvetro.core.ui.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class SaveCreditCardViewModel extends BaseViewModel {
    @Inject
    public SaveCreditCardViewModel() {
    }
}
