/*
 * Drives a step-by-step survey screen whose page title, question texts, choices and button labels
 * come from page-manager labels. Loading happens once, at construction: the fetched data is
 * cached, and each later step rebuilds its title, subtitle and choices from label keys built with
 * the step number. Answers live in a list with one slot per question, indexed by currentStep - 1.
 * A selection stores the answer and then, after a cancellable one-second delay, moves to the next
 * step. The answer queries need the load to have finished, because the list is empty until then.
 */
package com.sysabex.acquisition.digital_subscription.packages.findBestPackageForYou

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getLabelInteger
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DigitalSubscriptionBestPackageForYouViewModel @Inject constructor(private val pageManagerRepository: PageManagerRepository) :
    BaseViewModel() {
    /**
     * Kept after loading so setStep can read the labels for any step; while it is null, setStep
     * does nothing.
     */
    private var pageManagerDataResponse: PageManagerData? = null
    private val _uiState = MutableStateFlow(DsBestPackageForYouUiState())
    val uiState: StateFlow<DsBestPackageForYouUiState> = _uiState.asStateFlow()
    private val waitTimeMillis = 1000L
    /**
     * Holds the pending auto-advance; a newer selection cancels it, so quick repeated taps lead to
     * a single move, timed from the last tap.
     */
    private var advanceJob: Job? = null

    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the repository returns null, only hasError is set and the step content keeps its
            // defaults.
            pageManagerRepository.getPageManager(PageManager.DcAcquisitionEvraksizlastirmaPageManager.getPageManager())
                ?.let { pageManagerData ->
                    pageManagerDataResponse = pageManagerData
                    val questionCount =
                        pageManagerData.getLabelInteger("intro.survey.total.questions.count")
                    // Answers start as empty strings, one per question; for example, a count of 4
                    // gives four empty slots.
                    _uiState.update { currentUiState ->
                        currentUiState.copy(
                            questionCount = questionCount,
                            pageTitle = pageManagerData.getLabel("intro.survey.pages.main.title"),
                            rightButtonTitle = pageManagerData.getLabel("intro.survey.last.button"),
                            selectedAnswers = MutableList(questionCount) { "" }
                        )
                    }
                    // Runs after the count and answer slots are stored, so the first step's texts
                    // are filled in against a ready state.
                    setStep(1)
                } ?: _uiState.update { currentUiState -> currentUiState.copy(hasError = true) }
        }
    }

    fun setSelection(selected: String) {
        _uiState.update { currentUiState ->
            currentUiState.copy(selectedAnswers = _uiState.value.selectedAnswers.toMutableList()
                .also { it[uiState.value.currentStep - 1] = selected })
        }
        // Move on to the next question after a short pause, unless this was the last one
        advanceJob?.cancel()
        advanceJob = viewModelScope.launch {
            delay(waitTimeMillis)
            // The state is read again after the delay, so the last-step check uses whatever step
            // is current at that moment.
            if (!_uiState.value.isInLastStep()) setStep(uiState.value.currentStep + 1)
        }
    }

    /**
     * Indexes the answer list by the current step, so it is only valid once the list has been
     * sized by the load.
     */
    fun isSelectedAnswer(text: String) =
        _uiState.value.selectedAnswers[uiState.value.currentStep - 1] == text

    /**
     * Checks the final slot whatever the current step is.
     */
    fun isLastQuestionAnswerGot() =
        _uiState.value.selectedAnswers[uiState.value.questionCount - 1].isNotEmpty()

    /**
     * Clears only the final slot and leaves earlier answers intact.
     */
    fun removeLastQuestionAnswer() {
        if (isLastQuestionAnswerGot()) {
            _uiState.update { currentUiState ->
                currentUiState.copy(selectedAnswers = _uiState.value.selectedAnswers.toMutableList()
                    .also { it[it.lastIndex] = "" })
            }
        }
    }

    /**
     * Returns the trimmed text after the last comma; for example, "a, b , c" gives "c". Text
     * without a comma is returned whole, trimmed.
     */
    fun cmsSplitter(cmsKey: String): String {
        return cmsKey.split(',').map { it.trim(); }.last()
    }

    /**
     * The action names the current step, such as "Step 2", and the label is cut down by
     * cmsSplitter.
     */
    fun sendGAEvent(label: String, eventCategory: String) {
        AnalyticsUtil.sendGAEvent(
            eventCategory = eventCategory,
            eventAction = "Step " + uiState.value.currentStep,
            eventLabel = cmsSplitter(label)
        )
    }

    fun setStep(step: Int) {
        pageManagerDataResponse?.let { pageManagerData ->
            val choiceCount = pageManagerData.getLabelInteger("intro.survey.step$step.choice.count")
            val choiceList: MutableList<String> =
                (1..choiceCount).map { pageManagerData.getLabel("intro.survey.step$step.choice$it") }
                    .toMutableList()
            // Step 1 gets the first-button label; every other step uses the between/last label.
            val leftButton = if (step == 1)
                pageManagerData.getLabel("intro.survey.first.button")
            else
                pageManagerData.getLabel("intro.survey.between.last.button")
            _uiState.update { currentUiState ->
                currentUiState.copy(
                    currentStep = step,
                    title = pageManagerData.getLabel("intro.survey.step$step.title"),
                    leftButtonTitle = leftButton,
                    subTitle = pageManagerData.getLabel("intro.survey.step$step.subtitle"),
                    choiceList = choiceList
                )
            }
        }
    }
}
