/*
 * Empty request body that carries only what BaseRequestDto already defines.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class SysabexPackageRequestDto : BaseRequestDto()
