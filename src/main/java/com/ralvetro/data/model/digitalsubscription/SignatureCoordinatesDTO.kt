/*
 * Holds optional page and box placement values for a signature, mixing Float and Double fields.
 */
package com.ralvetro.data.model.digitalsubscription

data class SignatureCoordinatesDTO(
        var bottom: Float? = null,
        var height: Double? = null,
        var left: Float? = null,
        var page: Double? = null,
        var width: Double? = null,
)
