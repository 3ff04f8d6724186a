/*
 * Extends the base response with mutable fields typed like Content's, both defaulting to null.
 */
package com.ralvetro.data.model.landingpage

import com.ralvetro.data.model.base.BaseResponseDto

data class LandingPageModuleDto(

    var modulesStructure: List<List<String>>? = null,

    var moduleItems: List<LandingModuleItem>? = null

) : BaseResponseDto()
