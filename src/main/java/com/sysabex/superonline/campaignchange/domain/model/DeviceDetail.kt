/*
 * Holds one device as a category string and a name string.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class DeviceDetail(val category: String, val name: String)
