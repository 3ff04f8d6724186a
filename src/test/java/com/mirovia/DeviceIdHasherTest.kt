/*
 * Checks that computeDeviceId changes when only ANDROID_ID changes, so two devices of one model
 * get different ids.
 */
package com.mirovia

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceIdHasherTest {

    private fun idWithAndroidId(androidId: String): String? {
        // Writes the value into secure settings before each computation, so the call sees it.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Secure.ANDROID_ID, androidId)
        return DeviceIdHasher.computeDeviceId()
    }

    @Test
    fun computeDeviceId_differsBetweenDevicesOfTheSameModel() {
        assertNotEquals(idWithAndroidId("1a2b3c4d5e6f7081"), idWithAndroidId("9f8e7d6c5b4a3921"))
    }
}
