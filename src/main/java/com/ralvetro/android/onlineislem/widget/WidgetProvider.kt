/*
 * Drives a home-screen balance widget. Each broadcast reaches onReceive or onEnabled, which stores
 * the context, rebuilds the shared RemoteViews and click intents where needed, and then takes one
 * of three paths: it starts a balance refresh through WidgetServiceUtil, reacts to a login result,
 * or moves through the usage entries. WidgetServiceUtil calls back into the show methods. These
 * record the current ScreenType, fill texts and choose which of six layouts is visible, then push
 * the views to every placed instance. Balance lists, the selected position and the RemoteViews
 * live in the companion object, so they carry over between broadcasts while the process lives. A
 * repeating alarm re-sends the auto-refresh action. It is restarted on each balance display and
 * cancelled on the login and error screens and on a connected start.
 */
package com.ralvetro.android.onlineislem.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.helper.StoreHelper
import com.ralvetro.android.onlineislem.ui.splash.SplashActivity
import com.ralvetro.android.onlineislem.util.Logger
import com.ralvetro.android.onlineislem.view.TCircleDisplay
import com.ralvetro.core.extension.safeLet
import com.sysabex.local.pref.model.Language
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.core.util.AppUtils
import com.ralvetro.core.util.prefs.Prefs
import com.ralvetro.data.DemandRepository
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.dssgate.model.result.DGResultType
import com.ralvetro.data.model.balance.BalanceDto
import com.ralvetro.data.model.balance.BalanceListWrapper
import com.sysabex.hesabim.client.dto.response.BalanceResponseDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Instance fields such as context are set again by each callback; the state that lasts between
 * broadcasts sits in the companion object.
 */
class WidgetProvider : AppWidgetProvider() {

    companion object {

        /**
         * Click and alarm actions are sent back to this same provider through getPendingSelfIntent
         * and matched by string in onReceive.
         */
        private const val rightArrowClickAction = "RIGHT_ARROW_CLICK"
        private const val leftArrowClickAction = "LEFT_ARROW_CLICK"
        private const val refreshClickAction = "REFRESH_CLICK"
        private const val autoRefreshAction = "AUTO_REFRESH"

        /**
         * Hata ekranındaki tekrar dene butonuna basıldığında atılacak action.
         */
        private const val allowLoginTryAgainAction = "ALLOW_LOGIN_TRY_AGAIN"

        /**
         * Set by isWidgetActive and onEnabled; being lateinit, reading it before either of them
         * runs throws.
         */
        private lateinit var appWidgetManager: AppWidgetManager

        private var thisWidget: ComponentName? = null

        /**
         * One RemoteViews for the whole widget layout, shared by every placed instance; it is
         * built lazily wherever it is null and dropped in onDisabled.
         */
        internal var remoteViews: RemoteViews? = null

        /**
         * Filled together by setBalanceLists from one response, or from the cached balance when
         * smsList is null; entries are indexed as one flat sequence in the order data, voice, SMS,
         * package.
         */
        var dataList: BalanceListWrapper? = null
        var voiceList: BalanceListWrapper? = null
        var packageList: BalanceListWrapper? = null
        var smsList: BalanceListWrapper? = null

        /**
         * Ids of the placed instances, taken again on each full push.
         */
        private var appWidgetIds: IntArray? = null
        /**
         * Flat index into that sequence, where 0 is the first data entry. For lists of sizes 2, 3,
         * 1 and 4, index 5 is the SMS entry and 6 to 9 are the package entries.
         */
        internal var usagePosition: Int = 0

        /**
         * Id of the underline view for the list that usagePosition falls in, passed on to
         * selectUsageType.
         */
        private var usagePositionId: Int = 0

        /**
         * Time of the last arrow click that isArrowClickAllowed let through.
         */
        private var lastArrowClickTime: Date? = null

        /**
         * Seconds a manual refresh must wait after the last one when the CMS value is missing or
         * not a number.
         */
        private val defaultRefreshIntervalSeconds = 60
        /**
         * Auto-refresh period in seconds, 3600, used when the CMS value is absent or unparseable.
         */
        private val defaultAutoRefreshIntervalSeconds = 1 * 60 * 60

        /**
         * Same string as the platform's widget update action, so super.onReceive also routes it to
         * onUpdate before the connection-changed check in onReceive reads its extras.
         */
        const val ACTION_WIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE"

        const val ACTION_WIDGET_START = "android.appwidget.action.APPWIDGET_START"

        const val ACTION_WIDGET_START_FROM_APPLICATION = "android.appwidget.action.APPWIDGET_START_FROM_APPLICATION"

        /**
         * A boolean extra key, not an action: when set on an update intent it tells onReceive that
         * the connection state changed.
         */
        const val ACTION_WIDGET_CONNECTION_CHANGED = "onConnetionChange"

        //Localization

        /**
         * Widget gorunmedigi zamanda login olma gereksiniminden otrugu ekranda gosterilecek baslik
         * Deger : widget.android.loginrequired.title
         */
        private const val loginRequiredTitleKey = "widget.android.loginrequired.title"

        /**
         * Widget gorunmedigi zamanda login olma gereksiniminden otrugu ekranda gosterilecek aciklama
         * Deger : widget.android.loginrequired.description
         */
        private const val loginRequiredDescriptionKey = "widget.android.loginrequired.description"

        /**
         * Widget gorunmedigi zamanda login olma gereksiniminden otrugu ekranda gosterilecek buton
         * Deger : widget.android.loginrequired.button
         */
        private const val loginRequiredButtonKey = "widget.android.loginrequired.button"

        /**
         * Widget otomatik update zamanlanmasi
         * Deger : widget.android.autorefresh.interval
         */
        private const val autoRefreshIntervalKey = "widget.android.autorefresh.interval"

        /**
         * Widget elle yenileme aralığı
         * Deger : widget.android.refresh.interval
         */
        private const val refreshIntervalKey = "widget.android.refresh.interval"

        /**
         * Yenileme aralığı dolmadan yenileme istendiğinde toast olarak gösterilen mesaj
         * Deger : widget.android.refresh.interval.error
         */
        private const val refreshIntervalErrorKey = "widget.android.refresh.interval.error"

        /**
         * Deger : widget.android.balance.nopackage
         */
        private const val noPackageKey = "widget.android.balance.nopackage"

        /**
         * Text değerleri
         */
        private const val mobileUsageTitleKey = "usage.mobile.title"
        private const val dataUsageTitleKey = "usage.data.title"
        private const val smsUsageTitleKey = "usage.sms.title"
        private const val otherUsageTitleKey = "usage.other.title"

        /**
         * Butonlara tıklandığında atılacak action degerleri
         */
        private const val forceUpdateButtonClickAction = "FORCEUPDATE_BUTTON_CLICKED"
        private const val smsButtonClickAction = "SMS_BUTTON_CLICK"
        private const val mobileDataButtonClickAction = "MOBILEDATA_BUTTON_CLICK"
        private const val mobileMinutesButtonClickAction = "MOBILEMINUTES_BUTTON_CLICK"
        private const val packagesButtonClickAction = "PACKAGES_BUTTON_CLICK"


    }

