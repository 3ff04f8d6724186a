/*
 * Hosts the Compose navigation graph for filing a new support demand in the category passed
 * through the fragment arguments, and drives the ID scan that some documents need. onCreateView
 * reads the category, puts its extra text boxes into demandsViewModel and renders
 * NewDemandNavGraph. When a document is chosen, it is kept in a local variable and the agreement
 * screen opens. The scan callback then runs the Regula reader in lifecycleScope. On success it
 * stores the OCR result in viewModel and adds the document, with its image, to the activity's list
 * and to demandDocumentViewModel. On error or cancel it opens the OCR error screen.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.base.BaseScreenFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.PhotoOptionViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.BaseDemandActivity
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel
import com.ralvetro.core.extension.toBase64String
import com.ralvetro.data.model.demand.CategoryDTO
import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.demand.OcrResultDTO
import com.ralvetro.data.model.demand.OcrType
import com.sysabex.local.cms.model.PageManager
import com.sysabex.regula.OcrScanRequest
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.RegulaManager
import com.sysabex.regula.models.RegulaResult
import com.sysabex.regula.models.RegulaStatus
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

class NewDemandFragment : BaseScreenFragment(R.layout.fragment_dummy_layout) {

    /**
     * All four view models are scoped to the activity, so their state is shared with the other
     * demand screens and outlives this fragment.
     */
    private val photoOptionViewModel: PhotoOptionViewModel by activityViewModels()
    private val demandDocumentViewModel: DemandDocumentViewModel by activityViewModels()
    private val demandsViewModel: DemandsViewModel by activityViewModels()
    private val viewModel: DemandViewModel by activityViewModels()

    companion object {
        // The key used here must match the one read in onCreateView; with a different key the
        // category reads as null and the view stays empty.
        fun newInstance(categoryDto: CategoryDTO): NewDemandFragment {
            val fragment = NewDemandFragment()
            val arguments = Bundle()
            arguments.putParcelable("bundle.key.item", categoryDto)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded; the ComposeView built below is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState)
        @Suppress("DEPRECATION")
        val categoryDto: CategoryDTO? = arguments?.run {
            // API 33 and above use the typed overload, while older versions use a safe cast, so an
            // argument of another type gives null rather than an exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("bundle.key.item", CategoryDTO::class.java)
            } else {
                getParcelable<Parcelable>("bundle.key.item") as? CategoryDTO
            }
        }

        val parentActivity = requireActivity() as? BaseDemandActivity
        // This is written by onNavigateToAgreement and read by onClickToScanID, so a scan only has
        // a document to attach if the agreement step ran first in this view.
        var capturedDocument: DocumentDTO? = null

        val composeView = ComposeView(requireContext()).apply {
            // With no category, setContent is never called and the fragment shows a blank
            // ComposeView.
            categoryDto?.let { category ->
                category.additionalTextBoxes?.let {
                    // When the category has no extra boxes, this call is skipped, so the shared
                    // view model keeps whatever list it already held.
                    demandsViewModel.setAdditionalTextBoxList(it)
                }
                setContent {
                    val navController = rememberNavController()
                    NewDemandNavGraph(
                        categoryDto = category,
                        navController = navController,
                        photoOptionViewModel = photoOptionViewModel,
                        demandDocumentViewModel = demandDocumentViewModel,
                        demandsViewModel = demandsViewModel,
                        viewModel = viewModel,
                        onNavigateToAgreement = { documentDTO ->
                            capturedDocument = documentDTO
                            navController.navigate(DemandDestination.DemandOcrAgreement)
                        },
                        onClickToScanID = {
                            val regulaType = OcrType.fromValue(capturedDocument?.ocrType)
                            startRegulaSdk(
                                navController,
                                regulaType?.documentId,
                                capturedDocument,
                                parentActivity?.documentsList
                            )
                        },
                        closeTheActivity = { requireActivity().finish() }
                    )
                }
            }
        }

        return composeView
    }

    override fun populateUI(rootView: View) {
        // viewModel is activity-scoped, so the order, subtype and description from an earlier
        // demand would carry over without this reset.
        resetViewModelValues()
    }

    override val pageManager: PageManager
        get() = PageManager.NativeDemandPageManager

    override val screenName: String
        get() = getString(R.string.gtm_screen_name_new_demand_detail)

    private fun resetViewModelValues() {
        viewModel.apply {
            orderId = null
            selectedSubType = null
            description = ""
        }
    }

    /**
     * The scan runs in lifecycleScope, so it is cancelled if the fragment's lifecycle is destroyed
     * before the reader returns.
     */
    fun startRegulaSdk(
        navController: NavController,
        documentId: Int?,
        documentDTO: DocumentDTO?,
        documentsList: SnapshotStateList<DocumentDTO>?
    ) {
        lifecycleScope.launch {
            val openScanIDErrorScreenCallback: () -> Unit = {
                openScanIDErrorScreen(navController)
            }

            when (
                val status = RegulaManager.startDocumentReading(
                    context = requireContext(),
                    readingMode = ReadingMode.OCR,
                    // No specific request when both document types are accepted
                    ocrProcess = documentId?.takeIf { it != OcrType.BOTH.documentId }?.let {
                        // This limits the reader to the single accepted document id and processes
                        // one page only.
                        OcrScanRequest(
                            documentIDList = intArrayOf(it),
                            multiPageProcessing = false
                        )
                    }
                )
            ) {
                is RegulaStatus.Error -> openScanIDErrorScreenCallback()
                is RegulaStatus.Cancel -> {
                    // A user cancel leads to the same error screen as a reading failure.
                    openScanIDErrorScreenCallback()
                }

                is RegulaStatus.Success -> {
                    status.data.apply {
                        viewModel.ocrResult =
                            OcrResultDTO(
                                citizenNo = tckn.orEmpty(),
                                birthDate = birthDate?.run {
                                    // The reader's ISO date is turned into the form's format, for
                                    // example "1990-05-17" becomes "17/05/1990". A null birth date
                                    // becomes an empty string.
                                    LocalDate.parse(
                                        this,
                                        DateTimeFormatter.ofPattern("yyyy-MM-dd")
                                    ).format(
                                        DateTimeFormatter.ofPattern("dd/MM/yyyy")
                                    )
                                }.orEmpty()
                            )
                        // This only happens if a document was captured. encodedString is null when
                        // the reader returned no image.
                        documentDTO?.let { doc ->
                            doc.encodedString = imageDocument?.toBase64String()
                            documentsList?.add(doc)
                            demandDocumentViewModel.setDocument(doc)
                        }
                        // The document is stored before this navigation, so the NewDemand screen
                        // finds it already set.
                        navController.navigate(DemandDestination.NewDemand)
                    }
                }
            }
        }
    }

    private fun openScanIDErrorScreen(navController: NavController) {
        hideLoadingDialog()
        // launchSingleTop keeps a second error screen from stacking on top of one that is already
        // showing.
        navController.navigate(DemandDestination.DemandOcrErrorScreen) {
            launchSingleTop = true
        }
    }
}
