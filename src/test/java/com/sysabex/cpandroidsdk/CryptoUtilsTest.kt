/*
 * Checks CryptoUtils' AES-256 encryption and its XOR helper. The test decrypts encryptAes256
 * output itself to pin down the payload layout. It also applies the XOR result to the same key
 * prefix to show the input comes back.
 */
package com.sysabex.cpandroidsdk

import android.util.Base64
import com.sysabex.cpandroidsdk.utils.CryptoUtils
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CryptoUtilsTest {

    /**
     * Reads the payload as Base64 of a 12-byte GCM IV followed by the ciphertext with its 128-bit
     * tag. doFinal throws if the key, IV or tag don't match.
     */
    private fun decrypt(key: String, payload: String): String {
        val bytes = Base64.decode(payload, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), GCMParameterSpec(128, bytes.copyOfRange(0, 12)))
        return String(cipher.doFinal(bytes.copyOfRange(12, bytes.size)))
    }

    @Test
    fun loginFieldEncryptionRoundTripsWithAFreshIvEachTime() {
        // 32 ASCII characters give 32 key bytes, the AES-256 key size.
        val key = "0123456789abcdef0123456789abcdef"
        val first = CryptoUtils.encryptAes256(key, "channel-1")!!
        val second = CryptoUtils.encryptAes256(key, "channel-1")!!
        assertEquals("channel-1", decrypt(key, first))
        // Equal plaintexts give different payloads because each call uses a new IV.
        assertNotEquals(first, second)
    }

    @Test
    fun keyOfAnUnusableLengthGivesNoCiphertext() {
        // Neither 9 bytes nor 0 bytes is an AES key length, so both calls return null.
        assertNull(CryptoUtils.encryptAes256("short-key", "text"))
        assertNull(CryptoUtils.encryptAes256("", "text"))
    }

    @Test
    fun xorKeyIsCutToTheShorterInputAndUndoesItself() {
        // "prefix-and-salt" has 15 characters and "session" has 7, so the result is cut to 7.
        val key = CryptoUtils.xor("prefix-and-salt", "session")!!
        assertEquals(7, key.length)
        // XOR with the same 7-character prefix undoes the first XOR.
        assertEquals("session", CryptoUtils.xor("prefix-and-salt".take(7), key))
    }
}
