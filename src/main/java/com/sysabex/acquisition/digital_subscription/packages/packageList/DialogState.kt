/*
 * Title, description and button text for one dialog.
 */
package com.sysabex.acquisition.digital_subscription.packages.packageList

data class DialogState(val title: String, val description: String, val buttonText: String)
