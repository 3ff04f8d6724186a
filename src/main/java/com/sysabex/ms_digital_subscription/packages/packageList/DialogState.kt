/*
 * Holds the three texts a dialog shows: title, description and button label.
 */
package com.sysabex.ms_digital_subscription.packages.packageList

data class DialogState(val title: String, val description: String, val buttonText: String)
