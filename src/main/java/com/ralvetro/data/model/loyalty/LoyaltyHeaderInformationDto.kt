/*
 * Describes the loyalty header: its text, gradient colours, tab title colours for the selected and
 * deselected states, and its tab groups, which start as an empty list.
 */
package com.ralvetro.data.model.loyalty

data class LoyaltyHeaderInformationDto(
        var title: String? = null,
        var description: String? = null,
        var startColor: String? = null,
        var endColor: String? = null,
        var tabSelectedTitleColor: String? = null,
        var tabSelectedTitleUnderlineColor: String? = null,
        var tabDeselectedTitleColor: String? = null,
        var groupInfoList: MutableList<LoyaltyHeaderGroupDto> = mutableListOf()
)
