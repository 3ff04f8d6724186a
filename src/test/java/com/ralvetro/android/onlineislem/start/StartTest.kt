package com.ralvetro.android.onlineislem.start

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.core.HiltApplication
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start, up to where it stops here: the application that the manifest names injects its
 * singletons when it is created, and the first of them that needs the app's encrypted database
 * (the page manager's DAO) opens it with the passphrase of the native library "constants2", which
 * the first commit lacks. The value stays absent, so the application's creation ends there, before
 * any screen (the splash, its start calls, the sign-in and the main screen) can run. The host here
 * is a plain application, so that the test itself creates the manifest's one and sees where it stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartTest {

    @Test
    fun theApplicationStopsWhereItsDatabaseNeedsTheAbsentNativePassphrase() {
        val host = ApplicationProvider.getApplicationContext<Application>()
        val app = HiltApplication()
        Application::class.java.getDeclaredMethod("attach", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, host.baseContext)
        val error = assertThrows(LinkageError::class.java) { app.onCreate() }
        assertTrue(error.toString(), error.toString().contains("constants2") || error.toString().contains("LocalConstants"))
    }
}
