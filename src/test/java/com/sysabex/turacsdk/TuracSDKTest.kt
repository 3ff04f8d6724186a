/*
 * These tests drive TuracSDK against a JDK HttpServer on a free local port, which logs each
 * request's path, appKey header and body and answers by path. Its endpoint list points the SDK
 * back at the same server for the application record, device registration, device update and crowd
 * uploads. setUp clears the AppDatabase singleton by reflection and installs a synchronous test
 * WorkManager. The tests call init, which waits for the callback while pumping the main looper,
 * then inspect the logged requests, PrefHelper values and the stored Room readings. They run
 * UploadWorker on its own thread.
 */
package com.sysabex.turacsdk

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.sun.net.httpserver.HttpServer
import com.sysabex.turacsdk.Constants.Constant
import com.sysabex.turacsdk.Database.AppDatabase
import com.sysabex.turacsdk.InterFaces.ResponseCallback
import com.sysabex.turacsdk.helper.GeneralHelper
import com.sysabex.turacsdk.helper.PrefHelper
import com.sysabex.turacsdk.workers.UploadWorker
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TuracSDKTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: HttpServer
    /**
     * A copy-on-write list is used because the server's handler threads append to it while the
     * test thread reads it.
     */
    private val requests = CopyOnWriteArrayList<Triple<String, String?, String>>()
    /**
     * These values are read by the handler at request time, so a test must change them before the
     * request it should affect.
     */
    private var appActive = true
    private var crowdStatus = 200

    @Before
    fun setUp() {
        // Nulling the cached instance makes each test open a fresh database instead of reusing the
        // previous test's, which tearDown closes.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // SynchronousExecutor runs work that the SDK enqueues inline on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // A fixed ANDROID_ID makes the device id predictable, and the assertions expect it in the
        // request body and in prefs.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Port 0 lets the system pick a free port, and the base URL is built from the port it
        // chose.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests += Triple(exchange.requestURI.path, exchange.requestHeaders.getFirst("appKey"), body)
            val (status, reply) = when (exchange.requestURI.path) {
                "/endpoints" -> 200 to """[{"name":"getApplication","uri":"$base/app"},{"name":"addDevice","uri":"$base/device"},
                    {"name":"updateDevice","uri":"$base/device/update"},{"name":"addCrowdSource","uri":"$base/crowd"}]"""
                "/app" -> 200 to """{"id":7,"guid":"g-7","isActive":$appActive}"""
                "/crowd" -> crowdStatus to "true"
                else -> 200 to "true"
            }
            val bytes = reply.toByteArray()
            // The length is the byte count of the reply, which is the value sendResponseHeaders
            // expects.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The base URL ends with a slash and is set only after the server has started.
        Constant.baseUrl = "$base/"
    }

    @After
    fun tearDown() {
        server.stop(0)
        (AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as AppDatabase?)?.close()
        WorkManagerTestInitHelper.closeWorkDatabase()
    }

    /**
     * The callback fires on the main looper, so the loop idles it until a result arrives or 30 s
     * pass. The !! throws if neither callback ran.
     */
    private fun init(permission: Boolean = true): Result<Boolean> {
        var result: Result<Boolean>? = null
        TuracSDK.init(object : ResponseCallback {
            override fun onSuccess(state: Boolean) { result = Result.success(state) }
            override fun onFailure(t: Throwable) { result = Result.failure(t) }
        }, context, "app-key-1", "POSTPAID", permission, "5321234567", "user@example.com", "9.9")
        val end = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    /** Runs the worker off the main thread, as WorkManager does, while the main looper delivers Retrofit's callbacks. */
    private fun runUploadWorker() {
        // The test calls doWork directly instead of enqueuing the worker. It runs on a separate
        // thread because it waits on callbacks that only the main looper, pumped below, can
        // deliver.
        val worker = TestWorkerBuilder.from(context, UploadWorker::class.java, Executors.newSingleThreadExecutor()).build()
        val thread = Thread { worker.doWork() }.apply { start() }
        while (thread.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            thread.join(10)
        }
    }

    /**
     * runBlocking is used because the Room read is a suspend function.
     */
    private fun storedReadings() = runBlocking { GeneralHelper.getAllDataFromRoomDatabase() }

    @Test
    fun initRegistersTheDeviceAndTheWorkerUploadsAStoredReading() {
        assertTrue(init().getOrThrow())

        val device = requests.single { it.first == "/device" }
        assertEquals("app-key-1", device.second)
        assertTrue(device.third.contains("\"deviceId\":\"device-1\""))
        assertEquals("device-1", PrefHelper.getString("deviceID"))
        assertEquals(7, PrefHelper.getInt("appId"))
        assertEquals("Worker is running", TuracSDK.GetSdkStatus())
        // init itself sends one reading, tagged appForeground.
        assertTrue(requests.single { it.first == "/crowd" }.third.contains("\"triggerName\":\"appForeground\""))

        runUploadWorker()
        // The last crowd request is the worker's, which comes after the appForeground one from
        // init.
        val uploaded = requests.filter { it.first == "/crowd" }.last().third
        assertTrue(uploaded.contains("\"triggerName\":\"worker\""))
        assertTrue(uploaded.contains("\"appVersion\":\"9.9\""))
        // Once the service accepts the upload, the reading is removed from Room.
        assertTrue(storedReadings().isEmpty())
    }

    @Test
    fun aReadingTheServiceRefusesStaysStoredForTheNextRun() {
        init().getOrThrow()
        // The status is switched after init so that only the worker's upload is refused.
        crowdStatus = 500
        runUploadWorker()

        // single() requires exactly one kept reading, the worker's.
        val kept = storedReadings().single()
        assertEquals("worker", kept.csClickHouse.triggerName)
        assertEquals("device-1", kept.deviceId)
    }

    @Test
    fun aSecondInitWithTheSameDeviceDoesNotRegisterAgain() {
        init().getOrThrow()
        init().getOrThrow()
        // The second init finds the same device id already stored and does not register it again.
        assertEquals(1, requests.count { it.first == "/device" })
    }

    @Test
    fun anInactiveApplicationFailsAndStoresNoDevice() {
        appActive = false
        // An inactive application reports failure through the callback, saves no device id and
        // leaves the SDK uninitialised.
        assertEquals("Application is inactive", init().exceptionOrNull()?.message)
        assertNull(PrefHelper.getString("deviceID"))
        assertFalse(TuracSDK.isSdkInitialized())
    }

    @Test
    fun withoutConsentInitSucceedsWithoutCallingTheService() {
        // Without permission, init reports success without sending a single request.
        assertTrue(init(permission = false).getOrThrow())
        assertTrue(requests.isEmpty())
        assertEquals("SDK is not initialized", TuracSDK.GetSdkStatus())
    }

    @Test
    fun updateDeviceSendsOnlyWhenTheLoginChanged() {
        init().getOrThrow()
        var updated: Boolean? = null
        val callback = object : ResponseCallback {
            override fun onSuccess(state: Boolean) { updated = state }
            override fun onFailure(t: Throwable) { updated = false }
        }
        // With an unchanged login, the callback reports true after one looper idle, with no
        // request sent.
        TuracSDK.UpdateDevice(callback, "5321234567", "user@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, requests.count { it.first == "/device/update" })
        assertEquals(true, updated)
        updated = null

        // A changed number sends an update that carries the new value, and the reply arrives
        // asynchronously, so the test waits for it.
        TuracSDK.UpdateDevice(callback, "5329999999", "user@example.com")
        val end = System.currentTimeMillis() + 30_000
        while (updated == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, updated)
        assertTrue(requests.single { it.first == "/device/update" }.third.contains("\"loginMsisnd\":\"5329999999\""))
    }
}
