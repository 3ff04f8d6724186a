package com.sysabex.preview.ui.layouts

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.layout.StepperSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.SuccessStepUiModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Success stepper preview with three steps; only the first sets showWarnIcon, so the warning state
 * shows beside the normal ones.
 */
internal val LayoutsComponentsLambda12: @Composable () -> Unit = {
    StepperSuccessScreenLayout(
        imageUrl = "www.test.com/image.png",
        mainTitle = "Talebinizi Aldık",
        orderNumberTitle = "Sipariş No",
        orderNumber = "TT123456789",
        firstIconContentDescription = "view-prefix-",
        steps = listOf(
            SuccessStepUiModel(
                title = "Başvurunuzu Aldık",
                description = "Talebiniz sistem tarafından başarıyla kaydedildi.",
                showWarnIcon = true
            ),
            SuccessStepUiModel(
                title = "SIM Kartınızı Göndereceğiz",
                description = "Başvurunuz uzman ekibimiz tarafından inceleniyor."
            ),
            SuccessStepUiModel(
                title = "Hattınız Kullanıma Açılacak",
                description = "“Yeni SIM kartımı aktifle” ekranından irtibat ve sipariş numaranızı girerek, yeni sim kartınız ve yeni kimliğiniz ile kimlik doğrulama işlemlerinizi tamamladıktan sonra hattınız kullanıma açılacaktır."
            )
        ).toImmutableList(),
        confirmButtonText = "Ana Sayfaya Dön",
        onClickConfirm = LayoutsComponentsLambda12_1,
        )
}
