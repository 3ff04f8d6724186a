package com.sysabex.cpandroidsdk.contents.widget.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.widget.WidgetViewModel
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.createWidgetTextContent
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil

class TextWidgetContentViewHolder(private val view: ComposeView) :
    RecyclerView.ViewHolder(view) {
    fun bind(
        template: Template,
        textWidgetContent: TextWidgetContent,
        viewModelStoreOwner: ViewModelStoreOwner,
        redirectionListener: IRedirectionUtil
    ) {

        val content: WidgetTextContent? =
            textWidgetContent.textWidgetModel?.let { createWidgetTextContent(it, template) }

        view.setContent {
            // Keying the ViewModel by the content id keeps card state apart for each message, so a
            // recycled holder finds the matching state.
            val stateKey = textWidgetContent.id

            val viewModel: WidgetViewModel = viewModel(
                viewModelStoreOwner = viewModelStoreOwner,
                key = stateKey
            ) {
                WidgetViewModel(
                    content?.cards ?: listOf()
                )
            }
            val modifierContent = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(id = R.dimen.spacing_smallv1)
                )

            // A null model gives no content, so nothing is drawn, but a ViewModel with an empty
            // card list is still created.
            content?.let {

                WidgetTextMessage(
                    modifier = modifierContent,
                    content,
                    textWidgetContent.lastContentSender,
                    viewModel,
                    onDeepLinkLinkClicked = remember(redirectionListener) {
                        {
                            redirectionListener.onRedirect(it,1000)
                        }
                    },
                    templateModel = template
                )
            }

        }
    }


}
