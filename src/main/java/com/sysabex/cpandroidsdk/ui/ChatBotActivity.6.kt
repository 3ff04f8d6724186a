package com.sysabex.cpandroidsdk.ui

import android.text.InputType
import androidx.appcompat.app.AppCompatActivity
import com.squareup.moshi.Types
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.contents.cellytext.ChatBotTextContent
import com.sysabex.cpandroidsdk.contents.charts.alternativebarchart.AlternativeBarChartContent
import com.sysabex.cpandroidsdk.contents.charts.alternativelinechart.AlternativeLineChartContent
import com.sysabex.cpandroidsdk.contents.charts.bar.BarChartContent
import com.sysabex.cpandroidsdk.contents.charts.curvedlinechart.CurvedLineChartContent
import com.sysabex.cpandroidsdk.contents.charts.donutchart.DonutChartContent
import com.sysabex.cpandroidsdk.contents.charts.piechart.PieChartContent
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.FlexboxButtonContent
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.home.HomePageButtonContent
import com.sysabex.cpandroidsdk.contents.control.ControlContent
import com.sysabex.cpandroidsdk.contents.criticaltext.CriticalTextContent
import com.sysabex.cpandroidsdk.contents.document.DocumentContent
import com.sysabex.cpandroidsdk.contents.faq.FaqContent
import com.sysabex.cpandroidsdk.contents.image.ImageContent
import com.sysabex.cpandroidsdk.contents.lead.MultiformContent
import com.sysabex.cpandroidsdk.contents.notificationcenter.NotificationCenterContent
import com.sysabex.cpandroidsdk.contents.promotion.PromotionContent
import com.sysabex.cpandroidsdk.contents.survey.alternativeintent.AlternativeIntentSurveyContent
import com.sysabex.cpandroidsdk.contents.survey.intent.IntentSurveyContent
import com.sysabex.cpandroidsdk.contents.video.cdn.CdnVideoContent
import com.sysabex.cpandroidsdk.contents.video.thirdparty.ThirdPartyVideoContent
import com.sysabex.cpandroidsdk.contents.voice.VoiceContent
import com.sysabex.cpandroidsdk.contents.widget.bill.BillWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.horizontal.HorizontalWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.image.WidgetImageContent
import com.sysabex.cpandroidsdk.contents.widget.pie.WidgetPieContent
import com.sysabex.cpandroidsdk.contents.widget.profile.ProfileWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.settingsstatus.SettingsStatusContent
import com.sysabex.cpandroidsdk.contents.widget.settingsswitch.SettingsSwitchContent
import com.sysabex.cpandroidsdk.contents.widget.statusdisplayandapprove.StatusDisplayAndApproveContent
import com.sysabex.cpandroidsdk.contents.widget.text.TextWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.textbutton.WidgetTextButtonContent
import com.sysabex.cpandroidsdk.contents.widget.vertical.WidgetVerticalContent
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.data.model.base.BaseResponse
import com.sysabex.cpandroidsdk.data.model.base.DataType
import com.sysabex.cpandroidsdk.data.model.control.ControlDataModel
import com.sysabex.cpandroidsdk.data.model.faq.FaqDataModel
import com.sysabex.cpandroidsdk.data.model.file.FileDataModel
import com.sysabex.cpandroidsdk.data.model.flexbutton.FlexboxButtonResponseModel
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionResponseModel
import com.sysabex.cpandroidsdk.data.model.redirection.RedirectionResponseModel
import com.sysabex.cpandroidsdk.data.model.survey.SurveyDataModel
import com.sysabex.cpandroidsdk.data.model.text.bot.MessageModel
import com.sysabex.cpandroidsdk.data.model.text.critical.CriticalTextModel
import com.sysabex.cpandroidsdk.data.model.video.VideoDataModel
import com.sysabex.cpandroidsdk.data.model.voice.MediaPlayerStateModel
import com.sysabex.cpandroidsdk.data.model.widget.ProgressWidgetResponseModel
import com.sysabex.cpandroidsdk.data.model.widget.SettingsStatusResponseModel
import com.sysabex.cpandroidsdk.data.model.widget.SettingsSwitchResponseModel
import com.sysabex.cpandroidsdk.data.model.widget.StatusDisplayAndApproveResponseModel
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import com.sysabex.cpandroidsdk.utils.Constants
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class ChatBotActivity : AppCompatActivity(),
    CustomRatingBar.OnCustomRatingBarChangeListener {

    var actionResponse: RedirectionResponseModel? = null
    lateinit var adapter: ChatBotAdapter
    private lateinit var type: RequestBody
    private var hasClientErrorOccurred: Boolean = false

    // Observes the send-message and error LiveData and turns each response into chat contents.
    private fun observeMessageAnswer() {

        // Each emission is one server turn. The response entries are parsed into contents first,
        // then shown with staged delays inside a coroutine.
        viewModel.sendMessageResponse.observe(this) { responseBody ->

            if (!isProgressCardPollingActive()) {
                viewModel.setButtonState(false)
            }

            // A token in the response replaces the access token both on the chat bot and in the
            // global constant. Later requests use it.
            responseBody?.token?.let {
                chatBot.setAccessToken(it)
                Constants.CURRENT_ACCESS_TOKEN = it
            }

            // When file upload is turned off, any selected file is dropped and the upload UI is
            // hidden. When it is turned on, only the status flag changes.
            responseBody?.isFileUpload?.let {
                chatBot.history.fileUploadStatus = it
                if (!it) {
                    chatBot.history.lastSelectedFile = null
                    updateFileUploadUIState(false)
                }
            }
            val responseMessageList = responseBody?.response

            val messageList: MutableList<Content> =
                mutableListOf()
            // Null entries are skipped. Each entry's type decides which model its JSON is parsed
            // into, and entries that fail to parse are dropped in most branches.
            responseMessageList?.filterNotNull()?.forEach { data: BaseResponse.OutputData ->
                when (data.type) {

                    DataType.TEXT.value -> {
                        val message = data.toBasicTextContent()
                        messageList.add(message)
                    }

                    // An action entry adds no content. It stores the redirection for later use and
                    // disables the text input.
                    DataType.ACTION.value -> {
                        val jsonAdapter =
                            data.moshi.adapter(RedirectionResponseModel::class.java)
                        actionResponse = jsonAdapter.fromJson(data.data)
                        binding.chatbotInput.isEnabled = false
                        binding.chatbotInput.inputType = InputType.TYPE_NULL
                    }

                    DataType.HTML_TEXT.value -> {

                        val type = Types.newParameterizedType(
                            List::class.java,
                            MessageModel::class.java
                        )
                        val jsonAdapter = data.moshi.adapter<List<MessageModel>>(
                            type
                        )
                        val jsonObject = jsonAdapter.fromJson(data.data)

                        if(jsonObject != null){
                            val message = ChatBotTextContent(jsonObject)
                            messageList.add(message)
                        }
                    }

                    DataType.BUTTON.value -> {
                        val type = Types.newParameterizedType(
                            List::class.java,
                            FlexboxButtonResponseModel::class.java
                        )
                        val jsonAdapter = data.moshi.adapter<List<FlexboxButtonResponseModel>>(
                            type
                        )
                        val jsonObject = jsonAdapter.fromJson(data.data)

                        if(jsonObject != null){
                            val content = FlexboxButtonContent(jsonObject)
                            messageList.add(content)
                        }
                    }

                    DataType.HOME_PAGE_BUTTON.value -> {
                        val message = HomePageButtonContent()
                        messageList.add(message)
                    }

                    DataType.PROMOTION.value -> {
                        val jsonAdapter =
                            data.moshi.adapter(
                                PromotionResponseModel::class.java
                            )
                        val jsonObject = jsonAdapter.fromJson(data.data)

                        // Promotions are added to the adapter directly, not through messageList.
                        // They therefore appear before the staged messages and without delay.
                        jsonObject?.let { jsonObject ->
                            val content = PromotionContent(jsonObject)
                            adapter.addContent(content) }
                    }

                    DataType.CHART.value -> {
                        val type = Types.newParameterizedType(
                            List::class.java,
                            ChartModel::class.java
                        )
                        val jsonAdapter = data.moshi.adapter<List<ChartModel>>(
                            type
                        )

                        val jsonObjects = jsonAdapter.fromJson(data.data)
                        // One chart entry can hold several charts and produce several contents.
                        // Unknown chart types are ignored.
                        jsonObjects?.forEach { jsonObject ->
                            when (jsonObject.chartType) {
                                DataType.PIE_CHART.value -> {
                                    messageList.add(DonutChartContent(jsonObject.chartData))
                                }
                                DataType.PIE_CHART_ALTERNATIVE.value -> {
                                    messageList.add(PieChartContent(jsonObject.chartData))
                                }
                                DataType.BAR_CHART.value -> {
                                    messageList.add(BarChartContent(jsonObject.chartData))
                                }
                                DataType.BAR_CHART_ALTERNATIVE.value -> {
                                messageList.add(AlternativeBarChartContent(jsonObject.chartData))
                                }
                                DataType.LINE_CHART.value -> {
                                    messageList.add(CurvedLineChartContent(jsonObject.chartData))
                                }
                                DataType.LINE_CHART_ALTERNATIVE.value -> {
                                    messageList.add(AlternativeLineChartContent(jsonObject.chartData))
                                }
                            }}
                    }

                    DataType.WIDGET.value -> {
                        val jsonAdapter = data.moshi.adapter(WidgetResponseModel::class.java)
                        val jsonObject = jsonAdapter.fromJson(data.data)
                        // The widget JSON is parsed first as a general model to read its type.
                        // Progress widgets are then parsed again into their own model.
                        when(jsonObject?.type){
                            DataType.PROGRESS.value -> {
                                val widgetAdapter =
                                    data.moshi.adapter(
                                        ProgressWidgetResponseModel::class.java
                                    )
                                val parsedWidget = widgetAdapter.fromJson(data.data)
                                val cardResponse = parsedWidget?.cards?.firstOrNull()

                                // The last argument tells the progress-card handler whether this
                                // widget is the only entry in the response.
                                handleProgressCard(cardResponse,
                                    messageList,
                                    responseMessageList.filterNotNull().size == 1)
                            }
                            DataType.VERTICAL.value -> {
                                val content = WidgetVerticalContent(jsonObject,lastSender)
                                messageList.add(content)
                            }
                            DataType.HORIZONTAL.value -> {
                                val content = HorizontalWidgetContent(jsonObject,lastSender)
                                messageList.add(content)
                            }
                            DataType.TYPE4.value -> {
                                val content = WidgetImageContent(jsonObject,lastSender)
                                messageList.add(content)
                            }
                            DataType.WIDGET_TEXT.value -> {
                                val content = TextWidgetContent(jsonObject,lastSender)
                                messageList.add(content)
                            }
                            DataType.BUTTON_WIDGET.value -> {
                                val content =
                                    WidgetTextButtonContent(jsonObject,lastSender)
                                messageList.add(content)
                            }
                            DataType.BILL.value -> {
                                val content = BillWidgetContent(jsonObject, lastSender)
                                messageList.add(content)
                            }
                            DataType.PIE_WIDGET.value -> {
                                val content = WidgetPieContent(jsonObject, lastSender)
                                messageList.add(content)
                            }
                            DataType.PROFILE_WIDGET.value -> {
                                val content = ProfileWidgetContent(jsonObject)
                                messageList.add(content)
                            }
                            DataType.NOTIFICATION_CENTER.value -> {
                                val content = NotificationCenterContent(jsonObject)
                                messageList.add(content)
                            }
                        }
                    }

                    DataType.IMAGE.value, DataType.GIF.value -> {
                        val imageJsonAdapter =
                            data.moshi.adapter(FileDataModel::class.java)
                        val imageModel = imageJsonAdapter.fromJson(data.data)
                        imageModel?.let {
                            messageList.add(ImageContent(it))
                        }
                    }

                    DataType.VOICE.value -> {
                        val voiceAdapter =
                            data.moshi.adapter(FileDataModel::class.java)

                        val parsedVoiceModel = voiceAdapter.fromJson(data.data)

                        // A voice content is always added. If parsing failed, every field is null
                        // and download is disabled.
                        val voiceModel = MediaPlayerStateModel(
                            url = parsedVoiceModel?.url,
                            fileCanDownload = parsedVoiceModel?.fileCanDownload ?: false,
                            title = parsedVoiceModel?.title,
                            type = parsedVoiceModel?.type
                        )

                        messageList.add(VoiceContent(voiceModel))
                    }

                    DataType.DOCUMENT.value -> {
                        val documentAdapter =
                            data.moshi.adapter(FileDataModel::class.java)
                        val documentModel = documentAdapter.fromJson(data.data)
                        documentModel?.let {
                            messageList.add(DocumentContent(it))
                        }
                    }

                    DataType.VIDEO.value -> {
                        val videoAdapter =
                            data.moshi.adapter(VideoDataModel::class.java)
                        val videoModel = videoAdapter.fromJson(data.data)

                        // Only the two known video types produce content. Any other type, or a
                        // failed parse, yields nothing.
                        when (videoModel?.videoType) {
                            "third_party_video" -> {
                                if (videoModel != null) {
                                    messageList.add(ThirdPartyVideoContent(videoModel))
                                }
                            }

                            "cdn_video" -> {
                                videoModel?.let { it ->
                                    messageList.add(CdnVideoContent(it))
                                }
                            }
                        }
                    }

                    DataType.INTENT_SURVEY.value -> {
                        val surveyAdapter =
                            data.moshi.adapter(SurveyDataModel::class.java)
                        val surveyModel = surveyAdapter.fromJson(data.data)
                        surveyModel?.let {
                            messageList.add(IntentSurveyContent(it))
                        }
                    }

                    DataType.CONFIRM_SURVEY.value -> {
                        val surveyAdapter =
                            data.moshi.adapter(SurveyDataModel::class.java)
                        val surveyModel = surveyAdapter.fromJson(data.data)
                        surveyModel?.let {
                            messageList.add(AlternativeIntentSurveyContent(it))
                        }
                    }

                    DataType.LEAD_FORM.value -> {
                        val leadFormAdapter =
                            data.moshi.adapter(LeadDataModel::class.java)
                        val leadFormModel = leadFormAdapter.fromJson(data.data)
                        // The lead form content is added even when parsing returns null.
                        messageList.add(MultiformContent(leadFormModel))
                    }
                        DataType.LIVE_CHAT.value -> {
                            // Live chat entries produce no content.
                        }

                    DataType.FAQ.value -> {
                        val faqAdapter =
                            data.moshi.adapter(FaqDataModel::class.java)
                        val faqModel = faqAdapter.fromJson(data.data)
                        faqModel?.let {
                            messageList.add(FaqContent(it))
                        }
                    }

                    DataType.CONTROL.value -> {
                        val controlAdapter =
                            data.moshi.adapter(ControlDataModel::class.java)
                        val controlModel = controlAdapter.fromJson(data.data)
                        controlModel?.let {
                            messageList.add(ControlContent(it))
                        }
                    }

                    DataType.CRITICAL_TEXT.value -> {
                        val criticalTextAdapter =
                            data.moshi.adapter(CriticalTextModel::class.java)
                        val criticalTextModel = criticalTextAdapter.fromJson(data.data)
                        criticalTextModel?.let {
                            messageList.add(CriticalTextContent(it))
                        }
                    }

                    DataType.SETTINGS_STATUS_DISPLAY.value -> {
                        val settingsStatusAdapter =
                            data.moshi.adapter(SettingsStatusResponseModel::class.java)
                        val settingsStatusModel = settingsStatusAdapter.fromJson(data.data)
                        settingsStatusModel?.let {
                            messageList.add(SettingsStatusContent(it))
                        }
                    }

                    DataType.SETTINGS_SWITCH_DISPLAY.value -> {
                        val settingsSwitchAdapter =
                            data.moshi.adapter(SettingsSwitchResponseModel::class.java)
                        val settingsSwitchModel = settingsSwitchAdapter.fromJson(data.data)
                        settingsSwitchModel?.let {
                            messageList.add(SettingsSwitchContent(it))
                        }

                    }

                    DataType.STATUS_DISPLAY_AND_APPROVE.value -> {
                        val statusDisplayAndApproveAdapter =
                            data.moshi.adapter(StatusDisplayAndApproveResponseModel::class.java)
                        val statusDisplayAndApproveModel =
                            statusDisplayAndApproveAdapter.fromJson(data.data)
                        statusDisplayAndApproveModel?.let {
                            messageList.add(StatusDisplayAndApproveContent(it))
                        }
                    }

                    else -> {
                        ChatBotLogger.error(
                            ChatbotLogKey.NETWORK_RESPONSE_ERROR,
                            "Response error model. $data"
                        )
                        val errorModel = chatBot.template.error
                        val message = errorModel?.defaultMessage
                            ?: "Üzgünüm bir hata meydana geldi, lütfen daha sonra tekrar deneyin."
                        val modelTextContent = ChatBotTextContent(message)
                        adapter.addContent(modelTextContent)
                        if (this@ChatBotActivity::adapter.isInitialized && adapter.itemCount > 0)
                            binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                    }
                }
            }


            // Rendering runs in its own coroutine on the main thread so the typing indicator and
            // the 2-second pauses between bubbles do not block the observer. The job is registered
            // with the view model so it can be tracked and removed when it completes.
            val jobMessage = CoroutineScope(Dispatchers.Main).launch {
                // The typing indicator is suppressed while progress-card polling is active, or
                // when the whole response is a single widget entry. In every other case the
                // indicator is shown.
                val indicator = if (isProgressCardPollingActive() ||
                    (responseMessageList?.filterNotNull()?.size == 1 && responseMessageList?.first()?.type == DataType.WIDGET.value)
                ) false else true
                // The first call always passes indicator = false, to clear any indicator left from
                // an earlier turn. It is attributed to the user side only when the indicator will
                // be shown again for the bot.
                adapter.addIndicator(
                    if (indicator) lastSender else ContentSender.USER,
                    indicator = false
                )
                when {
                    // A response with exactly one non-null entry takes this path. All parsed
                    // contents go to the adapter in one batch after an optional pause.
                    responseMessageList?.filterNotNull()?.size == 1 -> {
                        adapter.addIndicator(
                            lastSender,
                            indicator = indicator
                        )
                        // Promotion, home page button, button and chart entries appear at once.
                        // Every other single entry waits 2 seconds so the indicator is visible
                        // first.
                        when (responseMessageList?.first()?.type) {
                            DataType.PROMOTION.value, DataType.HOME_PAGE_BUTTON.value,
                            DataType.BUTTON.value, DataType.CHART.value -> {

                            }

                            else ->
                                delay(2_000L)
                        }
                        adapter.addContentsWithIndicator(messageList, true, indicator)
                    }

                    // Several contents whose first item is a home page button, promotion or any
                    // chart type go to the adapter in one batch without pausing. The check looks
                    // only at the first content, not at the whole list.
                    messageList.firstOrNull() is HomePageButtonContent ||
                            messageList.firstOrNull() is PromotionContent ||
                            messageList.firstOrNull() is DonutChartContent ||
                            messageList.firstOrNull() is PieChartContent ||
                            messageList.firstOrNull() is BarChartContent ||
                            messageList.firstOrNull() is AlternativeBarChartContent ||
                            messageList.firstOrNull() is CurvedLineChartContent ||
                            messageList.firstOrNull() is AlternativeLineChartContent -> {
                        adapter.addIndicator(
                            lastSender,
                            indicator = indicator
                        )
                        adapter.addContentsWithIndicator(messageList, true, indicator)
                    }

                    else -> {
                        // Each content is added one by one, with a pause before it unless its type
                        // is one of the immediate types. Contents are matched to response entries
                        // by index. That match holds only when every entry produced exactly one
                        // content and no entry was null or skipped. Entries that produce nothing
                        // (action, live chat, promotion, unparsed data) or several (charts) shift
                        // the mapping.
                        messageList.forEachIndexed { index, message ->
                            if (index == 0) {
                                // A widget as the first entry skips the indicator and the pause,
                                // so widgets render straight away.
                                if (responseMessageList?.get(index)?.type != DataType.WIDGET.value) {
                                    adapter.addOrRemoveIndicator(
                                        lastSender,
                                        indicator = indicator
                                    )
                                    when (responseMessageList?.get(index)?.type) {
                                        DataType.PROMOTION.value, DataType.HOME_PAGE_BUTTON.value,
                                        DataType.BUTTON.value, DataType.CHART.value -> {

                                        }

                                        else ->
                                            delay(2_000L)
                                    }
                                }
                                // The first content always passes indicator = true, whatever the
                                // computed flag. The remaining contents use the computed flag.
                                adapter.addContentWithIndicator(
                                    message,
                                    true,
                                    indicator = true
                                )
                            } else {
                                adapter.addOrRemoveIndicator(
                                    lastSender,
                                    indicator = indicator
                                )

                                when (responseMessageList?.get(index)?.type) {
                                    DataType.PROMOTION.value, DataType.HOME_PAGE_BUTTON.value,
                                    DataType.BUTTON.value, DataType.CHART.value -> {

                                    }

                                    else ->
                                        delay(2_000L)
                                }

                                adapter.addContentWithIndicator(
                                    message,
                                    false,
                                    indicator = indicator
                                )
                            }
                        }
                    }
                }
                // The indicator is cleared once all contents are added. The request-finished
                // listener is then told, with the raw response body, which may be null.
                adapter.addIndicator(
                    lastSender,
                    indicator = false
                )
                chatBot.listeners.onRequestFinished(responseBody)
            }

            viewModel.addJob(jobMessage)
            // Input is re-enabled only when polling is not running. The send button is turned back
            // on only if the user has typed text in the meantime. The typing animation is stopped
            // and the job removed in every case, including cancellation.
            jobMessage.invokeOnCompletion {
                if (!isProgressCardPollingActive()) {
                    if (binding.chatbotInput.text.isNotEmpty()) viewModel.setButtonState(true)
                    setUserInteractionEnabled(true)
                }
                viewModel.setTypingAnimationState(false)
                viewModel.removeJob()

            }
        }


        // Send errors with no code are reported as HTTP 400. The message comes from the exception
        // first, then the template's default, then the string resource.
        viewModel.errorStateSendMessage.observe(this) { exception ->
            val errorCode = exception?.errorCode ?: HttpURLConnection.HTTP_BAD_REQUEST
            val errorMsg =
                exception?.message ?: chatBot.template.error?.defaultMessage
                ?: getString(R.string.default_error_message)

            // This flag only ever goes from false to true. Once any client error is seen, it stays
            // set for the lifetime of the activity.
            hasClientErrorOccurred = this.hasClientErrorOccurred || (exception?.clientError ?: false)

            chatBot.listeners.throwException(errorMsg, errorCode)
            ChatBotLogger.error(
                ChatbotLogKey.CONVERSATION_ERROR,
                "Genel bir hata oldu. \nHata Kodu: $errorCode \nHata Mesajı: $errorMsg"
            )
            showErrorMessage(errorMsg)
        }
    }

}
