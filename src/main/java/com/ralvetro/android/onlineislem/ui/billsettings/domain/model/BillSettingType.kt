/*
 * Lists the kinds of bill-setting change, serialized by constant name, so renaming a constant
 * changes its encoded form.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class BillSettingType {
    CONTROL_LIMIT_UPDATE,
    BILL_DATE_UPDATE,
    SUBMISSION_TYPE_UPDATE,
    DETAILED_BILL_UPDATE,
    ADDRESS_UPDATE
}
