/*
 * Lists the notification tab kinds, each pairing a number with a deep-link string.
 */
package com.ralvetro.data.model.support

enum class NotificationTabEnum(
    var i: Int,
    var deepLink: String
) {
    MESSAGES(0, "smsinbox"),
    NOTIFICATIONS(1, "notifications"),
    DEMANDS(2, "mycomplaint"),
    ORDERS(3, "order")
}
