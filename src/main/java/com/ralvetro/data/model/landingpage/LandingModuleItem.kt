/*
 * A mutable holder whose three text fields all default to null.
 */
package com.ralvetro.data.model.landingpage

data class LandingModuleItem(
    var title: String? = null,

    var iconActionUrl: String? = null,

    var iconUrlPrefix: String? = null
)
