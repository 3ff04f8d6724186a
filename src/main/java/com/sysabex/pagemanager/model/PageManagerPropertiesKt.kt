@file:JvmName("PageManagerPropertiesKt")

package com.sysabex.pagemanager.model

import com.sysabex.local.db.entity.MicroservicePMVersions

fun PageManagerProperties.toMicroservicePMVersions() = MicroservicePMVersions(
    name = this.name,
    modifiedDate = this.modifiedDate ?: Long.MIN_VALUE,
    forceCmsVersion = this.forceCmsVersion ?: Long.MIN_VALUE
)