    /**
     * The last screen shown is kept through Prefs so that a connection-changed update restarts
     * only a widget that is showing the no-connection screen.
     */
    enum class ScreenType {
        LOGIN,
        LOADING,
        BALANCE,
        NOINTERNETCONNECTION,
        FORCEUPDATE,
        ERROR
    }

    /**
     * Set from each entry callback before other work; methods that use it skip their step when it
     * is null.
     */
    internal var context: Context? = null

    /**
     * Created once per provider instance by getWidgetServiceUtil; setAlarm reads this field
     * directly and falls back to the default interval while it is null.
     */
    private var widgetServiceUtil: WidgetServiceUtil? = null

    internal var usagePageManager: PageManager = PageManager.UsagePageManager

    /**
     * Draws one dot per entry, the dot at pos in one colour and the rest in the other, with
     * centres 120 px apart on a canvas 100 px tall. For size 3 the canvas is 440 px wide with
     * centres at 50, 170 and 290, and scaleDownBitmap returns it at 220 by 50.
     */
    internal fun createIndicator(pos: Int, size: Int): Bitmap {
        val bm = Bitmap.createBitmap(size * 130 + 50, 100, Bitmap.Config.ARGB_8888)
        // Drawing goes onto this mutable copy; the dot colours are only set when context is
        // present.
        val imageResource = bm.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(imageResource)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 1.5f
        // The do-while body runs at least once, so this guard keeps size 0 from drawing a dot.
        if (size > 0) {
            var i = 0
            do {
                if (i == pos)
                    context?.let {
                        paint.color = ContextCompat.getColor(it, R.color.c_131532)}
                if (i != pos)
                    context?.let { paint.color = ContextCompat.getColor(it, R.color.c_B7BCC5)}

                canvas.drawCircle((i * 120 + 50).toFloat(), 50f, 30f, paint)
                i++
            } while (i < size)
        }
        return scaleDownBitmap(imageResource, 100)
    }

