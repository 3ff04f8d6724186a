/*
 * Renders a control card inside a RecyclerView row with Compose. bind gets or creates a
 * ControlViewModel keyed by the content id, points the content's user-message callback at that
 * view model, and passes its UI state and click handlers to the public ControlMessage. That
 * ControlMessage turns the template's optional header, list and footer styling into concrete
 * brushes, colors, text styles, shape and border values, falling back to resource colors. It then
 * calls the private overload, which stacks Header, ControlList and either Footer or ShowMore, and
 * ControlList draws one ControlCard per control.
 */
package com.sysabex.cpandroidsdk.contents.control

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sysabex.cpandroidsdk.compose.component.CBImage
import com.sysabex.cpandroidsdk.compose.component.VerticalDivider
import com.sysabex.cpandroidsdk.compose.extensions.chatbotBackground
import com.sysabex.cpandroidsdk.compose.extensions.getBrushOrSingleColor
import com.sysabex.cpandroidsdk.compose.theme.getTextStyle
import com.sysabex.cpandroidsdk.data.model.control.ControlDataModel
import com.sysabex.cpandroidsdk.data.model.control.ControlDataModel.Button
import com.sysabex.cpandroidsdk.data.model.control.ControlDataModel.Control

/**
 * Holds a ComposeView whose content is replaced on every bind, so a recycled holder renders
 * whichever content it was last bound to.
 */
internal class ControlContentViewHolder(private val view: ComposeView) :
    RecyclerView.ViewHolder(view) {

    fun bind(
        controlContent: ControlContent,
        template: Template,
        viewModelStoreOwner: ViewModelStoreOwner,
        onButtonClick: (action: String, callbackId: String) -> Unit,
        onRedirection: (url: String, delayInMillis: Long) -> Unit,
    ) {
        val model = controlContent.controlDataModel
        view.setContent {
            // Remembered per model so the factory receives the same initializer across
            // recompositions. The initializer only runs when the store has no ControlViewModel
            // under this content's id, so an existing view model keeps its state and is not
            // rebuilt from the model.
            val modelInitializer: CreationExtras.() -> ControlViewModel =
                remember(key1 = model) {
                    {
                        ControlViewModel(model)
                    }
                }

            // Uses the owner's default creation extras when it offers them and otherwise passes
            // none; the initializer ignores the extras and builds the view model from the model
            // alone.
            val extras =
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras
                else CreationExtras.Empty

            // One view model per content, keyed by the content's id
            val viewModel = viewModel<ControlViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                key = controlContent.id,
                factory = viewModelFactory {
                    // ViewModelProvider calls this initializer only on the first request for this
                    // key. Re-binding the same content, for example after scrolling it back into
                    // view, returns the earlier instance with its current extended and enabled
                    // state.
                    this@viewModelFactory.addInitializer(ControlViewModel::class, modelInitializer)
                }, extras = extras,
            )

            val onButtonClickEvent = remember(viewModel) {
                {
                    viewModel.onEvent(ControlViewModel.Event.OnDisable)
                }
            }
            // Reassigned on every composition, so the content's listener always targets the view
            // model bound most recently. Invoking onUserMessageSent sends OnDisable, and the
            // resulting state.enabled is what gates taps on the cards and on the footer button.
            controlContent.onUserMessageSent = onButtonClickEvent

            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            ControlMessage(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_mediumv1),
                    vertical = dimensionResource(id = R.dimen.spacing_smallv1)
                ),
                state = uiState.value,
                model = model,
                onButtonClick = remember(onButtonClick, onRedirection) {
                    {
                        // A button without a deeplink reports its title and payload, each
                        // defaulting to an empty string when null. A button with a deeplinkUrl
                        // goes to onRedirection with a fixed 2000 ms delay instead, and
                        // onButtonClick never sees it. Example: title null and payload "p1" give
                        // onButtonClick("", "p1").
                        if (it.deeplinkUrl == null) onButtonClick.invoke(it.title ?: "", it.payload.orEmpty())
                        else onRedirection.invoke(it.deeplinkUrl, 2000)
                    }
                },
                onShowMore = remember(viewModel) {
                    {
                        // The private ControlMessage swaps ShowMore for the footer only once
                        // state.extended becomes true.
                        viewModel.onEvent(ControlViewModel.Event.OnShowMoreClick)
                    }
                },
                template = template
            )
        }
    }
}

