package com.mirovia;

import com.mirovia.turkiye.listener.Transaction3DListener;
import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.results.ValidateTransaction3DResult;

/**
 * Passes each result straight to the wrapped listener without filtering or reordering; a null
 * delegate fails only when a callback fires.
 */
public final class Transaction3DListenerDelegate implements Transaction3DListener {

    public final Transaction3DListener delegate;

    public Transaction3DListenerDelegate(Transaction3DListener transaction3DListener) {
        this.delegate = transaction3DListener;
    }

    @Override
    public final void onInternalError(String str) {
        this.delegate.onInternalError(str);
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
    public final void onSuccess(ValidateTransaction3DResult validateTransaction3DResult) {
        this.delegate.onSuccess(validateTransaction3DResult);
    }
}
