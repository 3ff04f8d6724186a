/*
 * Holds the landing page screen state, which is only a loading flag that defaults to false.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

data class LandingPageScreenUiState(
    val isLoading: Boolean = false
)
