package com.sysabex.local

import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The database passphrase comes from the native library "constants2", which is not in the
 * project: the encrypted content database can't be opened without it.
 */
class DORoomDatabaseTest {

    @Test
    fun encryptedDatabaseStopsWithoutItsNativePassphrase() {
        val error = assertThrows(UnsatisfiedLinkError::class.java) {
            Class.forName("com.sysabex.local.db.DORoomDatabase")
        }
        assertTrue(error.toString(), error.message!!.contains("constants2"))
    }
}
