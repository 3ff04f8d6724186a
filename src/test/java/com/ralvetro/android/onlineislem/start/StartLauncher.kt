package com.ralvetro.android.onlineislem.start

import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README, "Start the app"): Robolectric, as the host, creates the application
 * that the manifest names and launches its launcher activity with the backend and sign-in stand-ins
 * on this machine, then prints each screen started and the texts that the front one shows, and
 * writes a PNG of it. Settings: start.data (the backend's data directory, default
 * src/test/resources/start-backend), start.seconds (how long the app runs, default 20), start.png
 * (default target/start.png). Its name matches no test pattern, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {

    companion object {
        private lateinit var host: StartHost

        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            host = StartHost(File(System.getProperty("start.data", "src/test/resources/start-backend")))
            println("backend stand-in: ${host.backend.baseUrl}, sign-in stand-in: ${host.signIn.baseUrl}")
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() = host.close()
    }

    @Test
    fun start() {
        host.launch()
        host.run(System.getProperty("start.seconds", "20").toLong() * 1000)
        host.screens.forEach { println("screen: ${it.javaClass.name}${if (it.isFinishing) " (finished)" else ""}") }
        val top = host.top()
        println("${top.javaClass.simpleName} shows:")
        host.texts(top).forEach { println("  $it") }
        val png = File(System.getProperty("start.png", "target/start.png"))
        host.png(top, png)
        println("wrote ${png.absolutePath}")
    }
}
