/*
 * Pairs an optional title with optional description text; both default to null.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

data class FaqUIModel(
    val title: String? = null,
    val descriptionHtml: String? = null // HTML formatındaki açıklama
)
