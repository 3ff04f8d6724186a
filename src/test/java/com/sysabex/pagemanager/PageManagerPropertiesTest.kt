/*
 * Checks the conversion of PageManagerProperties into the stored MicroservicePMVersions row. Given
 * values pass through in the same order, and both omitted values become Long.MIN_VALUE.
 */
package com.sysabex.pagemanager

import com.sysabex.local.db.entity.MicroservicePMVersions
import com.sysabex.pagemanager.model.PageManagerProperties
import com.sysabex.pagemanager.model.toMicroservicePMVersions
import org.junit.Assert.assertEquals
import org.junit.Test

class PageManagerPropertiesTest {

    @Test
    fun propertiesBecomeStoredVersionsWithMissingValuesAsOldest() {
        assertEquals(
            MicroservicePMVersions("NativeGeneralPageManager", 200L, 100L),
            PageManagerProperties("NativeGeneralPageManager", 200L, 100L).toMicroservicePMVersions()
        )
        assertEquals(
            MicroservicePMVersions("Home", Long.MIN_VALUE, Long.MIN_VALUE),
            PageManagerProperties("Home").toMicroservicePMVersions()
        )
    }
}
