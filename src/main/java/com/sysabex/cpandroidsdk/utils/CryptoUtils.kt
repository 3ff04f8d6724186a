/*
 * Provides AES-256-GCM encryption that returns Base64 text, and a byte-wise XOR of two strings;
 * both log a warning and return null on failure instead of throwing.
 */
package com.sysabex.cpandroidsdk.utils

import android.util.Base64
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object CryptoUtils {
    fun encryptAes256(key: String, plaintext: String): String? {
        // An empty key is only logged; SecretKeySpec then throws inside the try, so the call
        // returns null.
        if (key.isEmpty()) {
            ChatBotLogger.warning(
                key = ChatbotLogKey.ENCRYPT_AES256_EMPTY_KEY,
            )
        }
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        // The length check only warns: a 16- or 24-byte key still encrypts as AES-128 or AES-192,
        // and other sizes fail in init and return null.
        if (keyBytes.size != 32) {
            ChatBotLogger.warning(
                key = ChatbotLogKey.ENCRYPT_AES256,
                detailedMessage = "Encryption key must be 32 bytes long"
            )
        }
        return try {
            val secretKey: SecretKey = SecretKeySpec(keyBytes, "AES")

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")

            // A fresh random 12-byte nonce on every call, so equal inputs give different outputs.
            val iv = ByteArray(12).also {
                SecureRandom().nextBytes(it)
            }

            val spec = GCMParameterSpec(128, iv)

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec)

            val plaintextBytes = plaintext.toByteArray(Charsets.UTF_8)
            val encryptedData = cipher.doFinal(plaintextBytes)

            // The output is the nonce, then the ciphertext with GCM's 16-byte tag appended; 5
            // plaintext bytes give 12+5+16 = 33 bytes, which is 44 Base64 characters.
            val resultBytes = iv + encryptedData
            Base64.encodeToString(resultBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            ChatBotLogger.warning(
                key = ChatbotLogKey.ENCRYPT_AES256,
                detailedMessage = "AES-256 encryption failed Error Detail: ${e.stackTraceToString()}"
            )
            null
        }
    }

    fun xor(first: String, second: String): String? {
        if (first.isEmpty() || second.isEmpty()) {
            ChatBotLogger.warning(
                key = ChatbotLogKey.ENCRYPT_XOR_EMPTY_STRING,
            )
        }
        return try {
            val bytes1 = first.toByteArray(Charsets.UTF_8)
            val bytes2 = second.toByteArray(Charsets.UTF_8)

            // The result is as long as the shorter input: "ab" with "a" XORs only the first byte,
            // 0x61 xor 0x61 = 0, giving one NUL character.
            val minLength = minOf(bytes1.size, bytes2.size)

            val resultBytes = ByteArray(minLength)
            for (i in 0 until minLength) {
                resultBytes[i] = (bytes1[i].toInt() xor bytes2[i].toInt()).toByte()
            }
            // Bytes that are not valid UTF-8 decode to replacement characters, so the XORed bytes
            // cannot always be recovered from the string.
            String(resultBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            ChatBotLogger.warning(
                key = ChatbotLogKey.ENCRYPT_XOR,
                detailedMessage = "XOR failed: ${e.stackTraceToString()}"
            )
            null
        }
    }
}

/** Lowercase hex SHA-256 of the UTF-8 bytes, as used to hash ids in logs. */
internal fun String.sha256(): String =
    java.security.MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
