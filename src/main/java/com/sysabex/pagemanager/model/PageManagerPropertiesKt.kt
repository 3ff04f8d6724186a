/*
 * Converts fetched page properties into the local versions entity. Missing dates become
 * Long.MIN_VALUE, which sorts below every other Long value.
 */
@file:JvmName("PageManagerPropertiesKt")

package com.sysabex.pagemanager.model

import com.sysabex.local.db.entity.MicroservicePMVersions

fun PageManagerProperties.toMicroservicePMVersions() = MicroservicePMVersions(
    pageManagerName = this.name,
    version = this.modifiedDate ?: Long.MIN_VALUE,
    forceCmsVersion = this.forceCmsVersion ?: Long.MIN_VALUE
)
