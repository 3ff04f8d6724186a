package com.mirovia;

import com.mirovia.turkiye.listener.LoanUrlListener;
import com.mirovia.turkiye.models.threeD.Status3D;
import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;

/**
 * Forwards every callback unchanged to the wrapped listener; a null delegate causes
 * NullPointerException on the first callback, not at construction.
 */
public final class LoanUrlListenerDelegate implements LoanUrlListener {

    public final LoanUrlListener delegate;

    public LoanUrlListenerDelegate(LoanUrlListener loanUrlListener) {
        this.delegate = loanUrlListener;
    }

    @Override
    public final void onInternalError(String str) {
        this.delegate.onInternalError(str);
    }

    @Override
    public final void onPost() {
        this.delegate.onPost();
    }

    @Override
    public final void onServiceError(ServiceError serviceError) {
        this.delegate.onServiceError(serviceError);
    }

    @Override
    public final void onServiceResponse(ServiceResponse serviceResponse) {
        this.delegate.onServiceResponse(serviceResponse);
    }

    @Override
    public final void onSuccess(Status3D status3D) {
        this.delegate.onSuccess(status3D);
    }
}
