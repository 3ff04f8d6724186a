/*
 * Describes one card by nullable type, texts, icon URL, report key and up to two ButtonDto
 * buttons.
 */
package com.ralvetro.data.model.response.dynamicPage

import com.ralvetro.core.model.ButtonDto

data class DynamicCardItem(
    val cardType: String? = null,
    val title: String? = null,
    val descriptionText: String? = null,
    val iconUrl: String? = null,
    val reportKey: String? = null,
    val button: ButtonDto? = null,
    val secondButton: ButtonDto? = null
)
