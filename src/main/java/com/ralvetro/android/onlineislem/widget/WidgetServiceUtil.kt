package com.ralvetro.android.onlineislem.widget

import android.content.Context
import com.ralvetro.android.onlineislem.widget.network.WidgetService
import com.ralvetro.core.util.prefs.Prefs
import com.ralvetro.data.DemandRepository
import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.LoginRequestDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.hesabim.client.dto.request.BalanceRequestDto
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.PageTextProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.util.Date

/**
 * The widget's data side: loads the signed-in line's balance through [WidgetService], signs in
 * with a Digital Gate token, and reads the widget's CMS texts. Results go back to [provider]:
 * the balance screen on success, the error screen with the server's message otherwise.
 */
class WidgetServiceUtil(private var context: Context?, private val provider: WidgetProvider) {

    private var msisdn: String? = null

    fun updateContext(context: Context) {
        this.context = context
    }

    fun getCmsText(pageManager: PageManager, key: String): String = PageTextProvider.getText(pageManager, key)

    fun getStringOrDefault(pageManager: PageManager, key: String): String =
        PageTextProvider.cmsHelper.getCmsValueAsString(pageManager, key, "")

    /** Shows loading, then the balance of the signed-in line (or the error the server gives). */
    fun refreshBalance() {
        provider.showLoadingLayout()
        WidgetService.helper.create().getBalance(BalanceRequestDto())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val content = successContent(response)
                if (content != null) {
                    val now = Date()
                    DemandRepository.cacheBalance(content)
                    Prefs.setLastWidgetRefreshTime(now)
                    provider.showBalanceList(content, msisdn ?: AccountUtils.getMsisdn().orEmpty(), now)
                } else {
                    provider.showErrorLayout(errorMessage(response))
                }
            }, { provider.showErrorLayout(getStringOrDefault(PageManager.UsagePageManager, ERROR_KEY)) })
    }

    /** Signs the widget in with the token Digital Gate gave, then loads the balance. */
    fun loginWithToken(token: String?) {
        provider.showLoadingLayout()
        WidgetService.helper.create().login(LoginRequestDto(authToken = token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val content = successContent(response)
                if (content != null) {
                    msisdn = content.loginMsisdn
                    refreshBalance()
                } else {
                    provider.showErrorLayout(errorMessage(response))
                }
            }, { provider.showErrorLayout(getStringOrDefault(PageManager.UsagePageManager, ERROR_KEY)) })
    }

    /** The content of an HTTP-successful answer whose status code is "0"; otherwise null. */
    private fun <T> successContent(response: Response<RestResponse<T>>): T? {
        val body = response.body() ?: return null
        return if (response.isSuccessful && body.status?.code == "0") body.content else null
    }

    private fun <T> errorMessage(response: Response<RestResponse<T>>): String =
        response.body()?.status?.message ?: getStringOrDefault(PageManager.UsagePageManager, ERROR_KEY)

    companion object {
        private const val ERROR_KEY = "widget.android.error.description"
    }
}
