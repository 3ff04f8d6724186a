package com.sysabex.quarara

import io.quarara.Callback
import io.quarara.QuararaIO
import io.quarara.Session
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object QuararaHelper {
    /**
     * The license must be set before start() so the SDK runs under this key.
     */
    fun initializeQuarara(key: String){
        QuararaIO.instance().license(key)
        QuararaIO.instance().start()
    }

    /**
     * Suspends until Quarara reports back. If the session or its code is null without an error,
     * the coroutine never resumes.
     */
    suspend fun generateQuararaSupportCode() : String = suspendCoroutine { continuation ->
        QuararaIO.instance().createSession(object : Callback<Error, Session> {
            override fun call(error: Error?, session: Session?) {
                if (error != null) {
                    // The SDK error is wrapped in a plain Exception whose message embeds its text.
                    continuation.resumeWithException(Exception("Quarara Error: $error"))
                } else if (session != null) {
                    val code = session.code()
                    code?.let { continuation.resume(it) }
                }
            }
        })
    }

}
