/*
 * Plain, non-data request with one optional process key and no base class.
 */
package com.sysabex.tourist.main.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

class GetAgreementRequest(
    @JsonProperty(value = "processKey")
    var processKey: String? = null
)
