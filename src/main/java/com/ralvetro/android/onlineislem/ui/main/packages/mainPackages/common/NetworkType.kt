/*
 * Pairs each network generation with the label held in type.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.common

enum class NetworkType(val type: String){
    FOUR_G("4.5G"),
    FIVE_G("5G"),
    NONE("")
}
