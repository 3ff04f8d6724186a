/*
 * Carries the values of a network complaint form as a request built on BaseProblemRequestDto.
 * Because every field is a var, values can be set after construction. Because it is a data class,
 * equals, hashCode and copy cover all constructor fields.
 */
package com.ralvetro.data.model.request

import com.fasterxml.jackson.annotation.JsonIgnore
import com.ralvetro.data.model.base.BaseProblemRequestDto
import com.ralvetro.data.model.network.complaint.MapLocation
import com.ralvetro.data.model.network.complaint.enums.NetworkComplaintCategoryType
import com.ralvetro.data.model.network.complaint.enums.ProblemDuration

/**
 * Every field has a default, so the class can be built with no arguments. The field-level
 * JsonIgnore keeps location out of Jackson serialization, while latitude and longitude stay as
 * plain strings. deviceInfoMap starts as an empty map, not null.
 */
data class NetworkComplaintRequestDtoV3(
    var isOffline: Boolean = false,
    var voiceComboBox: NetworkComplaintCategoryType?= null,
    var numberTypeComboBox: NetworkComplaintCategoryType? = null,
    var urgentNumberComboBox: String? = null,
    var otherNumberTextBox: String? = null,

    var internetComboBox: NetworkComplaintCategoryType?= null,
    var roamingOperatorComboBox: String? = null,

    var explanationTextBoxValue: String? = null,
    var addressTextBox: String? = null,
    var floorComboBox: String? = null,
    var problemDurationRadioBox: ProblemDuration?= null,
    var latitude: String? = null,
    var longitude: String? = null,
    @field:JsonIgnore var location: MapLocation? = null,
    var isV2Request:Boolean = false,
    var deviceInfoMap: Map<String, String> = hashMapOf(),
    var isOneLocation:Boolean = false,
    var isNotExistForOthers: Boolean = false,
    var contactNumber: String?= null
): BaseProblemRequestDto()
