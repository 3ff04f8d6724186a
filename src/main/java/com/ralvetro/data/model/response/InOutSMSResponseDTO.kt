/*
 * Holds an SMS response: a list of SMSDTO entries, the filter options, the currently selected
 * filter type and an offset.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.enums.SmsCardFilterType
import com.ralvetro.data.model.support.SMSDTO
import com.ralvetro.data.model.support.SMSTypeModel

/**
 * Every property is a nullable var that defaults to null, so the class can be built with no
 * arguments.
 */
data class InOutSMSResponseDTO(
    var showAllButton: String? = null,
    var smsList: List<SMSDTO>? = null,
    var filterList: MutableList<SMSTypeModel>? = null,
    var currentSmsCardFilterType: SmsCardFilterType? = null,
    var offset: Int? = null
) : BaseResponseDto()
