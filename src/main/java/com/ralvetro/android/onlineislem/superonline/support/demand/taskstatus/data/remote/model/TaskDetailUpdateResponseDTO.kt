/*
 * Response type for the task update POST, adding no fields to BaseResponseDto.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.model

import androidx.annotation.Keep
import com.ralvetro.data.model.base.BaseResponseDto

class TaskDetailUpdateResponseDTO @Keep constructor() : BaseResponseDto()
