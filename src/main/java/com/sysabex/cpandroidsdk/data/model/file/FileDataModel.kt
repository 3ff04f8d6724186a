/*
 * Holds one file entry that Moshi parses from JSON, with each snake_case key mapped to a property.
 */
package com.sysabex.cpandroidsdk.data.model.file

import com.squareup.moshi.Json

/**
 * Only url is a var, so it can be changed after parsing; height and width come in as strings, not
 * numbers.
 */
internal data class FileDataModel(

    @Json(name = "file_can_download")
    val fileCanDownload: Boolean,

    @Json(name = "height")
    val height: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "url")
    var url: String,

    @Json(name = "width")
    val width: String?,

    @Json(name = "width_ratio")
    val widthRatio: Double?,

    @Json(name = "type")
    val type: String?,
)
