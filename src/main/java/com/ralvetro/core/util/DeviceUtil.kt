/*
 * Reports how full device storage is, as a whole-number percentage string. It sums internal space
 * on the data partition and external space on the volume of the app's pictures directory, both
 * read from StatFs. Each size helper returns 0 when storage is unmounted or on any error, so the
 * percentage covers only the volumes that could be read.
 */
package com.ralvetro.core.util

import android.os.Environment
import android.os.StatFs
import com.ralvetro.core.CoreLibApplication

object DeviceUtil {
    private fun externalMemoryAvailable(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    fun calculateAvailableMemoryPercentage(): String? {
        try {
            val availableExternalAndInternalMemory =
                getAvailableInternalMemorySize() + getAvailableExternalMemorySize()
            val totalExternalAndInternalMemory =
                getTotalInternalMemorySize() + getTotalExternalMemorySize()
            val usedMemory = totalExternalAndInternalMemory - availableExternalAndInternalMemory
            // Long integer division truncates: 48 GB used of 64 GB total gives "75". A zero total
            // throws ArithmeticException, which the catch turns into null.
            return ((usedMemory * 100) / totalExternalAndInternalMemory).toString()
        } catch (e: Exception) {
            return null
        }
    }

    private fun getAvailableInternalMemorySize(): Long {
        return try {
            val path = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            // Bytes equal free blocks times block size, so 1,000 blocks of 4,096 bytes give
            // 4,096,000.
            availableBlocks * blockSize
        } catch (e: Exception) {
            0
        }
    }

    private fun getAvailableExternalMemorySize(): Long {
        return try {
            if (externalMemoryAvailable()) {
                val path =
                    CoreLibApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                // A null directory makes StatFs throw, and the catch below turns that into 0.
                val stat = StatFs(path?.path)
                val blockSize = stat.blockSizeLong
                val availableBlocks = stat.availableBlocksLong
                availableBlocks * blockSize
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }
    }

    private fun getTotalInternalMemorySize(): Long {
        return try {
            val path = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            totalBlocks * blockSize
        } catch (e: java.lang.Exception) {
            0
        }
    }

    private fun getTotalExternalMemorySize(): Long {
        return try {
            if (externalMemoryAvailable()) {
                val path =
                    CoreLibApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val stat = StatFs(path?.path)
                val blockSize = stat.blockSizeLong
                val totalBlocks = stat.blockCountLong
                totalBlocks * blockSize
            } else {
                0
            }
        } catch (e: java.lang.Exception) {
            0
        }
    }
}
