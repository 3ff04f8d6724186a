/*
 * Date split into day, month, year and time strings, all empty by default, with no parsing here.
 */
package com.ralvetro.data.model.history

data class HistoryDate(
    var day: String = "",
    var month: String = "",
    var year: String = "",
    var time: String = ""
)
