/*
 * Response type adding no fields beyond those BaseResponseDto supplies.
 */
package com.ralvetro.data.model.clientreport

import com.ralvetro.data.model.base.BaseResponseDto

class ClientReportResponse : BaseResponseDto()
