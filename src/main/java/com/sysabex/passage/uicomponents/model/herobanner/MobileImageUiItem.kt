/*
 * Wraps the url string of the mobile image shown in a hero banner.
 */
package com.sysabex.passage.uicomponents.model.herobanner

data class MobileImageUiItem(
  val url: String
)
