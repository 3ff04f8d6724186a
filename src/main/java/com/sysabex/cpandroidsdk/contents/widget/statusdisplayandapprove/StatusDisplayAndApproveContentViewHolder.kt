/*
 * Renders a status card for one RecyclerView item with Compose, showing a title header, an
 * optional description and an action area. bind sets the ComposeView content and gets a
 * StatusDisplayAndApproveViewModel keyed by the content's instanceId, so the same content reuses
 * its state when it is bound again. It then collects the view model's uiState and passes the model
 * and the disabled flag to StatusDisplayAndApproveCard. The card resolves every colour and text
 * style from the template, using resource defaults for anything missing. It then picks one of four
 * action layouts from the model's type string. A toggle or button press reaches the caller's
 * onActionClick only while the state is not disabled, and the view model then receives
 * OnInteraction.
 */
package com.sysabex.cpandroidsdk.contents.widget.statusdisplayandapprove

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.extensions.toBrush
import com.sysabex.cpandroidsdk.compose.theme.getGreycliffCF
import com.sysabex.cpandroidsdk.compose.theme.getTextStyle
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.StatusDisplayAndApproveResponseModel

/**
 * RecyclerView ViewHolder for [StatusDisplayAndApproveContent].
 *
 * Owns the [ComposeView] inside the item layout and wires together the template
 * configuration and the widget data model in order to render the status card.
 */
