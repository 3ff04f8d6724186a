/*
 * Text for a one-button dialog; every field may be null.
 */
package com.sysabex.superonline.core.model

data class OneButtonDialogInfo(
    val title: String? = null,
    val message: String? = null,
    val buttonText: String? = null
)
