package com.sysabex.preview.ui.navigation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sysabex.preview.util.PreviewData

/**
 * Registry of all navigation and bars components available in the preview app
 */
val NavigationsBarsComponents = listOf(
    PreviewData(
        name = "TopBar",
        content = { TopBarPreview() },
    ),
    PreviewData(
        name = "RatingBar",
        content = { RatingBarPreview() },
    ),
    PreviewData(
        name = "SearchBar",
        modifier = Modifier.background(Color.White),
        Color.Black,
        content = { SearchBarPreview() },
    ),
    PreviewData(
        name = "SearchBarWithText",
        modifier = Modifier.background(Color.White),
        Color.Black,
        content = { SearchBarWithTextPreview() },
    ),
    PreviewData(
        name = "AnimatedSearchBar - Expanded",
        modifier = Modifier.background(Color.White),
        Color.Black,
        content = { AnimatedSearchBarExpandedPreview() },
    ),
    PreviewData(
        name = "AnimatedSearchBar - Collapsed",
        modifier = Modifier.background(Color.White),
        Color.Black,
        content = { AnimatedSearchBarCollapsedPreview() },
    ),
    PreviewData(
        name = "CircularProgressBar",
        content = { CircularProgressBarPreview() },
    ),
    PreviewData(
        name = "LinearProgressBar - Low Progress",
        content = { LinearProgressBarLowPreview() },
    ),
    PreviewData(
        name = "LinearProgressBar - Medium Progress",
        content = { LinearProgressBarMediumPreview() },
    ),
    PreviewData(
        name = "LinearProgressBar - High Progress",
        content = { LinearProgressBarHighPreview() },
    ),
    PreviewData(
        name = "LinearProgressBar With Text - 5% Kaldı",
        content = { LinearProgressBarWithText5Preview() },
    ),
    PreviewData(
        name = "LinearProgressBar With Text - 50% Kaldı",
        content = { LinearProgressBarWithText50Preview() },
    ),
    PreviewData(
        name = "LinearProgressBar With Text - 93% Kaldı",
        content = { LinearProgressBarWithText93Preview() },
    ),
    PreviewData(
        name = "BottomInfoBox",
        content = { BottomInfoBoxPreview() },
    ),
    PreviewData(
        name = "BottomInfoBoxWithIcon",
        content = { BottomInfoBoxWithIconPreview() },
    ),
    PreviewData(
        name = "BottomInfoBoxWithIcon - Long Text",
        content = { BottomInfoBoxWithIconLongTextPreview() },
    ),
    PreviewData(
        name = "CreditCardsInfoLogoAndTextBar",
        content = { CreditCardsInfoLogoAndTextBarPreview() },
    ),
    PreviewData(
        name = "HorizontalStepper",
        content = { HorizontalStepperPreview() },
    ),
    PreviewData(
        name = "HorizontalStepperWithLastStep",
        content = { HorizontalStepperWithLastStepPreview() },
    ),
    PreviewData(
        name = "CustomToggleButton",
        content = { CustomToggleButtonPreview() },
    ),
    PreviewData(
        name = "CustomTabSwitch",
        content = { CustomTabSwitchPreview() },
    )
)
