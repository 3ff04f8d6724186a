/*
 * Pairs an optional card filter type with optional text for a message.
 */
package com.ralvetro.data.model.support

import com.ralvetro.data.model.enums.SmsCardFilterType

data class SMSTypeModel(
    var smsCardFilterType: SmsCardFilterType? = null,
    var smsCardFilterText: String? = null
)
