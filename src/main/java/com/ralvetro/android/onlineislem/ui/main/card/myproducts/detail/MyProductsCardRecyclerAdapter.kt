/*
 * Renders a mixed list of product cards (tariff or package, campaign, service and extra benefit)
 * as RecyclerView rows, picking each row's layout from the runtime class of its list element.
 * getItemViewType maps the element class to a type code, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder dispatches on the holder class to a per-card bind method. The
 * service and extra-benefit binds also register observers on the view model's cancellation
 * streams. A cancel tap calls the view model, and its results come back through those observers as
 * success or error dialogs. Two Dialog fields are shared across all rows, and a confirmed success
 * asks MyProductsReloadPageViewModel to reload the page.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsExtraBenefitsBinding
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsMycampaignsBinding
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsMyservicesBinding
import com.ralvetro.android.onlineislem.databinding.LayoutMyproductsPackageAndTariffsBinding
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.ExtraBenefitUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignCampaignDataUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignServiceItemUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignTariffItemUiModel
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.setVisible
import com.ralvetro.core.extension.show
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager

/**
 * The list is typed Any? so one adapter can hold every card kind, and a null list counts as zero
 * rows. context is used to build every dialog and is cast to FragmentActivity on reload, so it
 * must be one for the success path to work. lifecycleOwner scopes every observer registered during
 * binding.
 */
