/*
 * Names the four kinds of bill setting update, one per setting.
 */
package com.sysabex.superonline.billsettings.data.model

enum class SolBillSettingType {
    CONTROL_LIMIT_UPDATE,

    SUBMISSION_TYPE_UPDATE,

    DETAILED_BILL_UPDATE,

    ADDRESS_UPDATE
}
