/*
 * Zone kinds shown in the analysis spinner, each with a changeable display label.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.analyze

enum class ZoneType(var label:String){
    SMS("SMS"),
    DATA("İnternet"),
    VOICE("Konuşma")
}
