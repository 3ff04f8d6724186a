/*
 * Holds a day, hour, minute and second count, each starting at zero and paired with an optional
 * label, plus a nullable showRemaining flag defaulting to false.
 */
package com.ralvetro.data.model.card

import com.ralvetro.data.model.base.BaseDto

data class Duration(
    var day:Int = 0,
    var dayLabel: String? = null,
    var hour: Int = 0,
    var hourLabel: String? = null,
    var minute:Int = 0,
    var minuteLabel: String? = null,
    var second:Int = 0,
    var secondLabel: String? = null,
    var showRemaining:Boolean? = false
):BaseDto()
