/*
 * Defines a composable that calls IdentityScanLayout with fixed Turkish sample texts,
 * isScanningError set to true, a viewIdPrefix string, and a button callback
 * (LayoutsComponentsLambda1_1) whose invoke body is empty.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.layout.identityverification.IdentityScanLayout

internal val LayoutsComponentsLambda1: @Composable () -> Unit = {
    IdentityScanLayout(
        title = "Lütfen Kimliğin Ön Yüzünü Gösterin",
        errorDescription = "Bir hata ile karşılaştık. Kimlik kartınızı çerçeveye gelecek şekilde tekrar taramayı deneyin.",
        buttonText = "Tarama Başlat",
        isScanningError = true,
        viewIdPrefix = "verification-scan",
        onButtonClick = LayoutsComponentsLambda1_1,
    )
}
