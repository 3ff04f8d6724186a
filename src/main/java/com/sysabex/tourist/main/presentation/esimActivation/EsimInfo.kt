/*
 * Carries an eSIM profile's SM-DP address, activation code and success flag.
 */
package com.sysabex.tourist.main.presentation.esimActivation

data class EsimInfo(val smdpAdress: String? = null, val activationCode: String? = null, val getProfileSuccess: Boolean = false)
