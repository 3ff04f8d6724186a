/*
 * Empty response subclass whose no-arg constructor is marked @Keep so code shrinking keeps it.
 */
package com.ralvetro.data.model.response.report

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

class SolOfferMarsReportResponseDTO @Keep constructor() : BaseResponseDto()
