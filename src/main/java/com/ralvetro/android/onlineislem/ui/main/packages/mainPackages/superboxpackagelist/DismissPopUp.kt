/*
 * Hides the pop-up by setting the shared Compose state to false; ShowPopUp sets it true.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import androidx.compose.runtime.MutableState

internal class DismissPopUp(
        private val showPopUp : MutableState<Boolean>
    ) : () -> Unit {
        override fun invoke() {
            showPopUp.value = false
        }
    }