    /**
     * The PendingIntent is identified by request code 0 and the action. Asking again with the same
     * action yields a matching intent, which is what lets cancelAlarm cancel the alarm set by
     * setAlarm.
     */
    private fun getPendingSelfIntent(action: String): PendingIntent {

        val intent = Intent(context, WidgetProvider::class.java)
        intent.action = action
        // Android 12 and later refuse a PendingIntent without a mutability flag.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Creates the helper on first use with this provider and its context; later calls hand it the
     * current context, since the context is replaced on each callback.
     */
    internal fun getWidgetServiceUtil(): WidgetServiceUtil {

        if (widgetServiceUtil == null) {
            widgetServiceUtil = WidgetServiceUtil(context, this)
        } else {
            context?.let { widgetServiceUtil?.updateContext(it) }
        }

        return widgetServiceUtil as WidgetServiceUtil
    }

    /**
     * Besides answering whether any instance is placed, this also refreshes the companion
     * appWidgetManager and thisWidget.
     */
    private fun isWidgetActive(context: Context): Boolean {

        appWidgetManager = AppWidgetManager.getInstance(context)

        thisWidget = ComponentName(context, WidgetProvider::class.java)

        val activeWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

        return activeWidgetIds.isNotEmpty()
    }

    /**
     * Refreshes only when the last widget refresh is older than the CMS interval (in seconds,
     * default 60); otherwise it shows the CMS error text as a toast. With a 60 s interval and a
     * last refresh 45 s ago, 45000 is not above 60000, so no refresh runs. With no recorded
     * refresh it refreshes at once.
     */
    private fun manualRefresh(){
        //info: Eğer 60 saniye içinde elle refresh isteniyor ise toast mesajı gösterip müdahale edilmesini engelliyoruz.
        val lastRefreshDate = Prefs.getLastWidgetRefreshTime()
        var refreshNeeded = true

        if (lastRefreshDate != null) {
            val currentDate = Date()
            val timeIntervalStr = getWidgetServiceUtil().getCmsText(usagePageManager, refreshIntervalKey)
            var timeInterval = defaultRefreshIntervalSeconds
            try {
                // A missing or non-numeric CMS text leaves the default in place.
                timeInterval = Integer.parseInt(timeIntervalStr)
            } catch (e: Exception) {

            }
            if (currentDate.time - lastRefreshDate.time > timeInterval * 1000) {
                refreshNeeded = true
            } else {
                refreshNeeded = false
                val prohibitedRefreshMessage = getWidgetServiceUtil().getCmsText(usagePageManager, refreshIntervalErrorKey)
                showToast(prohibitedRefreshMessage)
            }

        }

        if (refreshNeeded) {
                getWidgetServiceUtil().refreshBalance()
        }
    }

    /**
     * Sends the shared views to all instances of this provider at once and records their ids.
     */
    private fun pushWidgetFullUpdate(context: Context) {

        val myWidget = ComponentName(context, WidgetProvider::class.java)
        val manager = AppWidgetManager.getInstance(context)

        appWidgetIds = manager.getAppWidgetIds(myWidget)
        manager.updateAppWidget(myWidget, remoteViews)
    }

    /**
     * If the push throws, the error is logged and a manual refresh is tried, which itself obeys
     * the refresh interval.
     */
    internal fun pushWidgetUpdate(context: Context) {
        try {
            pushWidgetFullUpdate(context)
        } catch (e2: Exception) {
            Logger.debug("pushWidgetUpdate :" + e2.message)
            manualRefresh()
        }

    }

    private fun clearRemoteViews() {
        remoteViews = null
    }

    /**
     * Halves newHeight and keeps the aspect ratio: a 440 by 100 bitmap with newHeight 100 becomes
     * 220 by 50.
     */
    private fun scaleDownBitmap(photo: Bitmap, newHeight: Int): Bitmap {
        val h = newHeight / 2
        val w = ((photo.width * h).toDouble() / photo.height.toDouble()).toInt()
        return Bitmap.createScaledBitmap(photo, w, h, true)
    }

    /**
     * Makes sure the views exist, then passes the data, package, SMS and voice lists through
     * safeLet to BalanceWidgetUpdater with the chosen underline and position.
     */
    private fun selectUsageType(resId: Int, position: Int) {

        if (remoteViews == null) {
            remoteViews = RemoteViews(context?.packageName, R.layout.application_widget)
        }

        safeLet(dataList?.balanceDtoList, packageList?.balanceDtoList) { balanceDtoListData, balanceDtoListPackage ->
            safeLet(smsList?.balanceDtoList, voiceList?.balanceDtoList, BalanceWidgetUpdater(this,resId,position,balanceDtoListData,balanceDtoListPackage))
        }
    }

    /**
     * Schedules a repeating RTC_WAKEUP alarm that re-sends the auto-refresh action, first firing
     * one interval from now. The CMS value is in seconds: "7200" gives 7,200,000 ms between
     * firings, and an absent or unparseable value keeps 3600 s.
     */
    private fun setAlarm() {

        val manager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intentSelfLogin = getPendingSelfIntent(autoRefreshAction)
        val alarmIntervalStr = widgetServiceUtil?.getCmsText(usagePageManager, autoRefreshIntervalKey)

        var alarmInterval = defaultAutoRefreshIntervalSeconds

        alarmIntervalStr?.let {
            try {
                alarmInterval = Integer.parseInt(alarmIntervalStr)
            } catch (e: NumberFormatException) {
            }
        }

        alarmInterval *= 1000

        val alarmIntervalLong = alarmInterval.toLong()


        Logger.debug("Alarm setted :" + Date(System.currentTimeMillis() + alarmIntervalLong))
        //noinspection WrongConstant
        manager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + alarmIntervalLong,
            alarmIntervalLong,
            intentSelfLogin
        )

    }

