/*
 * Holds a screen's title, description, subtitles, more-info, progress and permission-type
 * sections; every field defaults to null, so any section can be absent.
 */
package com.ralvetro.data.model.turac

data class TuracScreenCmsDto(
    val screenTitle: String? = null,
    val screenDescription: String? = null,
    val screenSubtitles: ScreenSubtitles? = null,
    val screenDescriptionMoreInfo: ScreenDescriptionMoreInfo? = null,
    val progress: Progress? = null,
    val permissionTypes: List<PermissionType>? = null
)
