/*
 * Declares no fields of its own, so it sends only what BaseRequestDto carries.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class SolPermissionControlRequestDto(): BaseRequestDto()