class MyProductsCardRecyclerAdapter(
    private var context: Context,
    private val cardContentList: List<Any?>?,
    private val viewModel: MyProductsDetailViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds either the two-button cancel confirmation or the loading popup. showLoadingDialog
     * replaces one with the other, so dismissing through this field closes whichever is current.
     */
    private var dialog: Dialog? = null
    /**
     * Holds the latest result dialog from any cancellation observer. The positive buttons dismiss
     * through this field at click time, so each new result dialog overwrites the reference to the
     * previous one.
     */
    private var cancelServiceResultDialog: Dialog? = null

    /**
     * If the element at this position is not a campaign model, nothing is bound and the row keeps
     * the views it already had.
     */
    private fun onBindViewHolderCampaignsCard(holder: ViewHolderCampaignsCard, position: Int) {
        // getOrNull returns null for a null list or an out-of-range position, so the type check
        // fails instead of throwing, and the check makes the cast below succeed.
        if (cardContentList?.getOrNull(position) is MyProductsRedesignCampaignDataUiModel) {
            val myCampaignsCardModel =
                cardContentList[position] as MyProductsRedesignCampaignDataUiModel
            holder.binding.setMyProductsRedesignCampaignData(myCampaignsCardModel)

            myCampaignsCardModel.imageUrl?.let { imageUrl ->
                val context = holder.itemView.context
                // The first matching branch wins. An activity that is neither destroyed nor
                // finishing is used directly. A ContextWrapper is used only when its base context
                // is such a live activity. In any other case no image request is started.
                when {
                    //Check if activity is finishing or destroyed
                    context is AppCompatActivity && !context.isDestroyed && !context.isFinishing -> {
                        Glide.with(context)
                            .load(imageUrl)
                            .into(holder.binding.imageViewMyCampaigns)
                    }
                    context is Fragment && context.isAdded && !context.isRemoving -> {
                        Glide.with(context as Fragment)
                            .load(imageUrl)
                            .into(holder.binding.imageViewMyCampaigns)
                    }
                    context is ContextWrapper -> {
                        if (context.baseContext is AppCompatActivity && !(context.baseContext as AppCompatActivity).isDestroyed && !(context.baseContext as AppCompatActivity).isFinishing) {
                            Glide.with(context)
                                .load(imageUrl)
                                .into(holder.binding.imageViewMyCampaigns)
                        }
                    }
                }
            }
            // The elvis branch runs when price or price.value is null, hiding the unit label
            // there.
            myCampaignsCardModel.price?.value?.run {
                holder.binding.textViewPriceUnit.show()
            } ?: kotlin.run {
                holder.binding.textViewPriceUnit.gone()
            }
            // The account flag picks the decorative rectangle: a fixed drawable for that account,
            // otherwise a tint from the current theme's primary color. appTheme.value may be null,
            // and toColor receives the nullable primaryColor as it is.
            if (AccountUtils.isSolAccount) {
                holder.binding.imageViewRectangle.setImageResource(R.drawable.rectangle_sol)
            } else {
                holder.binding.imageViewRectangle.setColorFilter(AccountUtils.appTheme.value?.primaryColor.toColor().toArgb())
            }
            // The detail link appears only when the model has a detailButton. On click, ifNotNull
            // runs the redirect only when both the context and the URL are non-null.
            myCampaignsCardModel.detailButton?.let { detailButton ->
                holder.binding.textViewMyCampaignDetail.show()
                holder.binding.textViewMyCampaignDetail.text = detailButton.title
                holder.binding.textViewMyCampaignDetail.setOnClickListener {
                    ifNotNull(holder.itemView.context, detailButton.url) { context, url ->
                        context.redirectDeeplink(url)
                    }
                }
            } ?: holder.binding.textViewMyCampaignDetail.gone()
        }
    }

    /**
     * Binds tariff and package rows with the same image, link and rectangle steps as the campaign
     * card, then hands the date-dependent buttons to configurePackageAndTariffButtons.
     */
    private fun onBindViewHolderPackagesCard(holder: ViewHolderPackagesCard, position: Int) {
        if (cardContentList?.getOrNull(position) is MyProductsRedesignTariffItemUiModel) {
            val packagesCardModel =
                cardContentList[position] as MyProductsRedesignTariffItemUiModel
            holder.binding.setMyProductsRedesignTariffItem(packagesCardModel)

            packagesCardModel.imageUrl?.let {
                val context = holder.itemView.context
                when {
                    //Check if activity is finishing or destroyed
                    context is AppCompatActivity && !context.isDestroyed && !context.isFinishing -> {
                        Glide.with(context)
                            .load(it)
                            .into(holder.binding.imageViewPackage)
                    }
                    context is Fragment && context.isAdded && !context.isRemoving -> {
                        Glide.with(context as Fragment)
                            .load(it)
                            .into(holder.binding.imageViewPackage)
                    }
                    context is ContextWrapper -> {
                        if (context.baseContext is AppCompatActivity && !(context.baseContext as AppCompatActivity).isDestroyed && !(context.baseContext as AppCompatActivity).isFinishing) {
                            Glide.with(context)
                                .load(it)
                                .into(holder.binding.imageViewPackage)
                        }
                    }
                }
            }
            // When there is no detail button, the view is hidden so a recycled row does not keep
            // whatever the last bind left.
            packagesCardModel.packageDetailButton?.let { detailButton ->
                holder.binding.textViewPackageAndTariffDetail.show()
                holder.binding.textViewPackageAndTariffDetail.text = detailButton.title
                holder.binding.textViewPackageAndTariffDetail.setOnClickListener {
                    ifNotNull(holder.itemView.context, detailButton.url) { context, url ->
                        context.redirectDeeplink(url)
                    }
                }
            } ?: holder.binding.textViewPackageAndTariffDetail.gone()
            // Only the account-flag branch touches textViewPackageDescription. The else branch
            // leaves its visibility as the layout or an earlier bind left it.
            if (AccountUtils.isSolAccount) {
                holder.binding.imageViewRectangle.setImageResource(R.drawable.rectangle_sol)
                holder.binding.textViewPackageDescription.show()
            } else {
                holder.binding.imageViewRectangle.setColorFilter(AccountUtils.appTheme.value?.primaryColor.toColor().toArgb())
            }
            // Runs after the rectangle is styled, and it then sets that rectangle's visibility
            // from the date info. Moving it earlier would not change the result, because the
            // styling calls do not touch visibility.
            configurePackageAndTariffButtons(holder, packagesCardModel)
        }
    }

    /**
     * Binds service rows. It is the only bind whose cancel button opens a confirmation first, and
     * it also registers the service cancellation observers each time it runs.
     */
    private fun onBindViewHolderServicesCard(holder: ViewHolderServicesCard, position: Int) {
        if (cardContentList?.getOrNull(position) is MyProductsRedesignServiceItemUiModel) {
            val servicesCardModel =
                cardContentList[position] as? MyProductsRedesignServiceItemUiModel
            holder.binding.setMyProductsRedesignServiceItem(servicesCardModel)
            servicesCardModel?.serviceImageUrl?.let { imageUrl ->
                val context = holder.itemView.context
                when {
                    //Check if activity is finishing or destroyed
                    context is AppCompatActivity && !context.isDestroyed && !context.isFinishing -> {
                        Glide.with(context)
                            .load(imageUrl)
                            .into(holder.binding.imageViewMyServices)
                    }
                    context is Fragment && context.isAdded && !context.isRemoving -> {
                        Glide.with(context as Fragment)
                            .load(imageUrl)
                            .into(holder.binding.imageViewMyServices)
                    }
                    context is ContextWrapper -> {
                        if (context.baseContext is AppCompatActivity && !(context.baseContext as AppCompatActivity).isDestroyed && !(context.baseContext as AppCompatActivity).isFinishing) {
                            Glide.with(context)
                                .load(imageUrl)
                                .into(holder.binding.imageViewMyServices)
                        }
                    }
                }
            }
            // The price unit label is shown when a price exists. This method has no branch that
            // hides it.
            servicesCardModel?.let {
                if (it.price != null) {
                    holder.binding.textViewPriceUnit.show()
                }
            }
            // The cancel button is shown only when both the model and its cancelButton are
            // present. Otherwise it is gone.
            val cancelButton = servicesCardModel?.cancelButton
            if (servicesCardModel != null && cancelButton != null) {
                holder.binding.buttonMyServices.show()
                holder.binding.buttonMyServices.text = cancelButton.title
                // The listener reads dialog when it is clicked. The positive action dismisses the
                // warning and then shows the loading popup, which itself dismisses and replaces
                // dialog. The cancel request is sent only when offerId is non-null, together with
                // the model's serviceType.
                holder.binding.buttonMyServices.setOnClickListener {
                    dialog = showTwoButtonInfoDialog(
                        title = getCmsValueAsString("product.service.warning.title"),
                        description = getCmsValueAsString("product.service.warning.text"),
                        positiveButtonText = getCmsValueAsString("product.service.warning.ok"),
                        onPositiveButtonClickListener = {
                            dialog?.dismiss()
                            showLoadingDialog()
                            servicesCardModel.offerId?.let { offerId ->
                                viewModel.cancelService(offerId, servicesCardModel.serviceType)
                            }
                        },
                        negativeButtonText = getCmsValueAsString("product.service.warning.cancel"),
                        onNegativeButtonClickListener = {
                            dialog?.dismiss()
                        }
                    )
                }
            } else {
                holder.binding.buttonMyServices.gone()
            }
            // A warning description both shows the info text and disables the cancel button. The
            // button is re-enabled in the other branch.
            if (servicesCardModel?.warningDescription.isNullOrEmpty().not()) {
                holder.binding.textViewMyServicesCancelInfo.text =
                    servicesCardModel?.warningDescription
                holder.binding.textViewMyServicesCancelInfo.show()
                holder.binding.buttonMyServices.isEnabled = false
            } else {
                holder.binding.textViewMyServicesCancelInfo.gone()
                holder.binding.buttonMyServices.isEnabled = true
            }
            servicesCardModel?.detailInfoButton?.let { detailInfoButton ->
                holder.binding.textViewMyServicesDetail.show()
                holder.binding.textViewMyServicesDetail.text = detailInfoButton.title
                holder.binding.textViewMyServicesDetail.setOnClickListener {
                    ifNotNull(holder.itemView.context, detailInfoButton.url) { context, url ->
                        context.redirectDeeplink(url)
                    }
                }
            } ?: holder.binding.textViewMyServicesDetail.gone()
            if (AccountUtils.isSolAccount) {
                holder.binding.imageViewRectangle.setImageResource(R.drawable.rectangle_sol)
            } else {
                holder.binding.imageViewRectangle.setColorFilter(AccountUtils.appTheme.value?.primaryColor.toColor().toArgb())
            }
        }

        // Mirrors the view model's loading flag onto the shared popup: true shows it and false
        // hides it. nonNull filters out null emissions before they reach this lambda.
        viewModel.showLoadingLiveData.nonNull().observe(lifecycleOwner) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        // getContentIfNotHandled hands out an event's content once, so among the observers
        // registered for this stream only the first to see an emission opens the success dialog.
        // Confirming it reloads the page.
        viewModel.cancelServiceMSResult.nonNull().observe(lifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                cancelServiceResultDialog = showSuccessDialog(
                    title = getCmsValueAsString("product.service.warning.succes.title"),
                    description = getCmsValueAsString("product.service.warning.succes.description"),
                    positiveButtonText = getCmsValueAsString("product.service.warning.ok"),
                    onPositiveButtonClickListener = {
                        reloadPageAndDismissDialog()
                    }
                )
            }
        }

        // A result code equal to CANCELATION_FAIL_CODE opens an error dialog with CMS text, and
        // any other code opens a success dialog showing the server's resultMessage. For example,
        // resultCode 1 leads to the error dialog, while 0 shows the success dialog with the
        // message.
        viewModel.cancelServiceSHResponseDto.nonNull().observe(lifecycleOwner) {
            it.getContentIfNotHandled()?.let { response ->
                cancelServiceResultDialog = if (response.resultCode == CANCELATION_FAIL_CODE) {
                    showErrorDialog(description = getCmsValueAsString("addon.cannot.be.cancelled.desc"))
                } else {
                    showSuccessDialog(
                        title = getCmsValueAsString("product.service.warning.succes.title"),
                        description = response.resultMessage,
                        positiveButtonText = getCmsValueAsString("product.service.warning.ok"),
                        onPositiveButtonClickListener = {
                            reloadPageAndDismissDialog()
                        }
                    )
                }
            }
        }

        // The handled-once error content is the message text. The positive button closes the
        // dialog without reloading.
        viewModel.cancelServiceError.nonNull().observe(lifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { message ->
                cancelServiceResultDialog = showErrorDialog(
                    title = getCmsValueAsString("product.service.warning.fail.title"),
                    description = message,
                    positiveButtonText = getCmsValueAsString("product.service.warning.ok"),
                    onPositiveButtonClickListener = {
                        cancelServiceResultDialog?.dismiss()
                    }
                )
            }
        }
    }

    /**
     * Each type code inflates its own binding without attaching it to the parent, as RecyclerView
     * requires. Any unknown code falls back to the tariff layout, matching the else branch of
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CAMPAIGNS_CARD -> {
                val binding = LayoutMyproductsMycampaignsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                ViewHolderCampaignsCard(binding)
            }
            TYPE_TARIFF_CARD -> {
                val binding = LayoutMyproductsPackageAndTariffsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderPackagesCard(binding)
            }

            TYPE_SERVICE_CARD -> {
                val binding = LayoutMyproductsMyservicesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderServicesCard(binding)
            }
            TYPE_EXTRA_BENEFIT_CARD -> {
                val binding = LayoutMyproductsExtraBenefitsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderExtraBenefitsCard(binding)
            }
            else -> {
                val binding = LayoutMyproductsPackageAndTariffsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderPackagesCard(binding)
            }
        }
    }

    /**
     * Dispatch is on the holder class, not the type code, so fallback rows built as
     * ViewHolderPackagesCard go to the tariff bind. That bind does nothing unless the element
     * really is a tariff model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderPackagesCard -> {
                onBindViewHolderPackagesCard(holder, position)
            }
            is ViewHolderCampaignsCard -> {
                onBindViewHolderCampaignsCard(holder, position)
            }
            is ViewHolderServicesCard -> {
                onBindViewHolderServicesCard(holder, position)
            }
            is ViewHolderExtraBenefitsCard -> {
                onBindViewHolderExtraBenefitsCard(holder, position)
            }
        }
    }

    /**
     * hasDateInfo is true when either the date title or the date text is non-empty. For example,
     * title "Valid" with a null date gives true: the first button and the rectangle are shown, the
     * second button is hidden, and the date row is hidden because the date itself is empty.
     */
    private fun configurePackageAndTariffButtons(
        holder: ViewHolderPackagesCard,
        packageDto: MyProductsRedesignTariffItemUiModel
    ) {
        val hasDateInfo = packageDto.startToEndDateTitle.isNullOrEmpty()
            .not() || packageDto.startToEndDate.isNullOrEmpty().not()
        val inspectPackagesButton = packageDto.inspectPackagesButton
        with(holder.binding) {
            buttonPackageAndTariff.setVisible(hasDateInfo)
            imageViewRectangle.setVisible(hasDateInfo)
            buttonPackageAndTariff2.setVisible(hasDateInfo.not())
            // The date row is hidden for rows without a date and shown again for rows that have
            // one.
            if (packageDto.startToEndDate.isNullOrEmpty()) {
                linearlayoutPackageAndTariffDate.gone()
            } else {
                linearlayoutPackageAndTariffDate.show()
            }
            //check if button has date component then show the correct button
            val usedButton =
                if (hasDateInfo) buttonPackageAndTariff else buttonPackageAndTariff2
            //check if inspect package button exist or not
            if (inspectPackagesButton == null) {
                // With no inspect button the visible button is hidden too, so neither button
                // shows.
                usedButton.gone()
            } else {
                usedButton.text = inspectPackagesButton.title
                val url = inspectPackagesButton.url
                // A listener is attached only when the URL is non-null. The redirect passes
                // SetDeeplinkUrlAndFinishActivity as its result handling.
                if (url != null) {
                    usedButton.setOnClickListener {
                        ifNotNull(holder.itemView.context, url) { context, url ->
                            context.redirectDeeplink(
                                url,
                                HandleResultCaller.SetDeeplinkUrlAndFinishActivity
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds extra-benefit rows from ExtraBenefitUiModel through apply, so cancelButton, offerId
     * and extraBenefitTitle below are that model's properties. It then registers the add-on
     * cancellation observers.
     */
    private fun onBindViewHolderExtraBenefitsCard(
        holder: MyProductsCardRecyclerAdapter.ViewHolderExtraBenefitsCard,
        position: Int
    ) {
        cardContentList?.getOrNull(position)?.apply {
            if (this is ExtraBenefitUiModel) {
                // The default add-on image URL is read from the redesign page manager, while every
                // text key in this adapter comes from the product page manager.
                val addonDefaultImageUrl = HesabimApplication.instance.cmsHelper.getPropertyValueFromDb(
                    PageManager.NativeSysabexRedesignPageManager, ADDON_DEFAULT_IMAGE
                )
                // Unlike the service card, tapping cancel calls cancelAddOn at once with no
                // confirmation dialog, and only when offerId is non-null.
                cancelButton?.let {
                    holder.binding.buttonCancel.show()
                    holder.binding.buttonCancel.text = it.title
                    holder.binding.buttonCancel.setOnClickListener {
                        offerId?.let { offerId ->
                            viewModel.cancelAddOn(offerId)
                        }
                    }
                } ?: holder.binding.buttonCancel.gone()

                // The title is set and the default image loaded only when a title exists. This
                // load uses the adapter's context with none of the lifecycle checks applied to the
                // other cards.
                extraBenefitTitle?.let {
                    holder.binding.textViewTitle.text = it
                    Glide.with(context)
                        .load(addonDefaultImageUrl)
                        .into(holder.binding.imageView)
                }
            }
        }
        // The add-on observers follow the same pattern as the service ones: a success dialog that
        // reloads on confirm, a result-code split, and an error dialog that only closes.
        viewModel.cancelAddOnMSResult.nonNull().observe(lifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                cancelServiceResultDialog = showSuccessDialog(
                    title = getCmsValueAsString("product.service.warning.succes.title"),
                    description = getCmsValueAsString("product.service.warning.succes.description"),
                    positiveButtonText = getCmsValueAsString("product.service.warning.ok"),
                    onPositiveButtonClickListener = {
                        reloadPageAndDismissDialog()
                    }
                )
            }
        }

        viewModel.cancelAddOnSHResponseDto.nonNull().observe(lifecycleOwner) {
            it.getContentIfNotHandled()?.let { response ->
                cancelServiceResultDialog = if (response.resultCode == CANCELATION_FAIL_CODE) {
                    showErrorDialog(description = getCmsValueAsString("addon.cannot.be.cancelled.desc"))
                } else {
                    showSuccessDialog(
                        title = getCmsValueAsString("product.service.warning.succes.title"),
                        description = response.resultMessage,
                        positiveButtonText = getCmsValueAsString("product.service.warning.ok"),
                        onPositiveButtonClickListener = {
                            reloadPageAndDismissDialog()
                        }
                    )
                }

            }
        }

        viewModel.cancelAddOnError.nonNull().observe(lifecycleOwner) {
            it.getContentIfNotHandled()?.let { message ->
                cancelServiceResultDialog = showErrorDialog(
                    title = getCmsValueAsString("product.service.warning.fail.title"),
                    description = message,
                    positiveButtonText = getCmsValueAsString("product.service.warning.ok"),
                    onPositiveButtonClickListener = {
                        cancelServiceResultDialog?.dismiss()
                    }
                )
            }
        }
        // This observer reads no content from the event, so every registered copy runs on each
        // emission; each closes the previously held error dialog before opening its own.
        viewModel.cancelAddOnSHError.nonNull().observe(lifecycleOwner) {
            cancelServiceResultDialog?.dismiss()
            cancelServiceResultDialog = showErrorDialog(
                title = getCmsValueAsString("product.service.warning.fail.title"),
                description = getCmsValueAsString("product.addon.warning.text"),
                positiveButtonText = getCmsValueAsString("product.service.warning.ok"),
                onPositiveButtonClickListener = {
                    cancelServiceResultDialog?.dismiss()
                }
            )
        }
    }

    /**
     * A null list gives 0 through orZero.
     */
    override fun getItemCount() = cardContentList?.size.orZero()

    /**
     * Maps the element's class to a type code. A null or unrecognised element maps to
     * TYPE_TARIFF_CARD, so the row gets a packages holder whose bind skips it.
     */
    override fun getItemViewType(position: Int): Int {
        val type = cardContentList?.getOrNull(position)
        return when (type) {
            is MyProductsRedesignTariffItemUiModel -> TYPE_TARIFF_CARD
            is MyProductsRedesignCampaignDataUiModel -> TYPE_CAMPAIGNS_CARD
            is MyProductsRedesignServiceItemUiModel -> TYPE_SERVICE_CARD
            is ExtraBenefitUiModel -> TYPE_EXTRA_BENEFIT_CARD
            else -> TYPE_TARIFF_CARD
        }
    }

    /**
     * The holders only keep their generated binding. All binding logic lives in the adapter's bind
     * methods.
     */
    inner class ViewHolderCampaignsCard(val binding: LayoutMyproductsMycampaignsBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderPackagesCard(val binding: LayoutMyproductsPackageAndTariffsBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderServicesCard(val binding: LayoutMyproductsMyservicesBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderExtraBenefitsCard(val binding: LayoutMyproductsExtraBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Dismisses whatever dialog holds, the confirmation or an earlier loading popup, before
     * storing the new popup, so only one of them is tracked at a time.
     */
    fun showLoadingDialog() {
        dialog?.dismiss()
        dialog = TDialogFactoryCommon.showLoadingPopup(context)
    }

    /**
     * Clearing the field after dismissal makes a later hide or show a no-op on it.
     */
    fun hideLoadingDialog() {
        dialog?.apply {
            dismiss()
            dialog = null
        }
    }

    /**
     * Every argument has a general-error default, so the fail-code branches above pass only a
     * description and take the title and button text from CommonString.
     */
    fun showErrorDialog(
        title: String? = CommonString.generalErrorPopupTitle,
        description: String? = HesabimApplication.instance.cmsCommon.generalErrorPopupDescription,
        positiveButtonText: String? = CommonString.generalErrorPopupButtonText,
        onPositiveButtonClickListener: View.OnClickListener? = null
    ): Dialog? {
        return TDialogFactoryCommon.showOneButtonErrorDialog(
            context,
            title,
            description,
            positiveButtonText,
            onPositiveButtonClickListener
        )
    }

    /**
     * Unlike the error dialog, the click listener is required, because every success path here
     * closes through reloadPageAndDismissDialog.
     */
    private fun showSuccessDialog(
        title: String?,
        description: String?,
        positiveButtonText: String?,
        onPositiveButtonClickListener: View.OnClickListener
    ): Dialog? {
        return TDialogFactoryCommon.showOneButtonSuccessDialog(
            context,
            title,
            description,
            positiveButtonText,
            onPositiveButtonClickListener
        )
    }

    /**
     * Looks up a text for the given key under the product page manager.
     */
    fun getCmsValueAsString(key: String): String {
        return HesabimApplication.instance.cmsHelper.getCmsValueAsString(
            PageManager.NativeProductPageManager,
            key
        )
    }


    /**
     * Thin wrapper over the factory's two-button dialog with general-error defaults. The close
     * icon is hidden unless requested.
     */
    fun showTwoButtonInfoDialog(
        title: String? = CommonString.generalErrorPopupTitle,
        description: String? = HesabimApplication.instance.cmsCommon.generalErrorPopupDescription,
        positiveButtonText: String? = CommonString.generalErrorPopupButtonText,
        onPositiveButtonClickListener: View.OnClickListener? = null,
        negativeButtonText: String? = CommonString.generalErrorPopupButtonText,
        onNegativeButtonClickListener: View.OnClickListener? = null,
        // showing the close icon of the dialog
        isCloseIconVisible: Boolean = false,
    ): Dialog? {
        return TDialogFactoryCommon.showTwoButtonInfoDialog(
            context,
            title,
            description,
            positiveButtonText,
            onPositiveButtonClickListener,
            negativeButtonText,
            onNegativeButtonClickListener,
            isCloseIconVisible,
            onNegativeButtonClickListener
        )
    }

    /**
     * Closes the result dialog, then raises the reload flag on a view model created for the
     * hosting activity. The cast throws a ClassCastException when context is not a
     * FragmentActivity.
     */
    private fun reloadPageAndDismissDialog() {
        cancelServiceResultDialog?.dismiss()
        MyProductsReloadPageViewModel.create(context as FragmentActivity).setReload(true)
    }

    /**
     * The four type codes only need to be distinct from each other. CANCELATION_FAIL_CODE is
     * compared with response result codes, and ADDON_DEFAULT_IMAGE is the CMS key for the add-on
     * image URL.
     */
    companion object {
        private const val TYPE_SERVICE_CARD = 10
        private const val TYPE_CAMPAIGNS_CARD = 20
        private const val TYPE_TARIFF_CARD = 30
        private const val TYPE_EXTRA_BENEFIT_CARD = 40
        private const val CANCELATION_FAIL_CODE = 1
        private const val ADDON_DEFAULT_IMAGE = "redesign.packages.addon.default.image"
    }
}
