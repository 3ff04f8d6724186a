/*
 * Request body holding an optional map of string input keys to values.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class DecoderGenericRequestDTO(
    var inputKeyValueMap: Map<String,String>? = null
) : BaseRequestDto()
