package com.sysabex.preview.ui.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.sysabex.preview.util.PreviewData

val TextAndDisplayComponents = listOf(
    // Text & Display Components
    PreviewData(
        componentName = "HtmlText",
        content = {
            HtmlText(
                text = "HtmlText with <b>bold</b> and <i>italic</i> formatting",
                modifier = Modifier.padding(16.dp)
            )
        }
    ),
    PreviewData(
        componentName = "KeyValueTextPair",
        content = {
            KeyValueTextPair(
                key = "Username : ",
                value = "Lorem Ipsum Yazisi",
                contentDescription = "Username",
                modifier = Modifier.padding(16.dp)
            )
        }
    ),
    PreviewData(
        componentName = "CountDownTimer",
        content = {
            CountDownTimer(
                modifier = Modifier.padding(16.dp),
                dynamicDate = "2024-12-31T23:59:59.999",
                isLabelShown = true
            )
        }
    ),
    PreviewData(
        componentName = "AnnotatedText",
        content = {
            AnnotatedText(
                modifier = Modifier.fillMaxWidth(),
                model = AnnotatedTextModel(
                    text = "1 Aktif paketiniz olmadigindan kullanamazsiniz.",
                    containerModifier = Modifier.padding(horizontal = 16.dp)
                ) { text ->
                    MaterialTheme.dimens.space.s3 equalTo text
                }
            )
        }
    ),
    PreviewData(
        componentName = "Ascended Text",
        content = {
            AscendedText(
                modifier = Modifier.fillMaxWidth(),
                model = AccountSettingsItem(
                    title = "Profillerim",
                    descriptionTextColor = Color.Black,
                )
            )
        }
    ),
    PreviewData(
        componentName = "CampaignPaymentPlan",
        content = {
            CampaignPaymentPlan(
                modifier = Modifier.padding(16.dp),
                campaignSubtitle = "Simdi ode gelecek yil basinda birlikte",
                details = "300 TL ve altindaki harcamalara 9 taksit, 300 TL ustundeki harcamalara 12 taksit yapilir.",
                title = "500TL'ye kadar ALIŞVERIŞ",
            ) {}
        }
    ),
    PreviewData(
        componentName = "TextWithHighlightedLink",
        content = {
            TextWithHighlightedLink(
                text = "Ürünü incelemek için <a href=\"https://example.com\">tıklayın</a>",
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        },
        modifier = Modifier.background(Color.White),
        textColor = Color.Black
    ),
    PreviewData(
        componentName = "AutoSizeText - Long Text",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = {
            AutoSizeText(
                title = "Referans kodunu oluşturma işlemini tamamlamak için belirlemiş olduğun şifreyi girmelisin.",
                maxLine = 4,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    letterSpacing = 0.sp
                ),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    ),
    PreviewData(
        componentName = "AutoSizeText - Short Text",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = {
            AutoSizeText(
                title = "Kısa metin örneği",
                maxLine = 4,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    letterSpacing = 0.sp
                ),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    ),
    PreviewData(
        componentName = "ShowErrorText - Visible",
        content = {
            ShowErrorText(
                errorText = "Bu bir hata mesajıdır.",
                showError = true,
                modifier = Modifier.padding(16.dp)
            )
        }
    ),
    PreviewData(
        componentName = "ShowErrorText - Hidden",
        content = {
            ShowErrorText(
                errorText = "Bu hata görünmemeli.",
                showError = false,
                modifier = Modifier.padding(16.dp)
            )
        }
    ),
    PreviewData(
        componentName = "AgreementTextWithCheckbox - Unchecked",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = {
            AgreementTextWithCheckbox(
                text = "<b>Kullanıcı Sözleşmesi</b> ve <i>Gizlilik Politikasını</i> okudum ve onaylıyorum.",
                isChecked = false,
                onCheckedChange = {},
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    ),
    PreviewData(
        componentName = "AgreementTextWithCheckbox - Checked",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = {
            AgreementTextWithCheckbox(
                text = "<b>Kullanıcı Sözleşmesi</b> ve <i>Gizlilik Politikasını</i> okudum ve onaylıyorum.",
                isChecked = true,
                onCheckedChange = {},
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    ),
    PreviewData(
        componentName = "AnnotatedClickableText",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = {
            AnnotatedClickableText(
                text = "Bu bir linktir: https://example.com ve bu metin 'Tıklanabilir' kelimesini vurgular",
                textToHighlight = "Tıklanabilir",
                onClick = { url -> android.util.Log.d("Preview", "Tıklandı: $url") },
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    ),
    PreviewData(
        componentName = "AnnotatedClickableText - Multiple Highlights",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = {
            AnnotatedClickableText(
                text = "Çoklu vurgulama örneği: 'İlk kelime' ve 'son kelime' vurguları",
                textToHighlight = "İlk kelime",
                onClick = { url -> android.util.Log.d("Preview", "Birinci vurgu tıklandı: $url") },
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    ),
    PreviewData(
        componentName = "AgreementTextWithCheckbox",
        content = {
            AgreementTextWithCheckbox(
                text = "<b>Kullanıcı Sözleşmesi</b> ve <i>Gizlilik Politikasını</i> okudum ve onaylıyorum.",
                isChecked = false,
                onCheckedChange = {},
                modifier = Modifier.padding(16.dp)
            )
        }
    ),
    PreviewData(
        componentName = "AnnotatedText",
        content = {
            AnnotatedText(
                modifier = Modifier.fillMaxWidth(),
                model = AnnotatedTextModel(
                    text = "<strong>1</strong> Aktif paketiniz olmadigindan kullanamazsiniz.",
                    containerModifier = Modifier.padding(horizontal = 16.dp),
                    onLink = null,
                    onMarkUp = { text ->
                        MaterialTheme.dimens.space.s3 equalTo text
                    }
                )
            )
        }
    )
)
