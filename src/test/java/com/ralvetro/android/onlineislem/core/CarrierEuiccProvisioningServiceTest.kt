/*
 * Binds CarrierEuiccProvisioningService through Robolectric and calls its AIDL interface as a
 * system client would, collecting each callback result in order. The activation code is set on
 * ESIMHelper before binding and cleared after each test, because that state outlives the service.
 */
package com.ralvetro.android.onlineislem.core

import android.content.Intent
import android.service.euicc.ICarrierEuiccProvisioningService
import android.service.euicc.IGetActivationCodeCallback
import com.ralvetro.core.ESIMHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The eSIM system service binds to the carrier's provisioning service and gets the activation
 * code that the activation screen left in ESIMHelper, for any eid.
 */
@RunWith(RobolectricTestRunner::class)
class CarrierEuiccProvisioningServiceTest {

    @After
    fun tearDown() {
        ESIMHelper.activationCode = null
    }

    @Test
    fun boundServiceAnswersWithTheLineActivationCode() {
        ESIMHelper.setActivationCode("LPA:1\$smdp.example\$CODE-1")
        // Stub.asInterface wraps the binder returned by onBind; within one process it yields the
        // local stub itself.
        val binder = Robolectric.setupService(CarrierEuiccProvisioningService::class.java).onBind(Intent())
        val service = ICarrierEuiccProvisioningService.Stub.asInterface(binder)
        val answers = mutableListOf<String?>()
        // onFailure adds a marker string, so a failure shows up in the compared list instead of
        // being lost.
        val callback = object : IGetActivationCodeCallback.Stub() {
            override fun onSuccess(activationCode: String?) { answers += activationCode }
            override fun onFailure() { answers += "failure" }
        }

        service.getActivationCode(callback)
        // Both calls share one callback, so answers holds two entries in call order.
        service.getActivationCodeForEid("89049032000000000000000000000001", callback)

        assertEquals(listOf("LPA:1\$smdp.example\$CODE-1", "LPA:1\$smdp.example\$CODE-1"), answers)
    }
}
