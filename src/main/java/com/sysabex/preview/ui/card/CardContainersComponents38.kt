/*
 * Shows one AgreementTitleAndContent at full width with a sample agreement title, a long filler
 * paragraph as its content, and null for agreementSize.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AgreementTitleAndContent

object CardContainersComponents38 {
    @Composable
    operator fun invoke() {
        // Passing null for agreementSize makes this preview cover the nullable case of that
        // parameter. The card view id prefix is fixed, so each call renders the same ids.
        AgreementTitleAndContent(
            modifier = Modifier.fillMaxWidth(),
            agreementTitle = "Mesafeli Satış Sözleşmesi",
            agreementContent = "Are you considering buying a compatible inkjet cartridge for your printer? There are many reputed companies like Canon, Epson, Dell, and Lexmark that provide the necessary cartridges to replace the empty cartridges. Dell Compatible Inkjet Cartridge is absolutely",

            cardViewIdPrefix = "sample-id-prefix-1",
            agreementSize = null
        )
    }

}
