/*
 * Groups card DTOs under an optional header; cardList is nullable and can be replaced after
 * construction.
 */
package com.ralvetro.data.model.turkcellsearch

import com.ralvetro.data.model.card.BaseCardDTO

data class SuggestionGroup(
    val headerTitle: String?=null,
    var cardList: List<BaseCardDTO>?=null
)
