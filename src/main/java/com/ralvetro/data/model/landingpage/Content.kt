/*
 * Pairs an optional nested list of strings with optional module items.
 */
package com.ralvetro.data.model.landingpage

data class Content(
    val modulesStructure: List<List<String>>?,
    val moduleItems: List<LandingModuleItem>?
)
