/*
 * Converts between SharepointResponseDto and DatabaseEntity by passing both maps through in each
 * direction. The CMS version is never carried across, so a DTO sent through the database and back
 * loses it.
 */
@file:JvmName("SharepointResponseDtoKt")

package com.ralvetro.data.model.response

import com.ralvetro.data.db.entity.DatabaseEntity

fun SharepointResponseDto.mapToEntity(): DatabaseEntity {
    // The entity's CMS version keeps its default value
    return DatabaseEntity(
        cmsBulkMap = cmsBulkMap,
        propertyMap = propertyMap
    )
}

fun DatabaseEntity.mapToDto(): SharepointResponseDto {
    // currentCMSVersion is set to null on purpose, so any DTO rebuilt from a stored entity has no
    // version.
    return SharepointResponseDto(
        currentCMSVersion = null,
        cmsBulkMap = cmsBulkMap,
        propertyMap = propertyMap
    )
}
