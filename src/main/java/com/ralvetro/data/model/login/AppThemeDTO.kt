/*
 * Carries nullable color and logo URL strings for the main header, footer and support header, each
 * defaulting to null; as a plain class it compares by reference.
 */
package com.ralvetro.data.model.login

class AppThemeDTO(
    var mainHeaderBackGroundColor: String? = null,

    var mainLogoUrl: String? = null,

    var mainHeaderIconFillColor: String? = null,

    var footerBackGroundColor: String? = null,

    var footerLabelColor: String? = null,

    var footerActiveLabelColor: String? = null,

    var footerAvatarCircleColor: String? = null,

    var supportHeaderBackGroundColor: String? = null,

    var supportLogoUrl: String? = null,

    var supportHeaderIconFillColor: String? = null
)
