/*
 * Adds no fields of its own; its whole content comes from BaseResponseDto.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response

import com.ralvetro.data.model.base.BaseResponseDto

class SaveBiometricPermissionResponseDto(): BaseResponseDto()