    /**
     * Maps the response onto the companion lists; dataVasList becomes the package list.
     */
    private fun setBalanceLists(balanceResponseDto: BalanceResponseDto) {
        voiceList = balanceResponseDto.voiceList
        dataList = balanceResponseDto.dataList
        smsList = balanceResponseDto.smsList
        packageList = balanceResponseDto.dataVasList
    }

    /**
     * Renders a TCircleDisplay off-screen to a bitmap and sets it on drawArea. The view is sized
     * from 100 dp, drawn into a square of that many pixels, mirrored left to right, then halved:
     * at 300 px the final image is 150 by 150. Without a context nothing is drawn.
     */
    internal fun setCircleView(amount: Int, colorPrime: String?, colorSecond: String?, limitless: Boolean) {

        val mheight = context?.let { AppUtils.dpToPixel(it, 100f).toInt() }
        var circleImage: TCircleDisplay? = null

        context?.let { circleImage = TCircleDisplay(it) }

        if (mheight != null) {
            circleImage?.layoutParams = LinearLayout.LayoutParams(mheight * 2, mheight * 2)
        }// in pixels

        circleImage?.setRemaingText("")
        circleImage?.setValue((amount - 100).toFloat(), 100f, false)
        circleImage?.setFormatDigits(0)
        circleImage?.setUnit("%")

        val floatValueTypedValue = TypedValue()
        // Reads the float dimension widgetTextFloat; the text size is set again from 22 dp a few
        // steps later.
        context?.resources?.getValue(R.dimen.widgetTextFloat, floatValueTypedValue, true)
        val floatValue = floatValueTypedValue.float

        circleImage?.setTextSize(floatValue)

        circleImage?.setCircleDiameter(40f)
        circleImage?.setDrawInnerCircle(true)
        circleImage?.setColorPrimary(colorPrime)
        circleImage?.setColorSecond(colorSecond)

        context?.let {
            circleImage?.setTextSize(AppUtils.dpToPixel(it, 22f))
        }

        //683 marks package data, whose text is not drawn in the circle.
        if (amount != 683){
            circleImage?.setDrawText(true)
        } else {
            circleImage?.setDrawText(false)
        }

        // Limitless values always show text, which overrides the choice above, including the 683
        // case.
        if (limitless){
            circleImage?.setDrawText(true)
        }

        if (mheight != null) {
            val imageResource = Bitmap.createBitmap(mheight, mheight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(imageResource)
            circleImage?.layout(0, 0, mheight, mheight)
            circleImage?.draw(canvas)

            val matrix = Matrix()
            // The mirror is applied while copying, so the drawn bitmap itself is left unchanged.
            matrix.preScale(-1f, 1f)
            val flippedBitmap = Bitmap.createBitmap(imageResource, 0, 0, mheight, mheight, matrix, false)

            val shrinkedImage: Bitmap = scaleDownBitmap(flippedBitmap, mheight)

            remoteViews?.setImageViewBitmap(R.id.drawArea, shrinkedImage)
        }

    }

    /**
     * Hides all six layouts in viewIds, then shows viewId alone and pushes. Any layout other than
     * loading clears isLoadingShown, so that showLoadingLayout can show loading again.
     */
    private fun setWidgetVisibility(viewId: Int) {

        if (remoteViews == null) remoteViews =
            RemoteViews(context?.packageName, R.layout.application_widget)

        val length = viewIds.size - 1
        for (index in 0..length) {
            remoteViews?.setViewVisibility(viewIds[index], View.GONE)
        }

        if (viewId != R.id.relativeLayoutLoading) {
            this.isLoadingShown = false
        }

        remoteViews?.setViewVisibility(viewId, View.VISIBLE)

        context?.let { pushWidgetUpdate(it) }
    }

    /**
     * Every top-level layout that setWidgetVisibility toggles; a screen layout not listed here is
     * never hidden by it.
     */
    private val viewIds = intArrayOf(
        R.id.relativeLayoutError,
        R.id.relativeLayoutWidgetNoConnection,
        R.id.relativeLayoutForceUpdate,
        R.id.relativeLayoutLogin,
        R.id.relativeLayoutLoading,
        R.id.relativeLayoutMyAccount
    )

    /**
     * Keeps showLoadingLayout from switching and pushing again while loading is already up.
     */
    private var isLoadingShown: Boolean = false

    /**
     * Reads the last recorded screen from Prefs, with NOINTERNETCONNECTION given as the default.
     */
    fun getWidgetCurrentShowingScreen(): ScreenType {
        val hashtable = Prefs.getWidgetScreens()

        return hashtable.get(Prefs.getWidgetScreenKey(), ScreenType.NOINTERNETCONNECTION)
    }

    /**
     * Stores under the same key that getWidgetCurrentShowingScreen reads.
     */
    fun setWidgetCurrentShowingScreen(screen: ScreenType) {
        val hashtable = Prefs.getWidgetScreens()
        hashtable.put(Prefs.getWidgetScreenKey(), screen)
    }
    
    /**
     * Called with fresh balances. It records the BALANCE screen and stores the lists. It restarts
     * the alarm so the next auto refresh is a full interval away, fills the header and tab texts,
     * selects the first data entry and shows the account layout.
     */
    fun showBalanceList(responseDto: BalanceResponseDto, msisdn: String, updatedDate: Date) {

        setWidgetCurrentShowingScreen(ScreenType.BALANCE)

        setBalanceLists(responseDto)

        // Restart the automatic refresh alarm.
        cancelAlarm()
        setAlarm()

        val dateFormatter = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("tr", "TR"))

        val formattedDate = dateFormatter.format(updatedDate)
        // The space between date and time becomes a hyphen, giving the pattern dd.MM.yyyy-HH:mm.
        var lastRefresh = formattedDate.replace(" ".toRegex(), "-")


        remoteViews?.setTextViewText(R.id.textViewLastRefreshTime, lastRefresh)

        remoteViews?.setTextViewText(R.id.textViewMyAccountGsmNumber, msisdn)

        remoteViews?.setTextViewText(
            R.id.textViewMobileMinutes, getWidgetServiceUtil().getCmsText(
                usagePageManager, mobileUsageTitleKey
            )
        )
        remoteViews?.setTextViewText(
            R.id.textViewMobileData, getWidgetServiceUtil().getCmsText(
                usagePageManager, dataUsageTitleKey
            )
        )
        remoteViews?.setTextViewText(
            R.id.textViewSms, getWidgetServiceUtil().getCmsText(
                usagePageManager, smsUsageTitleKey
            )
        )
        remoteViews?.setTextViewText(
            R.id.textViewPackages, getWidgetServiceUtil().getCmsText(
                usagePageManager, otherUsageTitleKey
            )
        )

        // Each fresh balance resets the selection to index 0, the first data entry.
        val position = 0
        usagePosition = position

        usagePositionId = R.id.mobileDataWidgetUnderLine
        selectUsageType(usagePositionId, position)

        setWidgetVisibility(R.id.relativeLayoutMyAccount)

    }

