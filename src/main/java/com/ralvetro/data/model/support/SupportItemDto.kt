/*
 * Mutable holder for one support menu entry; every field has a default, so an instance can be
 * built empty and filled in later.
 */
package com.ralvetro.data.model.support

import com.sysabex.analytics.obsalio.model.SupportEventType

class SupportItemDto(
    var id: Int = 0,
    var title: String? = null,
    var itemOrder: Int? = null,
    var buttonUrl: String? = null,
    var menuIcon: String? = null,
    var reportKey: String? = null,
    var isRequiredChatToken: Boolean = false,
    var eventCode: SupportEventType? = null
)
