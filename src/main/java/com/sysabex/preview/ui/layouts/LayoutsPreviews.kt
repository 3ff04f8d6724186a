/*
 * Sample composables for the preview catalogue that draw shared success, identity-verification,
 * stepper and more-detail layouts. Two samples keep remembered local state so their controls
 * react. The identity-verification sample holds the privacy checkbox, and the FAQ sample holds the
 * selected tab; each value is written back through the layout's callback and read again on
 * recomposition. The two stepper samples use the same layout and differ only in title, prefix and
 * step list.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.StepperSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.SuccessStepUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.identityverification.IdentityVerificationPermissionLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseFaqItem
import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseMoreDetailContent
import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseMoreDetailScreen
import com.ralvetro.android.onlineislem.core.ui.compose.layout.moredetail.BaseMoreDetailTab
import kotlinx.collections.immutable.persistentListOf

/*
 * The layout list's samples whose bodies stand nowhere else, written from the list's names: each
 * shows the named shared layout with fixed sample values; every click does nothing.
 */

@Composable
fun BaseSuccessScreenLayoutPreview() {
    // Both button titles and both handlers are supplied, so this sample exercises the layout with
    // a primary and a secondary action.
    BaseSuccessScreenLayout(
        title = "İşleminiz Başarıyla Tamamlandı",
        description = "Talebiniz alınmıştır. Sonucunu SMS ile bildireceğiz.",
        primaryButtonTitle = "Ana Sayfaya Dön",
        onClickPrimaryButton = {},
        secondaryButtonTitle = "Detayları Gör",
        onClickSecondaryButton = {},
    )
}

@Composable
fun IdentityVerificationPermissionLayoutPreview() {
    // Remembered so the tick survives recomposition. It starts unchecked, and onAgreementClick
    // stores whatever value the layout reports, which recomposes the layout with the new
    // isPrivacyChecked.
    var privacyChecked by remember { mutableStateOf(false) }
    // The layout takes a ConstraintLayout reference for its top bar, so it has to be called inside
    // a ConstraintLayout scope. The fixed 600 dp height gives the constrained content a bounded
    // area in the preview.
    ConstraintLayout(modifier = Modifier.fillMaxWidth().height(600.dp)) {
        // createRef exists only in the ConstraintLayout scope. The reference is handed to the
        // layout as topBarRef and is not constrained here.
        val topBarRef = createRef()
        IdentityVerificationPermissionLayout(
            viewIdPrefix = "identity-verification-permission-preview",
            topBarRef = topBarRef,
            headerText = "Kimlik Doğrulama",
            cardDescription = "İşleminize devam etmek için kimliğinizi taramanız gerekiyor.",
            enlightenmentText = "Aydınlatma Metni'ni okudum.",
            enlightenmentRangeText = "Aydınlatma Metni",
            agreementText = "Kişisel verilerimin işlenmesine onay veriyorum.",
            buttonText = "Devam Et",
            isPrivacyChecked = privacyChecked,
            onAgreementClick = { privacyChecked = it },
            onButtonClick = {},
        )
    }
}

@Composable
fun StepperSuccessScreenLayoutPartialSuccessPreview() {
    // Two steps with only the first marked active. The second omits isActive and so takes
    // SuccessStepUiModel's default.
    StepperSuccessScreenLayout(
        viewIdPrefix = "stepper-success-partial-preview",
        headerImage = "www.test.com/image.png",
        pageTitle = "Talebinizin Bir Kısmını Aldık",
        processSteps = persistentListOf(
            SuccessStepUiModel(title = "Başvurunuzu Aldık", description = "Talebiniz kaydedildi.", isActive = true),
            SuccessStepUiModel(title = "Eksik Belge", description = "Bazı belgeleriniz eksik, lütfen tamamlayınız."),
        ),
        buttonText = "Ana Sayfaya Dön",
        onButtonClick = {},
    )
}

@Composable
fun StepperSuccessScreenLayoutFraudPreview() {
    // A single active step, so this stepper shows one stage where the partial sample shows two.
    StepperSuccessScreenLayout(
        viewIdPrefix = "stepper-success-fraud-preview",
        headerImage = "www.test.com/image.png",
        pageTitle = "Talebinizi Tamamlayamadık",
        processSteps = persistentListOf(
            SuccessStepUiModel(title = "Başvurunuz İncelemede", description = "Başvurunuz güvenlik kontrolüne takıldı.", isActive = true),
        ),
        buttonText = "Ana Sayfaya Dön",
        onButtonClick = {},
    )
}

@Composable
fun FaqBaseMoreDetailScreenPreview() {
    // Index 0 opens the first tab, the FAQ list. onTabSelected stores the tapped index, and the
    // screen recomposes with it as selectedTabIndex.
    var selectedTab by remember { mutableIntStateOf(0) }
    // The two tabs cover both content kinds: a FaqList whose answers are HTML strings, and an HTML
    // tab. webViewContent draws the HTML with a plain Text, so the markup shows as literal
    // characters.
    BaseMoreDetailScreen(
        selectedTabIndex = selectedTab,
        tabs = persistentListOf(
            BaseMoreDetailTab(
                title = "Sıkça Sorulan Sorular",
                content = BaseMoreDetailContent.FaqList(
                    listOf(
                        BaseFaqItem(title = "Kampanyaya nasıl katılırım?", descriptionHtml = "Uygulama üzerinden <b>Katıl</b> butonuna basarak."),
                        BaseFaqItem(title = "Ücret alınır mı?", descriptionHtml = "Hayır, kampanya ücretsizdir."),
                    )
                )
            ),
            BaseMoreDetailTab(title = "Detaylar", content = BaseMoreDetailContent.HTML("<p>Kampanya detayları</p>")),
        ),
        topBarTitle = "Daha Fazla Detay",
        onCloseButtonClicked = {},
        onTabSelected = { selectedTab = it },
        webViewContent = { html, modifier -> Text(text = html, modifier = modifier) },
    )
}