    /**
     * Cancels auto refresh and sets the message and a retry button text, English or default by
     * saved language. It pushes, then switches to the error layout, which pushes again.
     */
    fun showErrorLayout(description: String) {
        setWidgetCurrentShowingScreen(ScreenType.ERROR)

        cancelAlarm()

        remoteViews?.setTextViewText(R.id.textViewWidgetErrorTitle, description)

        val button = when (Prefs.getLanguage()) {
            Language.ENGLISH -> context?.getString(R.string.widget_no_login_bottom_button_en) ?: ""
            else -> context?.getString(R.string.widget_no_login_bottom_button) ?: ""
        }
        remoteViews?.setTextViewText(R.id.buttonWidgetErrorBottomButton, button)
        
        context?.let { pushWidgetUpdate(it) }

        setWidgetVisibility(R.id.relativeLayoutError)

    }

    /**
     * Switches the layout first, then sets the texts and pushes once more so that the texts reach
     * the widget.
     */
    fun showForceUpdateLayout(description: String, buttonText: String) {

        setWidgetCurrentShowingScreen(ScreenType.FORCEUPDATE)
        setWidgetVisibility(R.id.relativeLayoutForceUpdate)

        remoteViews?.setTextViewText(R.id.textViewWidgetNeedForceUpdate, description)
        remoteViews?.setTextViewText(R.id.buttonWidgetNeedForceUpdate, buttonText)

        context?.let { pushWidgetUpdate(it) }
    }

    fun showLoadingLayout() {
        setWidgetCurrentShowingScreen(ScreenType.LOADING)

        // Repeated loading calls push only the first time, until another layout clears the flag.
        if (!this.isLoadingShown) {
            setWidgetVisibility(R.id.relativeLayoutLoading)
            context?.let { pushWidgetUpdate(it) }
        }
        this.isLoadingShown = true

    }

    /**
     * Reads the title, description and button text from the usage CMS page. They are set only if
     * the views already exist, and the login button opens SplashActivity through
     * attachOnClickIntents.
     */
    private fun showLoginRequiredLayout() {

        setWidgetCurrentShowingScreen(ScreenType.LOGIN)
        cancelAlarm()

        remoteViews?.let { views ->
            val loginTitle = getWidgetServiceUtil().getCmsText(PageManager.UsagePageManager, loginRequiredTitleKey)
            views.setTextViewText(R.id.textViewWidgetLoginTitle, loginTitle)
            val loginDescription = getWidgetServiceUtil().getCmsText(PageManager.UsagePageManager, loginRequiredDescriptionKey)
            views.setTextViewText(R.id.textViewWidgetLoginDescription, loginDescription)

            views.setTextViewText(R.id.buttonWidgetLoginBottomButton, getWidgetServiceUtil().getCmsText(PageManager.UsagePageManager, loginRequiredButtonKey))
        }

        context?.let { pushWidgetUpdate(it) }

        setWidgetVisibility(R.id.relativeLayoutLogin)
    }

