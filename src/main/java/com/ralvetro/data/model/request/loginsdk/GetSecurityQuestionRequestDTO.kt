/*
 * Adds no fields, so it sends only what BaseRequestDto holds.
 */
package com.ralvetro.data.model.request.loginsdk

import com.ralvetro.data.model.base.BaseRequestDto

class GetSecurityQuestionRequestDTO : BaseRequestDto()
