/*
 * Carries the title, message, button text and click callbacks for a single-button dialog, with
 * content type defaulting to STRING.
 */
package com.sysabex.payment.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.core.dialog.model.ContentType
import kotlinx.coroutines.CoroutineScope

/**
 * All three callbacks are optional and null by default; one takes a CoroutineScope passed in by
 * its caller.
 */
@StabilityInferred(parameters = 1)
data class OneButtonDialogData(
    val title: String? = null,
    val message: String? = null,
    val contentType: ContentType = ContentType.STRING,
    val buttonText: String? = null,
    val onClickButton: (() -> Unit)? = null,
    val onClickDismissButton: (() -> Unit)? = null,
    val onClickButtonWithScope: ((coroutineScope: CoroutineScope) -> Unit)? = null,
)
