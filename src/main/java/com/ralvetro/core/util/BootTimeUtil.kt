/*
 * Works out the device boot time as epoch seconds and computes it only once per instance. It first
 * parses the btime line of /proc/stat, and if that fails it takes wall-clock time minus time since
 * boot. The class is a Dagger singleton, so the cached value is shared app-wide.
 */
package com.ralvetro.core.util

import android.os.SystemClock
import com.sysabex.analytics.TLogger
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BootTimeUtil @Inject constructor() {
    private val TAG = "BootTimeUtil"
    private val PROC_STAT_PATH = "/proc/stat"
    private val BTIME_PREFIX = "btime"
    private val MILLIS_PER_SECOND = 1000L

    /**
     * Cache in seconds, not milliseconds; it stays null until the first getBootTimeEpoch call.
     */
    private var bootTime: Long? = null

    private fun getBootTimeMillis(): Long {
        try {
            // Takes the last space-separated token of the first btime line, so "btime 1000" yields
            // 1000 seconds; a non-numeric token gives null.
            val bootTimeSec = File(PROC_STAT_PATH)
                .inputStream()
                .bufferedReader()
                .useLines { lines ->
                    lines.firstOrNull { it.startsWith(BTIME_PREFIX) }
                        ?.split(" ")
                        ?.lastOrNull()
                        ?.toLongOrNull()
                }

            if (bootTimeSec != null) {
                val bootTimeMillis = bootTimeSec * MILLIS_PER_SECOND
                TLogger.w(TAG, "Boot time ($BTIME_PREFIX): $bootTimeMillis ms")
                return bootTimeMillis
            }
        } catch (e: Exception) {
            TLogger.d(TAG, "Failed to read $PROC_STAT_PATH: ${e.message}")
        }

        // Derive boot time from wall clock minus time since boot
        val fallbackBootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        TLogger.w(TAG, "Using fallback boot time: $fallbackBootTime ms")
        return fallbackBootTime
    }

    fun getBootTimeEpoch(): Long {
        bootTime?.let {
            return it
        }

        // Divides the millisecond value back to seconds, so a fallback result loses its sub-second
        // part.
        val epochSec = getBootTimeMillis() / MILLIS_PER_SECOND
        bootTime = epochSec
        TLogger.d(TAG, "Boot time epoch: $epochSec")
        return epochSec
    }
}
