/*
 * Adds no fields of its own beyond the base response.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

class SysabexPackageMarsLogResponseDto : BaseResponseDto()
