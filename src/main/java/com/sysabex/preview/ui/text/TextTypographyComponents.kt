package com.sysabex.preview.ui.text

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sysabex.preview.util.PreviewData

/**
 * The text and display samples, in list order; each entry shows one sample composable of this
 * package. Entries whose sample draws dark text on no background of its own get a white
 * background and black title.
 */
val textAndDisplayComponents = listOf(
    // Text & Display Components
    PreviewData(componentName = "HtmlText", content = { TextTypographyLambda1() }),
    PreviewData(componentName = "KeyValueTextPair", content = { TextTypographyLambda11() }),
    PreviewData(componentName = "CountDownTimer", content = { TextTypographyLambda13() }),
    PreviewData(componentName = "AnnotatedText", content = { TextTypographyLambda14() }),
    PreviewData(componentName = "Ascended Text", content = { TextTypographyLambda15() }),
    PreviewData(componentName = "CampaignPaymentPlan", content = { TextTypographyLambda16() }),
    PreviewData(
        componentName = "TextWithHighlightedLink",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = { TextTypographyLambda17() }
    ),
    PreviewData(
        componentName = "AutoSizeText - Long Text",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = { TextTypographyLambda18() }
    ),
    PreviewData(
        componentName = "AutoSizeText - Short Text",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = { TextTypographyLambda2() }
    ),
    PreviewData(componentName = "ShowErrorText - Visible", content = { TextTypographyLambda3() }),
    PreviewData(componentName = "ShowErrorText - Hidden", content = { TextTypographyLambda4() }),
    PreviewData(
        componentName = "AgreementTextWithCheckbox - Unchecked",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = { TextTypographyLambda5() }
    ),
    PreviewData(
        componentName = "AgreementTextWithCheckbox - Checked",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = { AgreementTextSample() }
    ),
    PreviewData(
        componentName = "AnnotatedClickableText",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = { AnnotatedClickableTextSample() }
    ),
    PreviewData(
        componentName = "AnnotatedClickableText - Multiple Highlights",
        modifier = Modifier.background(Color.White),
        textColor = Color.Black,
        content = { AnnotatedMultipleTextSample() }
    ),
    PreviewData(componentName = "AgreementTextWithCheckbox", content = { MesafeliAgreementTextSample() }),
    PreviewData(componentName = "AnnotatedText", content = { TextTypographyLambda10() })
)
