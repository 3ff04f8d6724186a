/*
 * Drives a multi-step survey screen from CMS labels fetched through the page manager repository.
 * On creation it loads the page data and sizes an answer list to the configured question count. It
 * then fills in the texts and choices for step 1. Each call to setSelection stores the answer for
 * the current step and, after a one-second pause, moves to the next step unless the current step
 * is the last. All screen data flows out through a single StateFlow, which is replaced with copies
 * on every change.
 */
package com.sysabex.ms_digital_subscription.packages.findBestPackageForYou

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

class MsDigitalSubscriptionBestPackageForYouViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Holds the loaded page data, or null until loading succeeds; setStep does nothing while it is
     * null.
     */
    private var pageManagerDataResponse: PageManagerData? = null

    private val _uiState = MutableStateFlow(DsBestPackageForYouUiState())
    val uiState: StateFlow<DsBestPackageForYouUiState> = _uiState.asStateFlow()

    private val waitTimeMillis = 1000L
    /**
     * Holds the pending auto-advance; it is cancelled before each new one, so quick repeated taps
     * advance only once, one second after the last tap.
     */
    private var advanceJob: Job? = null

    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            val pageDataResponse = pageManagerRepository.getPageManager(
                pageManagerName = PageManager.DcAcquisitionEvraksizlastirmaPageManager.getPageManager(),
            )
            pageDataResponse?.let { data ->
                pageManagerDataResponse = data
                val totalQuestionCount = data.getLabelInteger(
                    key = "intro.survey.total.questions.count"
                )
                // One empty string per question marks it unanswered; for example, a count of 3
                // gives ["", "", ""].
                val selectedAnswers = List(totalQuestionCount) { "" }
                _uiState.update {
                    it.copy(
                        questionCount = totalQuestionCount,
                        pageTitle = data.getLabel(
                            key = "intro.survey.pages.main.title"
                        ),
                        rightButtonTitle = data.getLabel(
                            key = "intro.survey.last.button"
                        ),
                        selectedAnswers = selectedAnswers
                    )
                }
                // This runs after the field above is assigned, because setStep reads that field.
                setStep(1)
            } ?: _uiState.update {
                it.copy(hasError = true)
            }
        }
    }

    fun setSelection(selected: String) {
        _uiState.update {
            val updatedSelectedAnswers = _uiState.value.selectedAnswers.toMutableList()
            // currentStep is 1-based, so step 2 writes index 1.
            updatedSelectedAnswers[uiState.value.currentStep - 1] = selected
            it.copy(selectedAnswers = updatedSelectedAnswers)
        }

        // Move on to the next question after a short pause
        advanceJob?.cancel()
        advanceJob = viewModelScope.launch {
            delay(waitTimeMillis)
            // On the last step the answer is stored but the screen stays on that step.
            if (!_uiState.value.isInLastStep()) {
                setStep(uiState.value.currentStep + 1)
            }
        }
    }

    fun isSelectedAnswer(text: String): Boolean {
        return _uiState.value.selectedAnswers[uiState.value.currentStep - 1] == text
    }

    fun isLastQuestionAnswerGot(): Boolean {
        // Index questionCount - 1 is the final question's slot, so this checks whether the last
        // question has been answered.
        return _uiState.value.selectedAnswers[uiState.value.questionCount - 1].isNotEmpty()
    }

    fun removeLastQuestionAnswer() {
        if (isLastQuestionAnswerGot()) {
            _uiState.update {
                val updatedSelectedAnswers = _uiState.value.selectedAnswers.toMutableList()
                updatedSelectedAnswers[updatedSelectedAnswers.lastIndex] = ""
                it.copy(selectedAnswers = updatedSelectedAnswers)
            }
        }
    }

    /**
     * Keeps only the text after the last comma, trimmed: "a, b , c" gives "c", and a label without
     * commas comes back trimmed but otherwise whole.
     */
    fun cmsSplitter(cmsKey: String): String = cmsKey.split(',').map { it.trim() }.last()

    fun sendGAEvent(label: String, eventCategory: String) {
        AnalyticsUtil.sendGAEvent(
            eventCategory,
            "Step " + uiState.value.currentStep.toString(),
            cmsSplitter(label),
        )
    }

    fun setStep(step: Int) {
        pageManagerDataResponse?.let { data ->
            val choices = mutableListOf<String>()
            val choiceCount = data.getLabelInteger(
                key = "intro.survey.step$step.choice.count"
            )
            // For step 2 with a count of 3, this reads the keys choice1 to choice3; a count of 0
            // gives an empty range and no choices.
            for (i in 1..choiceCount) {
                choices += data.getLabel(
                    key = "intro.survey.step$step.choice${i}"
                )
            }

            // Only step 1 uses the first-button label; every later step uses the between-steps
            // label.
            val buttonText = if (step == 1)
                data.getLabel(key = "intro.survey.first.button")
            else
                data.getLabel(key = "intro.survey.between.last.button")

            _uiState.update {
                it.copy(
                    currentStep = step,
                    title = data.getLabel(
                        key = "intro.survey.step$step.title"
                    ),
                    leftButtonTitle = buttonText,
                    subTitle = data.getLabel(
                        key = "intro.survey.step$step.subtitle"
                    ),
                    choiceList = choices
                )
            }
        }
    }
}
