/*
 * Tags onboarding screens with a step number; NfcInfo and PermissionScreen share step 2.
 */
package com.sysabex.tourist.main.navigation

enum class ScreenType(val stepNumber: Int) {
    AddressInfo(1),
    NfcInfo(2),
    EsimActivation(3),
    PermissionScreen(2),
    Egm(4)
}
