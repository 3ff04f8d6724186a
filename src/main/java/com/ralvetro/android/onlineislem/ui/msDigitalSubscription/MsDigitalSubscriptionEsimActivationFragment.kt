package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.ui.digitalSubscription.compose.DSESimActivationScreen
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.core.ESIMHelper
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPinPopupDto
import com.sysabex.acquisition.sim_card_change.compose.DSEsimActivationResultScreen
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.HesabimApplication
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionESimActivationBinding
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationViewModel

class MsDigitalSubscriptionEsimActivationFragment : Hilt_MsDigitalSubscriptionEsimActivationFragment<FragmentMsDigitalSubscriptionESimActivationBinding,MsDigitalSubscriptionEsimActivationViewModel>(R.layout.fragment_ms_digital_subscription_e_sim_activation) {

    companion object {
        /**
         * The companion vars start as their own key names, not as real data. Until the activation
         * page response arrives, editActivationCodeAndActive receives these names instead.
         */
        var activationCode: String = "activationCode"
        var smdpAddress: String = "smdpAddress"
    }

    private val args: MsDigitalSubscriptionEsimActivationFragmentArgs by navArgs()

    private var pinCodePopup: DigitalSubscriptionPinPopupDto? = null
    private var eDialog: Dialog? = null
    private var infoDialog: Dialog? = null
    private lateinit var esimActivationLauncher: ActivityResultLauncher<Intent>

    override val viewModel: MsDigitalSubscriptionEsimActivationViewModel by viewModels()
    /**
     * This is the data binding variable id that the base class binds the view model to.
     */
    override val bindingVariable: Int = 22

