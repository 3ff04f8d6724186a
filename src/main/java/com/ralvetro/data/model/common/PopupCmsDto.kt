/*
 * Wraps an optional popup with a title, description and up to two buttons; every field defaults to
 * null.
 */
package com.ralvetro.data.model.common

import com.ralvetro.core.model.ButtonDto

data class PopupCmsDto(
    val popup: Popup? = null
) {
    data class Popup(
        val title: String? = null,
        val description: String? = null,
        val button : ButtonDto? = null,
        val button2 : ButtonDto? = null
    )
}
