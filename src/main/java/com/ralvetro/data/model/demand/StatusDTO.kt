/*
 * Pairs a nullable DemandStatus with its display title and color strings.
 */
package com.ralvetro.data.model.demand

data class StatusDTO(
    var colorCode: String? = null,
    var title: String? = null,
    var startColor: String? = null,
    var endColor: String? = null,
    var status: DemandStatus? = null
)
