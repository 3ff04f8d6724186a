/*
 * Carries the optional title, message and button text for a single-button dialog.
 */
package com.sysabex.acquisition.core.model

data class OneButtonDialogInfo(
    val title: String? = null,
    val message: String? = null,
    private val buttonText: String? = null
)
