/*
 * Logout response adding no fields of its own to BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

class LogoutResponseDto :  BaseResponseDto()
