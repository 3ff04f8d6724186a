/*
 * Lists the popups the network-problem screen can show, including none.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online

enum class PopupType {
    WILLRESETLOCATION, RESETLOCATIONSUCCESS,RESETLOCATIONERROR,DEVICENOTRESTARTED,PROBLEMSTILLEXIST, NONE
}
