/*
 * A bound Android service that answers carrier eSIM provisioning requests through the
 * ICarrierEuiccProvisioningService binder interface. Both requests return the activation code from
 * ESIMHelper through the callback's onSuccess. When the callback is null, nothing is sent and no
 * error is raised.
 */
package com.ralvetro.android.onlineislem.core

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.service.euicc.ICarrierEuiccProvisioningService
import android.service.euicc.IGetActivationCodeCallback
import com.ralvetro.core.ESIMHelper

class CarrierEuiccProvisioningService : Service() {

    private val binder = object : ICarrierEuiccProvisioningService.Stub() {
        override fun getActivationCode(callback: IGetActivationCodeCallback?) {
            callback?.onSuccess(ESIMHelper.getActivationCode())
        }

        // Gives the same answer as getActivationCode and does not read eid.
        override fun getActivationCodeForEid(eid: String?, callback: IGetActivationCodeCallback?) {
            callback?.onSuccess(ESIMHelper.getActivationCode())
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder
}
