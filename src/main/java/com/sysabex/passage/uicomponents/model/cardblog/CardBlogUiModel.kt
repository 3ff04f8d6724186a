/*
 * Groups a nullable list of blog cards with a required header and an optional background color
 * string.
 */
package com.sysabex.passage.uicomponents.model.cardblog

import com.sysabex.passage.uicomponents.model.HasHeaderUiModel
import com.sysabex.passage.uicomponents.model.util.HeaderUiModel

/**
 * The HasHeaderUiModel interface exposes headerUiModel.
 */
data class CardBlogUiModel(
    val blogCards: List<CardBlogItem>?,
    override val headerUiModel: HeaderUiModel,
    val backgroundColor: String?
) : HasHeaderUiModel