/**
 * One tappable row: an optional status icon and divider, a title and description of up to two
 * lines each, and a right arrow only when the control has a button. The status icon comes from
 * control.statusIcon, falling back to the list's placeholder, which arrives here as
 * defaultStatusIcon.
 */
@Composable
private fun ControlCard(
    modifier: Modifier = Modifier,
    control: Control,
    enabled: Boolean,
    onButtonClick: (button: Button) -> Unit,
    titleStyle: TextStyle,
    descriptionStyle: TextStyle,
    arrowIcon: String?,
    defaultStatusIcon: String?,
) {
    // True while the icon and divider are drawn. A failed image load sets it false and removes
    // both; because CBImage then leaves composition, nothing sets it back to true while this card
    // stays composed.
    var hasError by remember { mutableStateOf(true) }

    val button = control.button
    val icon = control.statusIcon ?: defaultStatusIcon

    // The shadow and white background share the 4dp shape. Padding comes after clickable, so the
    // whole card, padding included, is the touch target. Clicks work only when the card is enabled
    // and has a button.
    Row(
        modifier = modifier
            .shadow(2.dp, shape = RoundedCornerShape(4.dp))
            .background(colorResource(id = R.color.white), shape = RoundedCornerShape(4.dp))
            .clickable(enabled = enabled && button != null, onClick = {
                control.button?.let {
                    onButtonClick(it)
                }
            })
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (hasError) {
            CBImage(
                modifier = Modifier.size(20.dp),
                contentDescription = "Control Icon",
                imageUrl = icon,
                onError = { hasError = false },
                onSuccess = { hasError = true },
            )
            VerticalDivider(
                modifier = Modifier
                    .height(20.dp)
                    .padding(start = 8.dp, end = 12.dp),
                color = colorResource(id = R.color.neutral5_300)
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BasicText(
                text = control.title.orEmpty(),
                style = titleStyle,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            BasicText(
                text = control.description.orEmpty(),
                style = descriptionStyle,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // The arrow appears only on cards that react to taps. It is drawn from arrowIcon, which is
        // the list's detailIcon, with ic_right_arrow also passed to CBImage.
        button?.let {
            CBImage(
                modifier = Modifier.size(12.dp),
                contentDescription = "Control Icon",
                imageRes = R.drawable.ic_right_arrow,
                imageUrl = arrowIcon
            )
        }
    }
}

/**
 * Stacks one ControlCard per control on the list background, at a minimum height of 160dp, and
 * passes the same enabled flag, styles and icons to every card. Example: three controls give card,
 * 8dp, card, 8dp, card.
 */
@Composable
private fun ControlList(
    list: List<Control>,
    enabled: Boolean,
    onButtonClick: (button: Button) -> Unit,
    background: Color,
    titleStyle: TextStyle,
    descriptionStyle: TextStyle,
    arrowIcon: String?,
    defaultStatusIcon: String?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .heightIn(160.dp)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEachIndexed { index, control ->
            ControlCard(
                modifier = Modifier.fillMaxWidth(),
                control,
                enabled,
                onButtonClick,
                titleStyle,
                descriptionStyle,
                arrowIcon,
                defaultStatusIcon
            )
            if (index != list.lastIndex) {
                Spacer(
                    modifier = Modifier.height(8.dp) // Spacing between cards, none after the last one
                )
            }
        }
    }
}

/**
 * Public entry point. It resolves each optional part of template.control into concrete values,
 * leaving only the brushes, border colors and icons nullable for the private overload. Missing
 * header and footer backgrounds fall back to primary_1_100, missing button backgrounds to
 * primary_1_500, and a missing list background to white.
 */
internal @Composable
fun ControlMessage(
    modifier: Modifier = Modifier,
    state: ControlViewModel.UiState,
    model: ControlDataModel,
    onButtonClick: (button: Button) -> Unit,
    onShowMore: () -> Unit,
    template: Template,
) {
    val control = template.control

    val header = control?.header
    val (brush, brushOrSingleColor) = getBrushOrSingleColor(
        gradient = header?.backgroundColor,
        default = colorResource(id = R.color.primary_1_100)
    )
    val titleStyle = getTextStyle(header?.title)

    val descriptionStyle = getTextStyle(header?.description)

    val list = control?.list

    // The list background string goes through Android's color parser, for example "#FFFFFF" or
    // "#80FF0000"; without one, the list sits on white.
    val listBackgroundColor =
        list?.backgroundColor?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: colorResource(id = R.color.white)

    val listTitleStyle = getTextStyle(list?.title)

    val listDescriptionStyle = getTextStyle(list?.description)

    val showMoreStyle = getTextStyle(list?.showMore).copy(textDecoration = TextDecoration.Underline)

    val detailIcon = list?.detailIcon
    val placeholder = list?.placeholder

    val footer = control?.footer
    val (footerBrush, footerSolidColor) = getBrushOrSingleColor(
        gradient = footer?.backgroundColor,
        default = colorResource(id = R.color.primary_1_100)
    )

    val footerTitleStyle = getTextStyle(footer?.description)

    val button = footer?.button

    val enabledButtonTextStyle: TextStyle
    val disabledButtonTextStyle: TextStyle
    val buttonTextStyle = getTextStyle(button?.text)

    // Without a template button, both states share the base text style. With one, each state
    // copies the base style and replaces only the color, keeping the base color when that state
    // has no textColor. Example: an enabled textColor of "#FFFFFF" and no disabled entry give
    // white enabled text and base-colored disabled text.
    if (button == null) {
        enabledButtonTextStyle = buttonTextStyle
        disabledButtonTextStyle = buttonTextStyle
    } else {
        enabledButtonTextStyle = buttonTextStyle.copy(
            color = if (button.enabled?.textColor == null) {
                buttonTextStyle.color
            } else {
                Color(android.graphics.Color.parseColor(button.enabled.textColor))
            }
        )

        disabledButtonTextStyle = buttonTextStyle.copy(
            color = if (button.disabled?.textColor == null) {
                buttonTextStyle.color
            } else {
                Color(android.graphics.Color.parseColor(button.disabled.textColor))
            }
        )
    }

    // Each result pairs an optional brush with a fallback color; below they are split into first
    // and second for the enabled and disabled button backgrounds.
    val gradientColorOrSingleColorEnabledButton = getBrushOrSingleColor(
        gradient = button?.enabled?.gradientColor,
        default = colorResource(id = R.color.primary_1_500)
    )

    val gradientColorOrSingleColorDisabledButton = getBrushOrSingleColor(
        gradient = button?.disabled?.gradientColor,
        default = colorResource(id = R.color.primary_1_500)
    )

    // Border colors stay null when unset. Footer draws a border only if both the enabled and the
    // disabled color are present.
    val borderColorEnabled =
        button?.enabled?.border?.color?.let {
            Color(android.graphics.Color.parseColor(it))
        }

    val borderColorDisabled =
        button?.disabled?.border?.color?.let {
            Color(android.graphics.Color.parseColor(it))
        }

    // Corner radius and border widths are strings read as whole dp. A missing value, or one
    // toIntOrNull rejects such as "4.5", gives 0dp, meaning square corners or zero-width borders.
    val shape = RoundedCornerShape((button?.cornerRadius?.toIntOrNull() ?: 0).dp)
    val borderWidthEnabled =
        (button?.enabled?.border?.width?.toIntOrNull() ?: 0).dp
    val borderWidthDisabled = (button?.disabled?.border?.width?.toIntOrNull() ?: 0).dp
    ControlMessage(
        modifier = modifier,
        state = state,
        model = model,
        onButtonClick = onButtonClick,
        onShowMore = onShowMore,
        brush = brush,
        background = brushOrSingleColor,
        titleStyle = titleStyle,
        descriptionStyle = descriptionStyle,
        listBackground = listBackgroundColor,
        listTitleStyle = listTitleStyle,
        listDescriptionStyle = listDescriptionStyle,
        detailIcon = detailIcon,
        placeholder = placeholder,
        showMoreStyle = showMoreStyle,
        footerBrush = footerBrush,
        footerBackground = footerSolidColor,
        footerTitleStyle = footerTitleStyle,
        enabledTextStyle = enabledButtonTextStyle,
        disabledTextStyle = disabledButtonTextStyle,
        buttonBrush = gradientColorOrSingleColorEnabledButton.first,
        buttonBrushColor = gradientColorOrSingleColorEnabledButton.second,
        disabledButtonBrush = gradientColorOrSingleColorDisabledButton.first,
        disabledButtonBrushColor = gradientColorOrSingleColorDisabledButton.second,
        enabledBorderColor = borderColorEnabled,
        disabledBorderColor = borderColorDisabled,
        shape = shape,
        borderWidth = borderWidthEnabled,
        disabledBorderWidth = borderWidthDisabled,
    )
}

/**
 * Lays out the card as a shadowed column with 10dp rounded corners that clips its children. This
 * keeps the header's rounded top and the bottom of the footer or show-more row inside the same
 * outline.
 */
@Composable
private fun ControlMessage(
    modifier: Modifier = Modifier,
    state: ControlViewModel.UiState,
    model: ControlDataModel,
    onButtonClick: (button: Button) -> Unit,
    onShowMore: () -> Unit,
    brush: Brush?,
    background: Color,
    titleStyle: TextStyle,
    descriptionStyle: TextStyle,
    listBackground: Color,
    listTitleStyle: TextStyle,
    listDescriptionStyle: TextStyle,
    detailIcon: String?,
    placeholder: String?,
    showMoreStyle: TextStyle,
    footerBrush: Brush?,
    footerBackground: Color,
    footerTitleStyle: TextStyle,
    enabledTextStyle: TextStyle,
    disabledTextStyle: TextStyle,
    buttonBrush: Brush?,
    buttonBrushColor: Color,
    disabledButtonBrush: Brush?,
    disabledButtonBrushColor: Color,
    enabledBorderColor: Color?,
    disabledBorderColor: Color?,
    shape: Shape,
    borderWidth: Dp,
    disabledBorderWidth: Dp
) {
    Column(
        modifier = modifier
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(10.dp)
            )
            .clip(RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            model = model,
            brush = brush,
            background = background,
            titleStyle = titleStyle,
            descriptionStyle = descriptionStyle,
        )

        // With an empty control list, the header is followed directly by the footer or the
        // show-more row. The list comes from the view model's state, not straight from the model.
        if (state.controlList.isNotEmpty()) {
            // Arguments here are positional: detailIcon becomes arrowIcon and placeholder becomes
            // defaultStatusIcon, so reordering ControlList's parameters would silently swap them.
            ControlList(
                state.controlList,
                state.enabled,
                onButtonClick,
                listBackground,
                listTitleStyle,
                listDescriptionStyle,
                detailIcon,
                placeholder
            )
        }

        // Before expanding, only the show-more row appears. After expanding, the footer appears
        // only if the model has one, and the show-more row is gone either way, so a model without
        // a footer ends right after the list.
        if (state.extended) {
            model.footer?.let {
                Footer(
                    footer = it,
                    enabled = state.enabled,
                    onButtonClick = onButtonClick,
                    brush = footerBrush,
                    background = footerBackground,
                    titleStyle = footerTitleStyle,
                    enabledTextStyle = enabledTextStyle,
                    disabledTextStyle = disabledTextStyle,
                    buttonBrush = buttonBrush,
                    buttonBrushColor = buttonBrushColor,
                    disabledButtonBrush = disabledButtonBrush,
                    disabledButtonBrushColor = disabledButtonBrushColor,
                    enabledBorderColor = enabledBorderColor,
                    disabledBorderColor = disabledBorderColor,
                    shape = shape,
                    enabledBorderWidth = borderWidth,
                    disabledBorderWidth = disabledBorderWidth
                )
            }
        } else {
            ShowMore(
                text = model.extendButtonText.orEmpty(),
                style = showMoreStyle,
                onClick = onShowMore
            )
        }
    }
}

/**
 * Footer panel with 10dp rounded bottom corners. It shows a centered description of up to two
 * lines and, if the model has a button, a centered single-line button whose background, border and
 * text style change with enabled.
 */
@Composable
private fun Footer(
    footer: ControlDataModel.Footer,
    enabled: Boolean,
    onButtonClick: (button: Button) -> Unit,
    brush: Brush?,
    background: Color,
    titleStyle: TextStyle,
    enabledTextStyle: TextStyle,
    disabledTextStyle: TextStyle,
    buttonBrush: Brush?,
    buttonBrushColor: Color,
    disabledButtonBrush: Brush?,
    disabledButtonBrushColor: Color,
    enabledBorderColor: Color?,
    disabledBorderColor: Color?,
    shape: Shape,
    enabledBorderWidth: Dp,
    disabledBorderWidth: Dp,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .chatbotBackground(
                brush = brush,
                color = background,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp
                )
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BasicText(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = footer.description.orEmpty(),
            style = titleStyle,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        footer.button?.let { button ->

            Spacer(modifier = Modifier.height(12.dp))

            // Order matters: background, then the optional border, then clip, so the ripple from
            // the clickable added later stays within the button shape. The padding added last sits
            // inside the touch area.
            val gradientModifier = Modifier
                .chatbotBackground(
                    brush = if (enabled) buttonBrush else disabledButtonBrush,
                    color = if (enabled) buttonBrushColor else disabledButtonBrushColor,
                    shape = shape
                )
                .let {
                    // The border needs both colors because its color changes with enabled. If
                    // either is missing, no border is drawn, even in the state whose color is set.
                    // Width changes the same way, for example 2dp enabled and 0dp disabled.
                    if (enabledBorderColor != null && disabledBorderColor != null) {
                        it.border(
                            border = BorderStroke(
                                width = if (enabled) enabledBorderWidth else disabledBorderWidth,
                                color = if (enabled) enabledBorderColor else disabledBorderColor
                            ),
                            shape = shape
                        )
                    } else {
                        it
                    }
                }
                .clip(shape)

            BasicText(
                modifier = gradientModifier
                    .clickable(enabled = enabled) {
                        // Passes the footer's own button, so the view holder's deeplink check
                        // applies here just as it does for list cards. Taps are ignored while
                        // enabled is false.
                        onButtonClick(button)
                    }
                    .align(Alignment.CenterHorizontally)
                    .padding(8.dp),
                text = button.title.orEmpty(),
                style = if (enabled) enabledTextStyle else disabledTextStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Top panel with 10dp rounded top corners, showing the model's title and description; each is cut
 * to two lines with an ellipsis and is empty when null.
 */
@Composable
private fun Header(
    model: ControlDataModel,
    brush: Brush?,
    background: Color,
    titleStyle: TextStyle,
    descriptionStyle: TextStyle
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .chatbotBackground(
                brush = brush,
                color = background,
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BasicText(
            text = model.title.orEmpty(),
            style = titleStyle,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        BasicText(
            text = model.description.orEmpty(),
            style = descriptionStyle,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Full-width white row that centers the label and a down arrow. The whole row, including its 8dp
 * top and 16dp bottom padding, is the click target, and unlike the cards and footer button it is
 * never disabled.
 */
@Composable
private fun ShowMore(
    text: String,
    style: TextStyle,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.white))
            .clickable(onClick = onClick)
            .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        BasicText(
            modifier = Modifier.padding(horizontal = 4.dp),
            text = text,
            style = style,
        )

        Image(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = "Show More",
            modifier = Modifier.size(16.dp)
        )
    }
}