class StatusDisplayAndApproveContentViewHolder(private val view: ComposeView) :
    RecyclerView.ViewHolder(view) {

    /**
     * Composable that renders the status display and approve card UI.
     *
     * The visual configuration (colors, fonts, gradients) is sourced from [template]
     * while the data (title, description, status, toggle, button) is sourced from [model].
     */
    @Composable
    fun StatusDisplayAndApproveCard(
        modifier: Modifier = Modifier,
        model: StatusDisplayAndApproveResponseModel?,
        template: Template,
        disabled: Boolean,
        onActionClick: (String, String) -> Unit
    ) {
        // The template section may be null, so every style derived below has a resource-based
        // fallback and is never null.
        val statusDisplayAndApproveTemplate = template.statusDisplayAndApprove

        // Header background gradient
        val headerTemplate = statusDisplayAndApproveTemplate?.header
        // Without a header background in the template, a vertical gradient with two identical
        // stops is used, which draws a flat colour but keeps headerBrush a Brush like the toBrush
        // result.
        val headerBrush = headerTemplate?.backgroundColor?.toBrush(
            defaultColor = colorResource(R.color.neutral5_100)
        ) ?: Brush.verticalGradient(
            colors = listOf(
                colorResource(R.color.neutral5_100),
                colorResource(R.color.neutral5_100)
            )
        )

        // Header title text style
        val titleTemplateText = headerTemplate?.title?.let { titleTemplate ->
            Template.Text(
                color = titleTemplate.color,
                font = titleTemplate.font?.let { font ->
                    Template.Text.Font(name = font.name, size = font.size?.toString())
                }
            )
        }

        // The header title template is rebuilt as a Template.Text, with its font size turned into
        // a string, so the shared getTextStyle can be reused; with no title template, a bold
        // medium-size neutral style is used instead.
        val titleTextStyle = titleTemplateText?.let {
            getTextStyle(it)
        } ?: TextStyle(
            color = colorResource(R.color.neutral_2_500),
            fontSize = dimensionResource(R.dimen.font_medium).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getGreycliffCF()
        )

        // Description body styling
        val descriptionTemplate = statusDisplayAndApproveTemplate?.description
        // Same fallback pattern as the header, but the flat default colour is white.
        val descriptionBrush = descriptionTemplate?.backgroundColor?.toBrush(
            defaultColor = colorResource(R.color.white)
        ) ?: Brush.verticalGradient(
            colors = listOf(
                colorResource(R.color.white),
                colorResource(R.color.white)
            )
        )

        // The description's font entry carries its own colour, so it is split into Template.Text's
        // colour and font parts; a missing font entry leaves descriptionTemplateText null.
        val descriptionTemplateText = descriptionTemplate?.font?.let { font ->
            Template.Text(
                color = font.color,
                font = Template.Text.Font(name = font.name, size = font.size?.toString())
            )
        }

        // Fallback for a description without template font settings: medium weight, sized from a
        // spacing dimension.
        val descriptionTextStyle = descriptionTemplateText?.let {
            getTextStyle(it)
        } ?: TextStyle(
            color = colorResource(R.color.neutral2_500),
            fontSize = dimensionResource(R.dimen.spacing_smallv3).value.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = getGreycliffCF()
        )

        // Button background gradient
        val buttonTemplate = statusDisplayAndApproveTemplate?.button
        // Unlike the header and description, the default button brush is a horizontal gradient
        // between two distinct colours; the brush is shared by both button layouts.
        val buttonBrush = buttonTemplate?.backgroundColor?.toBrush(
            defaultColor = colorResource(R.color.button_gradient_start)
        ) ?: Brush.horizontalGradient(
            colors = listOf(
                colorResource(R.color.button_gradient_start),
                colorResource(R.color.button_gradient_end)
            )
        )

        // The button text style depends on the model type, because the template can give a
        // different font size for a button shown with or without a status.
        val buttonTextStyle = buildButtonTextStyle(statusDisplayAndApproveTemplate, model?.type)

        // No colour is set here; StatusComponent copies this style with the colour chosen for the
        // status variant.
        val statusTextStyle = TextStyle(
            fontSize = dimensionResource(R.dimen.font_xs).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getGreycliffCF(),
            textAlign = TextAlign.Center
        )

        // Clipping the outer Column rounds the card's outer corners, and the header and
        // description backgrounds drawn inside are cut to that shape.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_mediumv1))),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header section
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = HEADER_MIN_HEIGHT)
                    .background(headerBrush)
                    .padding(dimensionResource(R.dimen.spacing_mediumv1)),
                contentAlignment = Alignment.CenterStart
            ) {
                // A null model or a null title renders an empty header rather than skipping it, so
                // the header keeps its minimum height.
                BasicText(text = model?.title.orEmpty(), style = titleTextStyle)
            }

            // Description section
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(descriptionBrush)
                    .padding(
                        start = dimensionResource(R.dimen.spacing_mediumv1),
                        top = dimensionResource(R.dimen.spacing_mediumv1),
                        end = dimensionResource(R.dimen.spacing_mediumv1),
                        bottom = dimensionResource(R.dimen.spacing_largev1)
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_largev1)),
                horizontalAlignment = Alignment.Start
            ) {
                // Description text
                model?.description?.takeIf { it.isNotEmpty() }?.let {
                    // A null or empty description adds no child, so spacedBy inserts no gap above
                    // the action content.
                    BasicText(text = it, style = descriptionTextStyle)
                }

                // Action content
                when (model?.type) {
                    // Types are compared exactly and case-sensitively; a null model yields a null
                    // type, which matches no constant, so model is non-null inside every branch,
                    // and an unknown type renders no action content.
                    TYPE_STATUS_AND_TOGGLE -> {
                        val statusItem = model.status
                        val toggleItem = model.toggle
                        // The status and the toggle each get weight 1f and split the row equally;
                        // if one of them is null, the other takes the whole width.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = dimensionResource(R.dimen.spacing_smallv1)),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_smallv1)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            statusItem?.let {
                                Box(
                                    modifier = Modifier.weight(1f),
                                    contentAlignment = Alignment.CenterStart
                                ) {
                                    StatusComponent(
                                        status = it,
                                        textStyle = statusTextStyle
                                    )
                                }
                            }
                            toggleItem?.let {
                                Box(
                                    modifier = Modifier.weight(1f),
                                    contentAlignment = Alignment.CenterEnd
                                ) {
                                    // disabled is passed down so the toggle ignores clicks; bind's
                                    // wrapper also checks the live state.
                                    ToggleComponent(
                                        toggle = it,
                                        disabled = disabled,
                                        onActionClick = onActionClick
                                    )
                                }
                            }
                        }
                    }

                    // Same row as the toggle layout, but the button uses TOGGLE_HEIGHT as its
                    // minimum height and wraps its width, so it matches the toggle's size in the
                    // other layout.
                    TYPE_STATUS_AND_BUTTON -> {
                        val statusItem = model.status
                        val buttonItem = model.button
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = dimensionResource(R.dimen.spacing_smallv1)),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_smallv1)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            statusItem?.let {
                                Box(
                                    modifier = Modifier.weight(1f),
                                    contentAlignment = Alignment.CenterStart
                                ) {
                                    StatusComponent(
                                        status = it,
                                        textStyle = statusTextStyle
                                    )
                                }
                            }
                            buttonItem?.let {
                                Box(
                                    modifier = Modifier.weight(1f),
                                    contentAlignment = Alignment.CenterEnd
                                ) {
                                    ButtonComponent(
                                        button = it,
                                        disabled = disabled,
                                        onActionClick = onActionClick,
                                        height = TOGGLE_HEIGHT,
                                        wrapWidth = true,
                                        brush = buttonBrush,
                                        style = buttonTextStyle
                                    )
                                }
                            }
                        }
                    }

                    // Not wrapped in a Row, so the status chip sizes to its content at the start
                    // edge.
                    TYPE_ONLY_STATUS -> {
                        model.status?.let { statusItem ->
                            StatusComponent(
                                status = statusItem,
                                textStyle = statusTextStyle
                            )
                        }
                    }

                    // This layout alone stretches the button to full width, with a taller minimum
                    // height taken from a dimension resource.
                    TYPE_ONLY_BUTTON -> {
                        model.button?.let {
                            ButtonComponent(
                                button = it,
                                disabled = disabled,
                                onActionClick = onActionClick,
                                height = dimensionResource(R.dimen.spacing_xxl),
                                wrapWidth = false,
                                brush = buttonBrush,
                                style = buttonTextStyle
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the compose content of the item, backed by a view model keyed by the content's instance id.
     */
    fun bind(
        content: StatusDisplayAndApproveContent,
        template: Template,
        viewModelStoreOwner: ViewModelStoreOwner,
        onActionClick: (String, String) -> Unit = { _, _ -> }
    ) {
        // setContent replaces the composition on each bind. viewModel() looks up the view model by
        // instanceId in the given store owner, and the factory runs only when no view model exists
        // for that key, so the initial model from content is used only once per key. The
        // assignment to content.onUserMessageSent that follows runs on every recomposition and
        // points the content at this view model's OnDisable event.
        view.setContent {
            val viewModel: StatusDisplayAndApproveViewModel = viewModel(
                viewModelStoreOwner = viewModelStoreOwner,
                key = content.instanceId,
                factory = viewModelFactory {
                    initializer {
                        StatusDisplayAndApproveViewModel(
                            statusDisplayAndApproveModel = content.statusDisplayAndApproveModel
                        )
                    }
                }
            )

            // Wire the content's onUserMessageSent to dispatch viewModel event
            content.onUserMessageSent = {
                viewModel.onEvent(StatusDisplayAndApproveViewModel.UiEvent.OnDisable)
            }

            // collectAsStateWithLifecycle follows the lifecycle of the composition's
            // LifecycleOwner. The click lambda below reads uiState.value when it runs, so it sees
            // the current state rather than the one captured at composition.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            // The wrapper checks isDisabled again at click time, so a click is dropped once the
            // state is disabled even if the child composable still holds an older disabled value.
            StatusDisplayAndApproveCard(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing_mediumv1),
                    vertical = dimensionResource(R.dimen.spacing_xs)
                ),
                model = uiState.value.statusDisplayAndApproveModel,
                template = template,
                disabled = uiState.value.isDisabled,
                onActionClick = { payload, text ->
                    if (!uiState.value.isDisabled) {
                        // The caller is told about the payload and title before the view model
                        // gets OnInteraction.
                        onActionClick(payload, text)
                        viewModel.onEvent(StatusDisplayAndApproveViewModel.UiEvent.OnInteraction)
                    }
                }
            )
        }
    }

    /**
     * Builds the button text style. The font size comes first from the type-specific template
     * entry, then from the general button text font, then from the font_small dimension. The
     * colour comes from the template or defaults to white.
     */
    @Composable
    private fun buildButtonTextStyle(
        statusDisplayAndApproveTemplate: Template.StatusDisplayAndApprove?,
        type: String?
    ): TextStyle {
        val buttonText = statusDisplayAndApproveTemplate?.button?.text
        // Only "only-button" reads withoutStatus and only "status-and-button" reads withStatus;
        // any other type skips straight to the general button font.
        val fontSizeString = when (type) {
            TYPE_ONLY_BUTTON -> statusDisplayAndApproveTemplate?.button?.withoutStatus?.text?.font?.size
            TYPE_STATUS_AND_BUTTON -> statusDisplayAndApproveTemplate?.button?.withStatus?.text?.font?.size
            else -> null
        }

        // toString then toFloatOrNull accepts a number or a numeric string; a value like "14.5"
        // gives 14.5f, while a non-numeric value falls through to the next source. Example: type
        // "only-button" with no withoutStatus size and a general size of 16 gives 16sp.
        val fontSize = fontSizeString?.toString()?.toFloatOrNull()
            ?: buttonText?.font?.size?.toString()?.toFloatOrNull()
            ?: dimensionResource(R.dimen.font_small).value

        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on a string it cannot
        // parse; a missing colour gives white.
        val textColor =
            buttonText?.color?.let { Color(android.graphics.Color.parseColor(it)) }
                ?: Color.White

        return TextStyle(
            color = textColor,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = getGreycliffCF(),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Draws a clickable rounded button without a ripple; wrapWidth chooses between content width
     * and full width, and height is only a minimum.
     */
    @Composable
    private fun ButtonComponent(
        button: StatusDisplayAndApproveResponseModel.Button,
        disabled: Boolean,
        onActionClick: (String, String) -> Unit,
        height: Dp,
        wrapWidth: Boolean,
        brush: Brush,
        style: TextStyle
    ) {
        // Modifier order matters: clip comes before background so the fill is rounded, and
        // clickable comes before padding so the padded area also responds to taps.
        Box(
            modifier = (if (wrapWidth) {
                Modifier.heightIn(min = height)
            } else {
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = height)
            })
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_smallv1)))
                .background(brush)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        if (!disabled) {
                            // A press is ignored when disabled or when the button has no press; a
                            // null payload or title is sent as an empty string.
                            button.press?.let { press ->
                                onActionClick(
                                    press.payload ?: "",
                                    press.title ?: ""
                                )
                            }
                        }

                    }
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_mediumv1),
                    vertical = dimensionResource(R.dimen.spacing_xxs)
                ),
            contentAlignment = Alignment.Center
        ) {
            // A null label renders an empty text, so the button still shows at its minimum height.
            BasicText(
                text = button.label.orEmpty(),
                style = style
            )
        }
    }

    /**
     * Shows the status text in a rounded chip whose colours come from the variant.
     */
    @Composable
    private fun StatusComponent(
        status: StatusDisplayAndApproveResponseModel.Status,
        textStyle: TextStyle
    ) {
        // The variant is lowercased first, so "Red" and "RED" match the red colours; a null or
        // unknown variant gets the same colours as grey.
        val (statusBackground, statusColor) = when (status.variant?.lowercase()) {
            VARIANT_YELLOW -> colorResource(R.color.status_yellow_background) to colorResource(R.color.status_yellow_text)
            VARIANT_RED -> colorResource(R.color.status_red_background) to colorResource(R.color.status_red_text)
            VARIANT_BLUE -> colorResource(R.color.status_blue_background) to colorResource(R.color.status_blue_text)
            VARIANT_GREY -> colorResource(R.color.neutral_5_200) to colorResource(R.color.status_grey_text)
            VARIANT_GREEN -> colorResource(R.color.status_green_background) to colorResource(R.color.status_green_text)
            else -> colorResource(R.color.neutral_5_200) to colorResource(R.color.status_grey_text)
        }

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_smallv3)))
                .background(statusBackground)
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_mediumv1),
                    vertical = dimensionResource(R.dimen.spacing_xxs)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The minimum width equals TOGGLE_WIDTH, so a short status label still gives a chip
            // about as wide as the toggle.
            BasicText(
                text = status.text.orEmpty(),
                modifier = Modifier.widthIn(min = TOGGLE_WIDTH),
                style = textStyle.copy(
                    color = statusColor,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    /**
     * Draws a toggle switch from toggle.status alone. A tap does not flip it locally; it sends the
     * off action when checked and the on action otherwise. The switch changes only when a new
     * model arrives with a different status.
     */
    @Composable
    private fun ToggleComponent(
        toggle: StatusDisplayAndApproveResponseModel.Toggle,
        disabled: Boolean,
        onActionClick: (String, String) -> Unit
    ) {
        // A null status counts as unchecked.
        val isChecked = toggle.status == true
        // The unchecked knob's horizontal inset uses the same dimension as its vertical offset, so
        // it sits evenly in the track's left end.
        val knobOffset =
            if (isChecked) THUMB_ON_OFFSET else dimensionResource(R.dimen.spacing_smallv1_5)
        val trackColor = if (isChecked) {
            colorResource(R.color.primary_1_500)
        } else {
            colorResource(R.color.primary_1_100)
        }
        val knobColor = if (isChecked) Color.White else colorResource(R.color.primary_1_500)
        // TopStart alignment makes the knob's offset count from the track's top-left corner.
        Box(
            modifier = Modifier
                .size(TOGGLE_WIDTH, TOGGLE_HEIGHT)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_largev1)))
                .background(trackColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        if (!disabled) {
                            // With no action, or no on or off entry for the needed direction, the
                            // tap does nothing; null payload or title fields are sent as empty
                            // strings.
                            toggle.action?.let { action ->
                                val actionButton =
                                    if (toggle.status == true) action.off else action.on
                                actionButton?.let {
                                    onActionClick(it.payload ?: "", it.title ?: "")
                                }
                            }

                        }
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The knob is a small rounded square that moves only through its x offset; its
            // position does not animate between states.
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.spacing_mediumv3))
                    .offset(
                        x = knobOffset,
                        y = dimensionResource(R.dimen.spacing_smallv1_5)
                    )
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_smallv1_5)))
                    .background(knobColor)
            )
        }
    }

    /**
     * Type values must match the model's type strings exactly. Variant constants must be
     * lowercase, because StatusComponent lowercases the incoming variant before comparing.
     */
    companion object {
        private const val TYPE_ONLY_STATUS = "only-status"
        private const val TYPE_ONLY_BUTTON = "only-button"
        private const val TYPE_STATUS_AND_BUTTON = "status-and-button"
        private const val TYPE_STATUS_AND_TOGGLE = "status-and-toggle"
        private const val VARIANT_YELLOW = "yellow"
        private const val VARIANT_RED = "red"
        private const val VARIANT_BLUE = "blue"
        private const val VARIANT_GREY = "grey"
        private const val VARIANT_GREEN = "green"
        /**
         * Minimum header height, so a short or empty title still gives a header of fixed height.
         */
        private val HEADER_MIN_HEIGHT = 74.dp
        /**
         * Width of the toggle track, also used as the minimum width of status text.
         */
        private val TOGGLE_WIDTH = 64.dp
        /**
         * Height of the toggle track, also used as the minimum height of the wrapped button in the
         * status-and-button row.
         */
        private val TOGGLE_HEIGHT = 40.dp
        /**
         * The knob's x offset when checked; within the 64dp track this places the knob's left edge
         * 30dp before the right end.
         */
        private val THUMB_ON_OFFSET = 34.dp
    }

}
