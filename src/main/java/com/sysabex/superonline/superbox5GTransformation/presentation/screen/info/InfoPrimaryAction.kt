/*
 * Lists the info screen's primary action: choose a campaign, open a web URL, or nothing.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.info

sealed interface InfoPrimaryAction {
    data object SelectCampaign : InfoPrimaryAction
    data class OpenWeb(val url: String) : InfoPrimaryAction
    data object None : InfoPrimaryAction
}
