/*
 * A request type that adds no fields to those BaseRequestDto may declare.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.switchconfirm.switchon

import com.ralvetro.data.model.base.BaseRequestDto

class SwitchOnRequestDto : BaseRequestDto()
