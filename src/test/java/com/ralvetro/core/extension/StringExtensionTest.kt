/*
 * Checks two string helpers for app action URLs: one splits a URL into its parameters and the
 * other drops one query parameter.
 */
package com.ralvetro.core.extension

import com.ralvetro.core.CoreLibApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class StringExtensionTest {

    @Test
    fun anActionUrlParameterWithoutAValueGivesAnEmptyValue() {
        // The part before '?' comes back under mainContent, and isLoginRequired, which has no '=',
        // maps to an empty string.
        assertEquals(
            mapOf("mainContent" to "tcellhesabim://web", "isLoginRequired" to "", "data" to "x"),
            "tcellhesabim://web?isLoginRequired&data=x".parseUrlParametersInTheActionUrl()
        )
    }

    @Test
    fun removingTheSolAccountParameterKeepsThePathAndTheCaseOfTheRest() {
        // Only hassolaccount and its '&' are removed, and Detail and Ab12 keep their case.
        assertEquals(
            "tcellhesabim://packages/Detail?id=Ab12",
            "tcellhesabim://packages/Detail?hassolaccount=true&id=Ab12".removeQueryParamFromDeeplink("hassolaccount")
        )
    }
}
