/*
 * Mutable holder for one notification tab's title, kind, links, badge count, colour strings and
 * button text.
 */
package com.ralvetro.data.model.support

/**
 * With no arguments, it builds a notifications tab with empty strings and a zero badge.
 */
data class NotificationTabDTO(
    var title: String = "",
    var type: NotificationTabEnum = NotificationTabEnum.NOTIFICATIONS,
    var url: String = "",
    var deepLink: String = "",
    var description: String = "",
    var badgeCount: Int = 0,
    var tabSelectedTitleColor: String = "",
    var tabDeSelectedTitleColor: String = "",
    var tabSelectedTitleUnderlineColor: String = "",
    var genericButtonText: String = "",
    var genericButtonUrl: String = "",
    var genericBodyDescription: String = ""
)
