/*
 * Response type that adds no fields, so it carries only what BaseResponseDto defines.
 */
package com.ralvetro.data.model.response.report

import com.ralvetro.data.model.base.BaseResponseDto

class MarsReportForShopSpecificOffersDTO : BaseResponseDto()
