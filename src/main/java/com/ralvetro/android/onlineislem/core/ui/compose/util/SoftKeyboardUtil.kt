/*
 * Reports whether the soft keyboard is showing. After every global layout pass of the root view,
 * it calls a reflected method that asks the input method manager for the keyboard's visible
 * height. The listener is added when the effect starts and removed on dispose, or when the root
 * view changes and the effect restarts.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@SuppressLint("DiscouragedPrivateApi")
@Composable
fun IsImeVisible(onStateChange: (Boolean) -> Unit) {
    val rootView = LocalView.current
    val inputMethodManager =
        remember { rootView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    // Hidden API, looked up by reflection, reporting the visible height of the soft keyboard
    val method = remember { InputMethodManager::class.java.getMethod("getInputMethodWindowVisibleHeight") }
    DisposableEffect(rootView) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Any height above zero counts as visible. Since this runs on every layout pass, the
            // callback can receive the same value many times in a row.
            onStateChange.invoke(method.invoke(inputMethodManager) as Int > 0)
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
