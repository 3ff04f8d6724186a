/*
 * A closed set of three filter choices: volume, date and price.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

sealed class FilterCriteria {
    data object ByVolume : FilterCriteria()
    data object ByDate : FilterCriteria()
    data object ByPrice : FilterCriteria()
}
