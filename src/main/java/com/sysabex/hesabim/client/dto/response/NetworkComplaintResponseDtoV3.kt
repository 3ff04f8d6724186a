/*
 * Carries a network complaint form's controls as four mutable lists plus a roaming flag; every
 * property has a default, so a no-argument instance has empty lists and isRoaming false.
 */
package com.sysabex.hesabim.client.dto.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.network.complaint.Button
import com.sysabex.hesabim.client.dto.network.complaint.CheckBox
import com.sysabex.hesabim.client.dto.network.complaint.ComboBox
import com.sysabex.hesabim.client.dto.network.complaint.TextBox

/**
 * Generated equals, hashCode, toString and copy use only these five properties, not state
 * inherited from BaseResponseDto.
 */
data class NetworkComplaintResponseDtoV3 (
        var combos: MutableList<ComboBox> = ArrayList(),
        var textBoxes: MutableList<TextBox> = ArrayList(),
        var buttons: MutableList<Button> = ArrayList(),
        var checkBoxes: MutableList<CheckBox> = ArrayList(),
        var isRoaming: Boolean = false

) : BaseResponseDto()
