/*
 * Immutable holder for a group's name, description and type, all optional.
 */
package com.ralvetro.data.model.bill

data class Group(val groupName:String?=null, val groupDescription:String?=null, val groupType:String?=null)
