/*
 * Holds a mutable list of priority offers, which starts out empty.
 */
package com.ralvetro.data.model.response

data class TechnicalComponentListDTO(
        var priorityOffers: ArrayList<PriorityOffersDTO> = ArrayList()
)
