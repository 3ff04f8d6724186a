package com.sysabex.acquisition.core

import android.net.Uri
import java.io.Serializable

/**
 * Serializable so it can travel in an Intent extra or Bundle; videoUri must itself be serializable
 * at runtime.
 */
data class ScreenCaptureEventResponse(val videoUri: Uri): Serializable
