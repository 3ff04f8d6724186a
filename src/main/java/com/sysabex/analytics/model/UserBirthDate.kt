package com.sysabex.analytics.model

/**
 * Birth date with a 1-based month.
 */
class UserBirthDate(
    var day: Int = 0,
    var month: Int = 0,
    var year: Int = 0
)
