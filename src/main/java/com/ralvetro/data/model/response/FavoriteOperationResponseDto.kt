/*
 * Open subclass of BaseResponseDto with no fields of its own, so other types can extend it.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

open class FavoriteOperationResponseDto : BaseResponseDto()
