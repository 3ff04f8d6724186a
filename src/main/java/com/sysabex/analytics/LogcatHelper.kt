package com.sysabex.analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Held by the application for its lifetime.
 */
@Singleton
class LogcatHelper @Inject constructor()
