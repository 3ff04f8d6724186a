package com.sysabex.turacsdk.Managers

import android.util.Base64
import com.sysabex.turacsdk.helper.PrefHelper
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/GCM for values kept in the SDK's preferences. The key is made once per install and kept
 * beside them; encrypt and decrypt answer null instead of throwing.
 */
class SecretKeyManager {

    fun encrypt(plainText: String): String? = try {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(), GCMParameterSpec(TAG_BITS, iv))
        Base64.encodeToString(iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }

    fun decrypt(encrypted: String?): String? = try {
        if (encrypted == null) null else {
            val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        }
    } catch (e: Exception) {
        null
    }

    private fun secretKey(): SecretKey {
        val stored = PrefHelper.getString(KEY_PREF)
        if (stored != null) return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        PrefHelper.putString(KEY_PREF, Base64.encodeToString(key.encoded, Base64.NO_WRAP))
        return key
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_PREF = "secretKey"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