    /**
     * Before API P the manager stays null. isESimSupported then receives null, and which branch
     * runs depends on how it handles that.
     */
    private val euiccManager: EuiccManager? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            HesabimApplication.instance.getSystemService(Context.EUICC_SERVICE) as? EuiccManager
        else
            null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //ESim Profile Yükleme Sonucunun Dönüşünü Burada Yakalıyoruz
        esimActivationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    //ESim Profil Oluşturma İşlemi Başarı İle Sonuçlandı
                    viewModel.isSuccessEsim = true
                    // This marks the shared flow as eSIM before switching to the information page,
                    // so later steps see the flag.
                    sharedParamsViewModel.eSIMFlow = true
                    //Bilgilendirme Sayfasına Navigate Ediyoruz
                    viewModel.setInformationPage(true)
                }

                AppCompatActivity.RESULT_CANCELED -> {
                    sendGaEvent(getString(R.string.gtm_digital_subscription_e_sim_profile_install),getString(R.string.gtm_screen_name_digital_subscription_failure))
                    //ESim Profil Oluşturma İşlemi Başarısız Sonuçlandı
                    viewModel.isSuccessEsim = false
                    eDialog =
                        TDialogFactoryCommon.showOneButtonErrorDialog(activity,
                            onPositiveButtonClickListener = {
                                eDialog?.dismiss()
                                activity?.finish()
                            })
                }
            }
        }
    }

    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_e_sim_activation))
    }


    /**
     * The whole screen setup requires API R, because activeEsimAndStart is reached from the
     * compose callbacks.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun populateUI(rootView: View) {

        //Bilgilendirme Sayfasının Gösterilip Gösterilmeyeceği Navigation Argümanından Alınıyor
        viewModel.setInformationPage(args.isInformationPage)
        // The compose content switches between the creation screen and the result screen according
        // to isInformationPage. The navigation argument sets the first value, and a successful
        // install flips it.
        binding.composeView.setContent {

            val isInformationPage by viewModel.isInformationPage.collectAsStateWithLifecycle()

            AppTheme {
                if (isInformationPage) {
                    //ESIM PROFILE YAZMA İŞLEMİ SONRASI GÖSTERİLECEK BİLGİLENDİRME SAYFASI DURUMLARI BURADA
                    val state by viewModel.eSimActivationResultUiState.collectAsStateWithLifecycle()
                    DSEsimActivationResultScreen(
                        onContinueClick = { onContinueButtonClickForInformation(viewModel.eSimActivationResultUiState.value.buttonTitle) },
                        uiState = state
                    )

                    //Bilgilendirme Sayfası Görünürken Profil Yükleme Sonrası Güncelleme Çağırılır
                    LaunchedEffect(Unit) {
                        // LaunchedEffect(Unit) runs once each time the information branch enters
                        // composition. It does not run again when the state recomposes.
                        viewModel.updateAfterEsimProfileInstall()
                    }
                } else {
                    //ESİM PROFİL OLUŞTURMA SAYFASI
                    DSESimActivationScreen(
                        uiState = viewModel.eSimActivationUiState.collectAsStateWithLifecycle().value,
                        onCloseClick = { requireActivity().finish() },
                        onContinueButtonClick = { onContinueButtonClickForActivation(viewModel.eSimActivationUiState.value.buttonTitle) })

                    //Sayfa İlk Kez Görünürken Api Çağırılır
                    LaunchedEffect(Unit) {
                        // This runs once when the creation page enters composition. Switching to
                        // the information page and back would run it again.
                        viewModel.getEsimActivation()
                    }
                }
            }
        }

        observeData()
    }

    private fun observeData() {
        viewModel.getEsimActivationPage.nonNull().observe(viewLifecycleOwner) {
            // These overwrite the shared companion values and are later passed into
            // editActivationCodeAndActive. A missing field becomes "", and that blocks activation
            // until a later response fills it.
            activationCode = it.matchingId ?: ""
            smdpAddress = it.protahubUrl ?: ""
        }
        viewModel.updateAfterEsimProfileInstall.nonNull().observe(viewLifecycleOwner) {
            sendGaEvent(getString(R.string.gtm_digital_subscription_e_sim_profile_install),getString(R.string.gtm_screen_name_digital_subscription_success))
            // The popup is kept for the continue dialog. If this response has not arrived yet,
            // every field stays null and the bold text reads "null: null".
            pinCodePopup = it?.esimPinPopupDto
        }

        viewModel.digitalSubscriptionError.nonNull().observe(viewLifecycleOwner) {
            viewModel.showErrorDialog(it)
        }

        viewModel.getEsimActivationError.nonNull().observe(viewLifecycleOwner) {
            TDialogFactoryCommon.showOneButtonErrorDialog(
                requireActivity(), description = it, onPositiveButtonClickListener = {
                    activity?.finish()
                }
            )
        }
    }

    /*
        Esim Activate Link Üzerinden Oluşturuluyor Daha Sonrasında Activate Intent Ile Start Ediliyor
        Start Ederken Sonucu esimActivationLauncher İle Yakalıyoruz
     */
    private fun editActivationCodeAndActive(matchingId: String?, protaHubUrl: String?) {
        if (!protaHubUrl.isNullOrEmpty() && !matchingId.isNullOrEmpty()) {
            // Below API R nothing happens: no dialog is shown and no event is sent, so the
            // continue button has no effect there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Builds an activation code of the form "1$<SM-DP+ address>$<matching id>", with
                // "1" as the format field. For example, address "a.example" and id "X1" give
                // "1$a.example$X1". Both values must be non-empty here, so nothing with an empty
                // field is ever built.
                val activationCode = "1$$protaHubUrl$$matchingId"
                activeEsimAndStart(activationCode)
            }
        }
    }

    fun onContinueButtonClickForInformation(buttonTitle: String?) {
        sendGaEvent(getString(R.string.gtm_digital_subscription_e_sim_profile_install), buttonTitle ?: "")

        val title: String? = pinCodePopup?.title
        val desc: String? = pinCodePopup?.desc
        val boldDesc: String? = pinCodePopup?.boldDesc
        val pinNumber: String? = pinCodePopup?.pinNumber

        infoDialog = TDialogFactoryCommon.showOneButtonInfoWithBoldDescDialog(context,
            title = title,
            description = desc,
            descriptionBold = "$boldDesc: $pinNumber",
            onPositiveButtonClickListener = {
                sendGaEvent(getString(R.string.gtm_digital_subscription_e_sim_profile_info),getString(R.string.gtm_digital_subscription_e_sim_profile_okay))

                digitalSubscriptionViewModel.navigateTo(viewModel.updateAfterEsimProfileFlowType)
                infoDialog?.dismiss()
            })

    }


    fun onContinueButtonClickForActivation(buttonTitle: String?) {
        sendGaEvent(getString(R.string.gtm_screen_name_digital_subscription_e_sim_activation), buttonTitle ?: "")

        //Bu alanda esim apiden gelen activationCode, smdpAddress inner activatein start metoduna gönderiyoruz
        editActivationCodeAndActive(activationCode, smdpAddress)
    }

    /**
     * Verilen ActivationCode ile eSIM aktivasyonu başlatılır.
     *
     * @param activationCode LPA formatındaki aktivasyon kodu
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun activeEsimAndStart(activationCode: String) {
        try {
            // Any exception from the support check, the launch or the dialog is only logged. The
            // user gets no feedback and the page stays open.
            if (ESIMHelper.isESimSupported(euiccManager)) {

                ESIMHelper.setActivationCode(activationCode)

                val intent = Intent(EuiccManager.ACTION_START_EUICC_ACTIVATION)

                // Turning off the QR scanner makes the system use the code set just before,
                // instead of asking for a scan.
                intent.putExtra(EuiccManager.EXTRA_USE_QR_SCANNER, false)

                //Esim Aktivasyon İçin Başlatıyoruz
                esimActivationLauncher.launch(intent)
            } else {
                TDialogFactoryCommon.showOneButtonErrorDialog(requireActivity(),
                    description = getString(R.string.digital_subscription_activation_without_esim), onPositiveButtonClickListener = {
                        activity?.finish()
                    }
                )
            }
        } catch (e: java.lang.Exception) {
            // The tag is the class name joined directly to the suffix, with no separator.
            FCrashlytics.logException(MsDigitalSubscriptionEsimActivationFragment::class.java.simpleName + "e-sim-active-and-start-exception", e)
        }
    }

    private fun sendGaEvent(ea : String, el : String){
        // The category comes from the shared subscription type, so all events from this screen are
        // grouped under that flow.
        AnalyticsUtil.sendGAEvent(eventCategory = MsFlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType),
            eventAction = ea,
            eventLabel = el
        )
    }
}
