/*
 * Reply with no fields of its own; @Keep protects the empty constructor from code shrinking.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

class UpdatePermissionResponse @Keep constructor() : BaseResponseDto()
