package com.ralvetro.android.onlineislem.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.AppVariables
import com.ralvetro.data.DataVariables
import java.io.File
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start, as the launcher runs it: the application that the manifest names starts, its launcher
 * activity (the splash) reads the start-up data (control JSON and the start call) from the backend
 * stand-in and runs the start flow up to the sign-in. The sign-in's application id comes from the
 * native library that the first commit lacks, so the gateway refuses to start and the splash stays
 * the front screen: the hand-on to the main screen follows a sign-in result.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        private val dataDir: File = Files.createTempDirectory("start-data").toFile()
        private lateinit var host: StartHost

        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            File(dataDir, "control.json").writeText("""{"status":{"code":"0"},"androidForceUpdate":"false","allowLogin":"true"}""")
            File(dataDir, "turkcellim_android").mkdirs()
            File(dataDir, "turkcellim_android/appStart.json").writeText("""{"status":{"code":"0"},"content":{"cmsversion":"7"}}""")
            File(dataDir, "turkcellim_android/appStart.headers").writeText("Set-Cookie: redis.sessionId=start-1; Path=/\n")
            host = StartHost(dataDir)
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            host.close()
            dataDir.deleteRecursively()
        }
    }

    @Test
    fun theApplicationStartsAndTheSplashReadsItsStartDataFromTheBackend() {
        assertEquals(
            "com.ralvetro.android.onlineislem.core.HiltApplication",
            ApplicationProvider.getApplicationContext<Application>().javaClass.name
        )
        val splash = host.launch()
        assertEquals("com.ralvetro.android.onlineislem.ui.splash.SplashActivity", splash.javaClass.name)

        host.run(30_000) { AppVariables.isAppStartCompleted.value != null }

        val asked = host.backend.requests().map { it.method + " " + it.path }
        assertTrue(asked.toString(), asked.contains("POST /control.json"))
        assertTrue(asked.toString(), asked.contains("POST /turkcellim_android/appStart.json"))
        assertEquals("7", DataVariables.appStartResponse?.cmsversion)
        assertEquals(true, AppVariables.isAppStartCompleted.value?.content)
        assertEquals(listOf(splash), host.screens)
        assertFalse(splash.isFinishing)
    }
}
