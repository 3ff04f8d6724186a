/*
 * Holds one name-value pair that Jackson maps to and from the JSON keys processParameterName and
 * value, both nullable.
 */
package com.ralvetro.data.model.request.demand

import com.fasterxml.jackson.annotation.JsonProperty

data class AdditionalTextBoxes(@JsonProperty("processParameterName")
                               var processParameterName: String? = null,
                               @JsonProperty("value")
                               var value: String? = null)
