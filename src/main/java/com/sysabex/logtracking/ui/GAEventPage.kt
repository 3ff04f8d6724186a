/*
 * Declares the viewer's tabs as enum constants, each carrying a display title and a filled
 * Material icon; a pager index maps back to a constant through entries.
 */
package com.sysabex.logtracking.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The viewer's tabs, in pager order; TabsContentPage shows the screen of each.
 */
internal enum class GAEventPage(val title: String, val icon: ImageVector) {
    /**
     * Moving or inserting a constant shifts which screen every later page index opens, since
     * TabsContentPage looks pages up by position.
     */
    GA_EVENTS("GA Events", Icons.Filled.Star),
    INSIDER_EVENTS("Insider", Icons.Filled.Notifications),
    DEBUG_LOGS("Debug", Icons.Filled.Build),
    GTM_PROMO_EVENTS("GTM Promo", Icons.Filled.ShoppingCart),
    MASTERPASS_LOGS("Masterpass", Icons.Filled.AccountBox),
    CHATBOT_LOGS("ChatBot", Icons.Filled.Email)
}
