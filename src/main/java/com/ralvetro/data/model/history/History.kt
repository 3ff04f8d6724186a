/*
 * Mutable history record; only the info label and value may be null, while the other text fields
 * default to empty strings and the date to an empty HistoryDate.
 */
package com.ralvetro.data.model.history

data class History(
    var title: String = "",
    var description: String = "",
    var infoLabel: String? = null,
    var infoValue: String? = null,
    var channelLabel: String = "",
    var channelValue: String = "",
    var date: HistoryDate = HistoryDate()
)
