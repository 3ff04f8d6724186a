package com.sysabex.preview.ui.navigation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sysabex.preview.util.PreviewData

/**
 * Registry of all navigation and bars components available in the preview app
 */
val navigationsBarsComponents = listOf(
    PreviewData(
        componentName = "TopBar",
        content = { ComposableSingletonsNavigationsBarsComponents1() },
    ),
    PreviewData(
        componentName = "RatingBar",
        content = { ComposableSingletonsNavigationsBarsComponents12() },
    ),
    PreviewData(
        componentName = "SearchBar",
        modifier = Modifier.background(Color.White),
        Color.Black,
        content = { ComposableSingletonsNavigationsBarsComponents15() },
    ),
    PreviewData(
        componentName = "SearchBarWithText",
        modifier = Modifier.background(Color.White),
        Color.Black,
        content = { SearchBarWithTextPreview() },
    ),
    PreviewData(
        componentName = "AnimatedSearchBar - Expanded",
        modifier = Modifier.background(Color.White),
        Color.Black,
        content = { AnimatedSearchBarExpandedPreview() },
    ),
    PreviewData(
        componentName = "AnimatedSearchBar - Collapsed",
        modifier = Modifier.background(Color.White),
        Color.Black,
        content = { AnimatedSearchBarCollapsedPreview() },
    ),
    PreviewData(
        componentName = "CircularProgressBar",
        content = { CircularProgressBarPreview() },
    ),
    PreviewData(
        componentName = "LinearProgressBar - Low Progress",
        content = { LinearProgressBarLowPreview() },
    ),
    PreviewData(
        componentName = "LinearProgressBar - Medium Progress",
        content = { LinearProgressBarMediumPreview() },
    ),
    PreviewData(
        componentName = "LinearProgressBar - High Progress",
        content = { LinearProgressBarHighPreview() },
    ),
    PreviewData(
        componentName = "LinearProgressBar With Text - 5% Kaldı",
        content = { LinearProgressBarWithText5Preview() },
    ),
    PreviewData(
        componentName = "LinearProgressBar With Text - 50% Kaldı",
        content = { NavigationsBarsComponentsLambda4() },
    ),
    PreviewData(
        componentName = "LinearProgressBar With Text - 93% Kaldı",
        content = { NavigationsBarsComponentsLambda5() },
    ),
    PreviewData(
        componentName = "BottomInfoBox",
        content = { NavigationsBarsComponentsLambda6() },
    ),
    PreviewData(
        componentName = "BottomInfoBoxWithIcon",
        content = { NavigationsBarsComponentsLambda7() },
    ),
    PreviewData(
        componentName = "BottomInfoBoxWithIcon - Long Text",
        content = { NavigationsBarsComponentsLambda8() },
    ),
    PreviewData(
        componentName = "CreditCardsInfoLogoAndTextBar",
        content = { NavigationsBarsComponentsLambda9() },
    ),
    PreviewData(
        componentName = "HorizontalStepper",
        content = { ComposableSingletonsNavigationsBarsComponents10() },
    ),
    PreviewData(
        componentName = "HorizontalStepperWithLastStep",
        content = { ComposableSingletonsNavigationsBarsComponents11() },
    ),
    PreviewData(
        componentName = "CustomToggleButton",
        content = { ComposableSingletonsNavigationsBarsComponents13() },
    ),
    PreviewData(
        componentName = "CustomTabSwitch",
        content = { ComposableSingletonsNavigationsBarsComponents14() },
    )
)
