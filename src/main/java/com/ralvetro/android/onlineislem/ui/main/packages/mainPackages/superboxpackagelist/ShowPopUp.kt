/*
 * Shows the pop-up by setting the shared Compose state to true; DismissPopUp sets it false.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import androidx.compose.runtime.MutableState

internal class ShowPopUp(
        private val showPopUp : MutableState<Boolean>
    ) : () -> Unit {
        override fun invoke() {
            showPopUp.value = true
        }
    }
