/*
 * A plain request holder for a flex button, in which every field defaults to null.
 */
package com.sysabex.cpandroidsdk.data.model.flexbutton

internal data class FlexButtonRequest(
    val type: String? = null,
    val title: String? = null,
    val payload: String? = null,
)
