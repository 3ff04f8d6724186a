package com.ralvetro.core

import androidx.lifecycle.MutableLiveData
import com.ralvetro.core.util.Event

/**
 * App-wide state shared between screens for the life of the process: start-up progress, the
 * seamless login request of the banner that opened a web page, results that a finished screen
 * leaves for the one below it, and the id pool settings.
 */
object AppVariables {
    /** Set once the splash's start-up calls are done; the fast login waits for it. */
    val isAppStartCompleted = MutableLiveData<Event<Boolean>>()

    /** Set once the page manager properties are loaded; the next page opens after it. */
    val isPageManagerPropertiesReady = MutableLiveData<Event<Boolean>>()

    var seamlessLoginRequired = false
    var seamlessLoginServiceName: String? = null

    /** The packages tab reloads on its next resume when this is set. */
    var shouldRefreshPackagesTab = false

    /** Left by the shake-and-win web page for the offer screen below it. */
    var isShakeAndWinActivationSuccess = false
    var isShakeAndWinActivationFailed = false
    var offerIdShakeAndWinActivationSuccess: String? = null

    var updateHomeBasketCount = false
    var showLoyaltyGiftNotification = false
    val isShowLoyaltyGiftBadgeLiveData = MutableLiveData<Boolean>()

    private val showBulletinPopup = MutableLiveData<Boolean>()
    private val obsalioPushNotificationReceived = MutableLiveData<Boolean>()

    fun isShowBulletinPopup(): MutableLiveData<Boolean> = showBulletinPopup

    fun isObsalioPushNotificationReceived(): MutableLiveData<Boolean> = obsalioPushNotificationReceived

    // The id pool's keys and address are not in the first commit: they stay absent.
    const val IDP_PROFILE_KEY = ""
    const val IDP_PLATFORM_KEY = ""
    const val IDP_URL = ""
}
