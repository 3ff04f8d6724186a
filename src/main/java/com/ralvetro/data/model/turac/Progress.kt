/*
 * Holds three nullable state strings, each defaulting to null.
 */
package com.ralvetro.data.model.turac

data class Progress (
	val stateA: String? = null,
	val stateB: String? = null,
	val stateC: String? = null
)
