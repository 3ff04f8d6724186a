/*
 * IntentService that, on its worker thread, injects the registrar and passes each intent to it;
 * with no component the intent is dropped.
 */
package com.obsalio;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import javax.inject.Inject;

/**
 * Push token registration as a service, before Android 8.
 */
public class NMTokenRegisterService extends IntentService {
    @Inject
    NMTokenRegistrar nmTokenRegistrar;

    public NMTokenRegisterService() {
        // The name labels the worker thread.
        super("NMTokenRegisterService");
    }

    static Intent newIntent(Context context) {
        // Explicit intent that starts this service.
        return new Intent(context, NMTokenRegisterService.class);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            return;
        }
        component.inject(this);
        nmTokenRegistrar.onHandleIntent(this, intent);
    }
}
