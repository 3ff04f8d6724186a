/*
 * Defines a composable that calls StepperSuccessScreenLayout with a header image string, Turkish
 * page and order number texts, three process steps and a button whose callback does nothing. The
 * steps are built as a plain list and converted with toImmutableList, so the layout receives an
 * immutable collection. Only the first step sets isActive to true; the other two leave it at the
 * default that SuccessStepUiModel provides.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.layout.StepperSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.SuccessStepUiModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Steps reach the layout in list order, so reordering the SuccessStepUiModel entries changes the
 * order they are passed in.
 */
internal val LayoutsComponentsLambda12: @Composable () -> Unit = {
    StepperSuccessScreenLayout(
        headerImage = "www.test.com/image.png",
        pageTitle = "Talebinizi Aldık",
        orderNoTitle = "Sipariş No",
        orderNo = "TT123456789",
        viewIdPrefix = "view-prefix-",
        processSteps = listOf(
            SuccessStepUiModel(
                title = "Başvurunuzu Aldık",
                description = "Talebiniz sistem tarafından başarıyla kaydedildi.",
                isActive = true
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
        buttonText = "Ana Sayfaya Dön",
        onButtonClick = LayoutsComponentsLambda12_1,
        )
}
