/*
 * Maps a video entry from JSON with Moshi, binding snake_case keys to camelCase properties. All
 * values are nullable but have no defaults.
 */
package com.sysabex.cpandroidsdk.data.model.video

import com.squareup.moshi.Json

data class VideoDataModel(
    @Json(name = "description") val description : String?,
    @Json(name = "height") val height : Int?,
    @Json(name = "thumbnail_url") val thumbnailUrl : String?,
    @Json(name = "title") val title : String?,
    @Json(name = "video_type") val videoType : String?,
    @Json(name = "video_url") val videoUrl : String?,
    @Json(name = "width") val width : Int?,
    )
