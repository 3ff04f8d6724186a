/*
 * Carries nullable header and footer theme values: color strings, footer logo URLs and a
 * FooterType, all null unless set.
 */
package com.ralvetro.data.model.login

/**
 * As a data class, equality and copy cover all fifteen properties.
 */
data class AppThemeDTOV3(
    var headerNameColor: String? = null,
    var headerMsisdnColor: String? = null,
    var headerAvatarCircleColorMax: String? = null,
    var headerAvatarCircleColorMin: String? = null,
    var headerIconFillColor: String? = null,
    var headerLineColor: String? = null,
    var headerBackGroundColor: String? = null,
    var footerIconAndLabelColor: String? = null,
    var footerActiveIconAndLabelColor: String? = null,
    var footerLineColor: String? = null,
    var footerBackGroundColor: String? = null,
    var footerLogoUrl: String? = null,
    var footerInactiveLogoUrl: String? = null,
    var footerLogoAndroidUrl: String? = null,
    var footerType: FooterType? = null
)
