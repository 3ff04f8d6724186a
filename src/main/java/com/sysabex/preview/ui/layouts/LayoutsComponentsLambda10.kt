/*
 * Defines a composable that calls GlobalErrorInfoScreen with only an error description, which is
 * built by joining two Turkish string literals with +; no other arguments are passed.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.layout.GlobalErrorInfoScreen

internal val LayoutsComponentsLambda10: @Composable () -> Unit = {
    GlobalErrorInfoScreen(
        errorDescription = "İşleminiz için kısa süre bekletiyoruz. Birazdan Platform aktivasyon sayfasına yönlendirileceksiniz." + "İsterseniz sayfayı yenileyip tekrar deneyebilirsiniz.",
        )
}
