/*
 * Composes ShowErrorText with state set to false, the counterpart of the true case in
 * TextTypographyLambda3.
 */
package com.sysabex.preview.ui.text

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.ShowErrorText

@Composable
public fun TextTypographyLambda4() {
    ShowErrorText(
        state = false,
        text = "Bu hata mesajı görünmeyecek."
    )

}
