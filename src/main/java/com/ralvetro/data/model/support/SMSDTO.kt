/*
 * Message record: sender, content, date and hour text, type, and raw Date, all nullable.
 */
package com.ralvetro.data.model.support

import java.util.Date

data class SMSDTO(
    var sender: String? = null,
    var content: String? = null,
    var date: String? = null,
    var hour: String? = null,
    var type: SMSTypeModel? = null,
    var rawDate: Date? = null
)
