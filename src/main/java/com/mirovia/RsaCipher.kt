/*
 * Encrypts and decrypts strings with RSA and PKCS#1 v1.5 padding, using Base64 DER keys from
 * NativeKeyProvider that are read once at construction. encrypt returns uppercase hex, while
 * decrypt expects Base64 input, so encrypt's output cannot be passed straight to decrypt.
 */
package com.mirovia

import android.util.Base64
import com.mirovia.turkiye.cryptology.NativeKeyProvider
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class RsaCipher {

    private val provider = NativeKeyProvider()

    private val publicKey = provider.getPubKey()
    private val privateKey = provider.getPriKey()

    fun encrypt(str: String): String {
        // A new Cipher is created per call. PKCS#1 padding limits plaintext to the key length in
        // bytes minus 11, e.g. 245 bytes for a 2048-bit key, and doFinal throws beyond that.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        Base64.decode(publicKey, Base64.DEFAULT)
            .also { keyBytes ->
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
                )
            }
        return cipher.doFinal(str.toByteArray(Charsets.UTF_8))
            .joinToString("", transform = HexFormatter)
            .uppercase()
    }

    fun decrypt(str: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")

        Base64.decode(privateKey, Base64.DEFAULT)
            .also { keyBytes ->
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(keyBytes))
                )
            }
        return String(cipher.doFinal(Base64.decode(str, Base64.DEFAULT)), Charsets.UTF_8)
    }

}
