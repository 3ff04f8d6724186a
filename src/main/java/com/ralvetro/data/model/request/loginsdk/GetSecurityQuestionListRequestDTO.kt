/*
 * An empty request type whose content comes only from BaseRequestDto.
 */
package com.ralvetro.data.model.request.loginsdk

import com.ralvetro.data.model.base.BaseRequestDto

class GetSecurityQuestionListRequestDTO : BaseRequestDto()