    /**
     * Picks the English string when the saved language is ENGLISH and the default string
     * otherwise; the alarm is left as it is.
     */
    private fun showNoInternetConnectionLayout(context: Context) {

        setWidgetCurrentShowingScreen(ScreenType.NOINTERNETCONNECTION)

        var noConnectionErrorMessage = context.getString(R.string.no_internet_connecion_error_description)

        when (Prefs.getLanguage()) {
            Language.ENGLISH -> noConnectionErrorMessage = context.getString(R.string.no_internet_connecion_error_description_en)
            else -> {}
        }
            
        setWidgetVisibility(R.id.relativeLayoutWidgetNoConnection)

        remoteViews?.setTextViewText(R.id.textViewWidgetNoConnection, noConnectionErrorMessage)

        pushWidgetUpdate(context)
    }

    private fun showToast(message: String) {

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called first time to draw widget even if there is no connection.
     * Checks the connection and show necessary UI if no connectivity is avaliable.
     */
    private fun start(context: Context) {

        Logger.debug("WidgetProvider start")

        if (NetworkUtil.isNetworkAvailable(context)) {
            Logger.debug("start  isNetworkAvailable: true")
            refreshWidgetData()
            cancelAlarm()
        } else {
            Logger.debug("start  isNetworkAvailable: false")

            // The app's NetworkChangeReceiver (in the manifest) sends the connection-changed update
            // when the line comes back; the GCM task that did this (ServiceCheckConnectivityChangeNougat)
            // needs play-services-gcm, which Maven Central does not serve.
            showNoInternetConnectionLayout(context)
        }

    }

    /**
     * Binds every tappable view: the login button and the header logo open SplashActivity, and
     * every other target broadcasts an action back here. It runs again on each broadcast because
     * remoteViews may have just been rebuilt.
     */
    private fun attachOnClickIntents(context: Context) {

        remoteViews?.setOnClickPendingIntent(
            R.id.buttonWidgetLoginBottomButton,
            buildButtonStartApp(context)
        )

        remoteViews?.setOnClickPendingIntent(
            R.id.buttonWidgetNeedForceUpdate,
            getPendingSelfIntent(forceUpdateButtonClickAction)
        )

        remoteViews?.setOnClickPendingIntent(
            R.id.textViewMobileMinutes,
            getPendingSelfIntent(mobileMinutesButtonClickAction)
        )

        remoteViews?.setOnClickPendingIntent(
            R.id.textViewMobileData,
            getPendingSelfIntent(mobileDataButtonClickAction)
        )

        remoteViews?.setOnClickPendingIntent(
            R.id.textViewSms,
            getPendingSelfIntent(smsButtonClickAction)
        )

        remoteViews?.setOnClickPendingIntent(
            R.id.textViewPackages,
            getPendingSelfIntent(packagesButtonClickAction)
        )

        remoteViews?.setOnClickPendingIntent(
            R.id.rightArrow,
            getPendingSelfIntent(rightArrowClickAction)
        )

        remoteViews?.setOnClickPendingIntent(
            R.id.leftArrow,
            getPendingSelfIntent(leftArrowClickAction)
        )

        remoteViews?.setOnClickPendingIntent(
            R.id.imageViewRefreshWidget,
            getPendingSelfIntent(refreshClickAction)
        )

        remoteViews?.setOnClickPendingIntent(
            R.id.imageViewWidgetHeaderLogo,
            buildButtonStartApp(context)
        )

        remoteViews?.setOnClickPendingIntent(
            R.id.buttonWidgetErrorBottomButton,
            getPendingSelfIntent(allowLoginTryAgainAction)
        )

    }

    private fun buildButtonStartApp(context: Context): PendingIntent {
        val buttonStartAppIntent = Intent(context, SplashActivity::class.java)

        return PendingIntent.getActivity(context, 0, buttonStartAppIntent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Cancels the alarm whose PendingIntent matches the one setAlarm registered, as both are built
     * from autoRefreshAction.
     */
    private fun cancelAlarm() {

        val intentSelfLogin = getPendingSelfIntent(autoRefreshAction)

        val manager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        manager.cancel(intentSelfLogin)

    }

    /**
     * Runs when the last instance is removed; dropping the shared views makes the next callback
     * rebuild them.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        this.context = context
        this.clearRemoteViews()
    }

    /**
     * Runs when the first instance is placed. The context is stored before getWidgetServiceUtil so
     * the helper receives it. Views are built and click intents attached before start, so its
     * first push already carries them.
     */
    override fun onEnabled(context: Context?) {

        this.context = context

        Logger.debug("WidgetProvider onEnabled")

        DemandRepository.initialize()
        getWidgetServiceUtil()

        appWidgetManager = AppWidgetManager.getInstance(context)
        remoteViews = RemoteViews(context?.packageName, R.layout.application_widget)
        if (context != null) {
            thisWidget = ComponentName(context, WidgetProvider::class.java)
            appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
            attachOnClickIntents(context)
            start(context)
        }
    }

    /**
     * Entry point for every broadcast. After super.onReceive dispatches the platform actions (for
     * example to onUpdate), it stores the application context and stops if no instance is placed.
     * It fills the lists from the cached balance when smsList is null and ensures the views and
     * click intents exist. It then checks the action against each known string in turn with
     * separate ifs.
     */
    override fun onReceive(context: Context?, intent: Intent?) {

        super.onReceive(context, intent)

        this.context = context?.applicationContext

        //widget komneti kontrolu
        val isActiveWidget = context?.let { isWidgetActive(it) } ?: false

        if (!isActiveWidget) return

        if (smsList == null) {
            setBalanceLists(DemandRepository.getCachedBalance())
        }

        if (remoteViews == null) remoteViews =
            RemoteViews(context?.packageName, R.layout.application_widget)

        if (context != null) {
            attachOnClickIntents(context)
        }

        if (ACTION_WIDGET_UPDATE == intent?.action) {
            val extras = intent.extras
            if (extras != null) {
                // Only a widget showing the no-connection screen restarts on a connection change;
                // other screens are left as they are.
                if (extras.getBoolean(ACTION_WIDGET_CONNECTION_CHANGED)) {
                    val widgetCurrentShowingScreenCopy = getWidgetCurrentShowingScreen()
                    Logger.debug("widgetCurrentShowingScreen :$widgetCurrentShowingScreenCopy")
                    when (widgetCurrentShowingScreenCopy) {
                        WidgetProvider.ScreenType.NOINTERNETCONNECTION -> {
                            context?.let { start(it) }
                        }
                        else -> {
                        }
                    }
                }
            }
        }


        if (isActiveWidget && (ACTION_WIDGET_START == intent?.action || ACTION_WIDGET_START_FROM_APPLICATION == intent?.action)) {
            context?.let { start(it) }
        }

        // The Digital Gate result for the widget comes from com/sysabex/dssgate's coordinator (the
        // com.sysabex.digitalgate one, and the cookie strategies that chose between the two, stand
        // nowhere).
        if ("com.sysabex.digitalgate.WIDGET_RESULT" == intent?.action) {

            // A successful login passes its token on, a success without login shows the login
            // screen, and any other result shows its detail message.
            val dgResult = DGLoginCoordinator.getDGResult(intent)

            if (dgResult.dgResultType == DGResultType.SUCCESS_LOGIN) {
                getWidgetServiceUtil().loginWithToken(dgResult.loginToken)
            } else if (dgResult.dgResultType == DGResultType.SUCCESS_NO_LOGIN) {
                showLoginRequiredLayout()
            } else {
                showErrorLayout(dgResult.detailMessage)
            }

        }

        if (refreshClickAction == intent?.action) {
            manualRefresh()
        }


        // Alarm firings skip the manual interval check and refresh directly.
        if (autoRefreshAction == intent?.action) {
            getWidgetServiceUtil().refreshBalance()
        }

        if (forceUpdateButtonClickAction == intent?.action) {
            context?.let { StoreHelper.openStore(it) }
        }

        // Minutes start after the data entries, so their first index is the data list size: with
        // two data entries it is 2.
        if (mobileMinutesButtonClickAction == intent?.action) {
            val position = dataList?.balanceDtoList?.size

            if (position != null) {
                usagePosition = position
                usagePositionId = R.id.mobileMinutesWidgetUnderLine
                selectUsageType(usagePositionId, position)
            }
        }

        if (mobileDataButtonClickAction == intent?.action) {
            val position = 0
            usagePosition = position
            usagePositionId = R.id.mobileDataWidgetUnderLine
            selectUsageType(usagePositionId, position)
        }

        // SMS entries start after the data and voice entries: with 2 data and 3 voice entries the
        // index is 5.
        if (smsButtonClickAction == intent?.action) {

            safeLet(voiceList?.balanceDtoList, dataList?.balanceDtoList) { it1, it2 ->
                usagePosition = it1.size + it2.size
                usagePositionId = R.id.smsWidgetUnderLine
                selectUsageType(usagePositionId, usagePosition)
            }


        }

        // Package entries start after the data, voice and SMS entries, so all three lists must be
        // present.
        if (packagesButtonClickAction == intent?.action) {
                        safeLet(smsList?.balanceDtoList, voiceList?.balanceDtoList) { it1, it2 ->
                                dataList?.balanceDtoList?.let {
                                    usagePosition = it1.size + it2.size + it.size
                                    usagePositionId = R.id.packagesWidgetUnderLine
                                    selectUsageType(usagePositionId, usagePosition)
                                }
                            }
            }

        if (allowLoginTryAgainAction == intent?.action && context != null) {
            start(context)
        }

        // Steps back one entry, at most once a second and never below 0. Landing below the data
        // size selects the data underline. Otherwise the minutes underline is set and
        // LeftArrowCallback refines it to SMS or packages.
        if (leftArrowClickAction == intent?.action) {
            val mPosition = dataList?.balanceDtoList
            if (mPosition != null && usagePosition > 0) {
                if (isArrowClickAllowed()) {
                    usagePosition--
                    if (usagePosition < mPosition.size) {
                        usagePositionId = R.id.mobileDataWidgetUnderLine
                    } else if (usagePosition >= mPosition.size) {
                        usagePositionId = R.id.mobileMinutesWidgetUnderLine
                        safeLet(voiceList?.balanceDtoList, smsList?.balanceDtoList, LeftArrowCallback(mPosition))
                    }

                    selectUsageType(usagePositionId, usagePosition)
                }
            }
        }

        // Needs all four lists; RightArrowUpdater does the bounds check, the throttling and the
        // redraw.
        if (rightArrowClickAction == intent?.action) {
            safeLet(smsList?.balanceDtoList, packageList?.balanceDtoList) { balanceDtoListSms, balanceDtoListPackage ->
                safeLet(voiceList?.balanceDtoList, dataList?.balanceDtoList, RightArrowUpdater(balanceDtoListSms, balanceDtoListPackage, this))
            }

        }

    }

    /**
     * Lets a click through only when at least 1000 ms have passed since the last one it let
     * through. The first call records the time, so its delay is 0. A click 1500 ms after the
     * recorded one passes and becomes the new mark.
     */
    private fun isArrowClickAllowed(): Boolean {
        val currentTime = Date()
        if (lastArrowClickTime == null) {
            lastArrowClickTime = currentTime
        }
        val delay = currentTime.time - (lastArrowClickTime ?: currentTime).time
        if (delay >= 1000) {
            lastArrowClickTime = Date()
            return true
        }
        return false
    }

    /**
     * Stores the application context and pushes the current shared views to all instances; no data
     * is fetched here.
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        this.context = context?.applicationContext
        if (context != null) {
            pushWidgetUpdate(context)
        }
    }

    private fun refreshWidgetData() {

        getWidgetServiceUtil().refreshBalance()
    }


    /**
     * After a left-arrow step into the voice part or beyond, picks the tab underline of the list
     * the position now falls in: minutes, SMS or packages (data entries come first, then voice, SMS
     * and package entries).
     */
    private inner class LeftArrowCallback(private val dataList: List<BalanceDto>) :
            (List<BalanceDto>, List<BalanceDto>) -> Unit {
        override fun invoke(voice: List<BalanceDto>, sms: List<BalanceDto>) {
            // With 2 data, 3 voice and 1 SMS entry, smsStart is 5: index 5 gets the SMS underline
            // and index 6 or above the packages underline.
            val smsStart = dataList.size + voice.size
            usagePositionId = when {
                usagePosition >= smsStart + sms.size -> R.id.packagesWidgetUnderLine
                usagePosition >= smsStart -> R.id.smsWidgetUnderLine
                else -> R.id.mobileMinutesWidgetUnderLine
            }
        }
    }

    /**
     * Moves one entry right (at most one step a second, never past the last entry) and shows the
     * entry with the underline of the list it falls in.
     */
    private inner class RightArrowUpdater(
            private val sms: List<BalanceDto>,
            private val packages: List<BalanceDto>,
            private val provider: WidgetProvider
    ) : (List<BalanceDto>, List<BalanceDto>) -> Unit {
        override fun invoke(voice: List<BalanceDto>, data: List<BalanceDto>) {
            val total = data.size + voice.size + sms.size + packages.size
            // The end check comes before the throttle, so a click at the last entry does not reset
            // the click time. With sizes 2, 3, 1 and 4, total is 10 and index 9 cannot move.
            if (usagePosition >= total - 1 || !provider.isArrowClickAllowed()) return
            usagePosition++
            usagePositionId = when {
                usagePosition < data.size -> R.id.mobileDataWidgetUnderLine
                usagePosition < data.size + voice.size -> R.id.mobileMinutesWidgetUnderLine
                // Continuing that example, index 4 moves to 5, which is below 6 and so gets the
                // SMS underline.
                usagePosition < data.size + voice.size + sms.size -> R.id.smsWidgetUnderLine
                else -> R.id.packagesWidgetUnderLine
            }
            provider.selectUsageType(usagePositionId, usagePosition)
        }
    }
}
