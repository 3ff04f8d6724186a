package com.sysabex.turacsdk.Managers

/**
 * Keeps the app key given to TuracSDK.init encrypted at rest (preference "token"); ApiClient reads
 * it back to identify the app to the service.
 */
class TokenManager {
    private val secretKeyManager = SecretKeyManager()

    fun encryptToken(appKey: String): String? = secretKeyManager.encrypt(appKey)

    fun decryptToken(token: String?): String? = secretKeyManager.decrypt(token)
}
