/*
 * Runs an in-app feedback tool as a process-wide singleton: the constructor stores itself in a
 * static field, records the builder's settings and, if enabled, asks the network layer to look up
 * the application, whose reply fills the mode, id and dialog screens or else disables everything.
 * Static entry points fetch that instance and log a usage error when no build has happened yet.
 * Activity lifecycle calls move a counter under a lock that decides when the connectivity receiver
 * and the screenshot watcher are registered or released. A screenshot taken while enabled opens a
 * bug dialog. Session cookies are kept in a map and pushed into the WebView cookie store for the
 * configured domain.
 */
package com.sysabex.feedup;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.sysabex.feedup.model.FeedUpException;
import com.sysabex.feedup.model.LanguageType;
import com.sysabex.feedup.model.Mode;
import com.sysabex.feedup.model.ScreenshotData;
import com.sysabex.feedup.model.State;
import com.sysabex.feedup.network.Callback;
import com.sysabex.feedup.network.NetworkInterface;
import com.sysabex.feedup.network.NetworkManagerOkHttpImpl;
import com.sysabex.feedup.network.model.Application;
import com.sysabex.feedup.network.model.DialogScreen;
import com.sysabex.feedup.network.model.ResultMessage;
import com.sysabex.feedup.network.model.User;
import com.sysabex.feedup.network.request.FindApplicationRequest;
import com.sysabex.feedup.network.request.GetJIRAUserListRequest;
import com.sysabex.feedup.network.response.BaseResponse;
import com.sysabex.feedup.network.response.Response;
import com.sysabex.feedup.screenshot.ScreenShotWatcher;
import com.sysabex.feedup.ui.AskIfABugDialogFragment;
import com.sysabex.feedup.ui.BaseDialogFragment;
import com.sysabex.feedup.util.BatteryChangeBroadcastReciver;
import com.sysabex.feedup.util.ConnectionChangeReceiver;
import com.sysabex.feedup.util.Constants;
import com.sysabex.feedup.util.DeviceInfoUtil;
import com.sysabex.feedup.util.FeedUpLog;
import com.sysabex.feedup.util.FeedUpUtil;
import com.sysabex.feedup.util.PermissionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public class FeedUp
{

	/**
	 * Request code passed with the storage-read permission request raised by the screenshot
	 * watcher; the grant result comes back to the activity with this code.
	 */
	private static final Integer REQUEST_CODE_PERMISSION_READ = 245;

	private static final String LOG_TAG = "FeedUp";
	/**
	 * Holds the most recently built instance; it is set both in the constructor and in
	 * Builder.build, and every static method reads it through getInstance.
	 */
	private static FeedUp feedUp;
	/**
	 * Any cookie key containing this text counts as a session cookie, and a new session cookie
	 * string evicts all earlier ones.
	 */
	private final String FEEDUP_SESSION_ID = "FEEDUP_Session";
	/**
	 * Guards sameScreenCounter and currentActivityName so the onResume and onPause updates are
	 * never interleaved.
	 */
	private final Object sameScreenCounterLock = new Object();

	private String id;

	private String name;

	private Map<String, Object> dataMap;
	private List<String> activityLog;
	private List<String> consoleLog;
	private List<String> networkLog;
	private NetworkInterface networkInterface;
	private Date startedDate;
	private boolean enabled;

	private ScreenShotWatcher mScreenShotWatcher;
	

	private DialogScreen entryScreen;

	private DialogScreen screenShotScreen;

	private DialogScreen internalModeIssueScreen;

	private DialogScreen externalModeIssueScreen;

	private DialogScreen resultScreen;
	
	/**
	 * Incremented when the same activity class resumes again, reset to 1 on a different class,
	 * decremented by onPause but never below 0. Listeners start when it becomes 1 and stop at 0.
	 * Example: A resumes (1, start), A pauses (0, stop), A resumes (1, start).
	 */
	private int sameScreenCounter = 1;

	/**
	 * Keys and values are never empty, because formatAndAddtoCookies rejects empty parts before
	 * storing.
	 */
	private ConcurrentHashMap<String, String> cookies = new ConcurrentHashMap<String, String>();
	
	/**
	 * Starts empty so that the first onResume of a named activity class is treated as a new
	 * screen.
	 */
	private String currentActivityName = "";
	private ConnectionChangeReceiver connectionChangeReceiver;
	
	private String packageName;

	private List<User> jiraPersonList = new ArrayList<>();
	/**
	 * Stays EXTERNAL until a successful findApplication reply supplies the real mode.
	 */
	private Mode mode = Mode.EXTERNAL;
	/**
	 * Means no reading has been stored through setBatteryLevel yet.
	 */
	private int batteryLevel = -1;
	private State dialogState = State.NOT_SHOWING;

	private String deviceId;

	private String language;

	private String feedUpJiraActionId;

	public FeedUp(Builder builder)
	{

		// Builder supplies a default domain, so this only fails when setDomain was given an empty
		// or null value.
		if (TextUtils.isEmpty(builder.domain))
		{
			throw new IllegalArgumentException("Domain can not be empty. Use FeedUp.Builder.setDomain() method.");
		}

		// Published before the asynchronous lookup, so the callbacks and the static helpers can
		// already reach this instance.
		feedUp = this;

		name = builder.name;
		dataMap = new HashMap<>();
		activityLog = new ArrayList<>();
		consoleLog = new ArrayList<>();
		networkLog = new ArrayList<>();
		startedDate = new Date();
		enabled = builder.enabled;
		// setContext and setLanguage must both have been called before build, because the activity
		// and the language are dereferenced here.
		deviceId = DeviceInfoUtil.getDeviceid(builder.activity);
		language = builder.language.getValue();
		feedUpJiraActionId = builder.feedUpJiraActionId;
		packageName = builder.activity.getPackageName();
		
		// The domain is set globally before the network layer is obtained, so every request made
		// below goes to it.
		Constants.Url.setDomain(builder.domain);

		networkInterface = NetworkManagerOkHttpImpl.getInstance();

		// Must run before addCookieString; on devices below API 22 that method syncs through
		// CookieSyncManager.getInstance.
		CookieSyncManager.createInstance(builder.activity);

		if (feedUp.enabled)
		{

			FeedUpLog.configure(LOG_TAG, builder.logEnabled);

			// Asynchronous: until it succeeds the mode stays EXTERNAL and the dialog screens stay
			// null.
			getNetworkInterface().findApplication(builder.activity, new FindApplicationRequest(builder.activity, language),
				new Callback()
				{
					@Override
					public void onFail(FeedUpException e)
					{
						FeedUpLog.e("findApplication failed! + ", e.getMessage());
						// A failed lookup disables the whole tool; the static entry points check
						// this flag.
						FeedUp.feedUp.enabled = false;
					}

					@Override
					public void onSuccess(BaseResponse response)
					{

						if (response != null)
						{

							Response findApplicationResponse = ((Response) response);
							
							// Only the SUCCESS code fills in the configuration; any other code
							// disables the tool.
							if (findApplicationResponse.getCode() == ResultMessage.SUCCESS.getCode())
							{
								mode = ((Application) findApplicationResponse.getObject()).getMode();

								id = ((Application) findApplicationResponse.getObject()).getId().toString();
								entryScreen = ((Application) findApplicationResponse.getObject()).getEntryScreen();
								screenShotScreen = ((Application) findApplicationResponse.getObject()).getScreenShotScreen();
								internalModeIssueScreen = ((Application) findApplicationResponse.getObject()).getInternalModeIssueScreen();
								externalModeIssueScreen = ((Application) findApplicationResponse.getObject()).getExternalModeIssueScreen();
								resultScreen = ((Application) findApplicationResponse.getObject()).getResultScreen();

								// The battery receiver is registered once for each successful
								// lookup.
								getBatteryPercentage(builder.activity);

								// The user list is fetched only in internal mode; otherwise
								// jiraPersonList stays the empty list it was initialised with.
								if (mode == mode.INTERNAL)
								{
									getJiraUserList(builder.activity);
								}
								
							}
							else
							{
								FeedUpLog.e("findApplication returned fail code! code=" + findApplicationResponse.getCode() + ", message=" + findApplicationResponse.getMessage());
								FeedUp.feedUp.enabled = false;
							}

						}
						else
						{
							FeedUpLog.e("Unexpected response type. Response is null!");
							FeedUp.feedUp.enabled = false;
						}

					}
				});

		}

	}

	/**
	 * Ignores null or empty messages, and all messages while disabled.
	 */
	public static void addConsoleLog(String message)
	{
		if (getInstance() == null)
		{
			FeedUpLog.e(String.format(ERROR_MESSAGE_FORMAT, "addConsoleLog()"));
		}
		else if (getInstance().enabled)
		{
			if (!TextUtils.isEmpty(message))
			{
				feedUp.consoleLog.add(message);
			}
		}
	}
	
	/**
	 * Listeners are released before the flag is cleared. onResume checks the flag, so nothing
	 * restarts until enable is called.
	 */
	public static void disable(AppCompatActivity activity)
	{
		FeedUp feedUp = FeedUp.getInstance();
		
		if (feedUp == null)
		{
			FeedUpLog.e(String.format(ERROR_MESSAGE_FORMAT, "disable()"));
		}
		else
		{
			feedUp.stopListeners(activity);
			feedUp.enabled = false;
		}
	}
	
	/**
	 * Starts the listeners at once without touching sameScreenCounter, so a later onPause still
	 * decrements from the current count.
	 */
	public static void enable(AppCompatActivity activity)
	{
		FeedUp feedUp = FeedUp.getInstance();

		if (feedUp == null)
		{
			FeedUpLog.e(String.format(ERROR_MESSAGE_FORMAT, "enable()"));
		}
		else
		{
			feedUp.startListeners(activity);
			feedUp.enabled = true;
		}

	}
	
	/**
	 * Takes the first "key=value" segment, or the segment holding the session key if there is one.
	 * Only a pair that splits into exactly two non-empty parts is stored; e.g. "a=1; path=/"
	 * stores a→1.
	 */
	private void formatAndAddtoCookies(String documentCookie)
	{

		String[] cookieArray = documentCookie.split(";");

		String[] cookieValue = new String[0];

		if (documentCookie.contains(FEEDUP_SESSION_ID))
		{

			for (String value : cookieArray)
			{
				if (value.contains(FEEDUP_SESSION_ID))
				{
					cookieValue = value.split("=");
					break;
				}
			}
		}
		else
		{
			cookieValue = cookieArray[0].split("=");
		}

		if (cookieValue.length == 2)
		{
			if (!TextUtils.isEmpty(cookieValue[0]) && !TextUtils.isEmpty(cookieValue[1]))
			{
				cookies.put(cookieValue[0], cookieValue[1]);
			}
		}

	}
	
	
	/**
	 * ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current state as soon
	 * as it is registered. Registration failures are only logged.
	 */
	private void getBatteryPercentage(Activity activity)
	{
		try
		{
			IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		
			BroadcastReceiver batteryChangeReciver = new BatteryChangeBroadcastReciver();
		
			activity.registerReceiver(batteryChangeReciver, iFilter);
		}
		catch (Exception e)
		{
			FeedUpLog.e("getBatteryPercentage failed : " + e.getMessage());
		}
		
	}
	
	
	private ConcurrentHashMap<String, String> getCookies()
	{
		return cookies;
	}

	
	/**
	 * Builds "key=value;" for each entry, with a trailing semicolon, and an empty map gives "". It
	 * has no null check, so build() must have run first.
	 */
	public static String getCookiesAsString()
	{
		FeedUp feedUp = getInstance();

		ConcurrentHashMap<String, String> cookies = feedUp.getCookies();

		StringBuilder builder = new StringBuilder();

		for (Map.Entry<String, String> entry : cookies.entrySet())
		{
			builder.append(entry.getKey().toString() + "=" + entry.getValue().toString());
			builder.append(";");
		}

		return builder.toString();

	}

	public static FeedUp getInstance()
	{
		return feedUp;
	}


	/**
	 * A null or empty reply becomes a fresh empty list, so after a success getJiraPersonList is
	 * not null; a failure keeps the previous list.
	 */
	private void getJiraUserList(Activity activity)
	{

		getNetworkInterface().getJIRAUserList(activity, new GetJIRAUserListRequest(), new Callback()
		{

			@Override
			public void onFail(FeedUpException e)
			{
				FeedUpLog.e("getJIRAUserList failed :  " + e.getMessage());
			}

			@Override
			public void onSuccess(BaseResponse response)
			{
				List<User> jiraPersonList = (List<User>) ((Response) response).getObject();

				if (jiraPersonList == null || jiraPersonList.isEmpty())
				{
					FeedUp.this.jiraPersonList = new ArrayList<User>();
				}
				else
				{
					FeedUp.this.jiraPersonList = jiraPersonList;
				}

			}
		});

	}

	/**
	 * Unlike onResume, this ignores the enabled flag, so the listeners are still released while
	 * disabled.
	 */
	public static void onPause(AppCompatActivity activity)
	{
		FeedUp feedUp = FeedUp.getInstance();

		if (feedUp == null)
		{
			FeedUpLog.e(String.format(ERROR_MESSAGE_FORMAT, "onPause()"));
		}
		else
		{
			synchronized (feedUp.sameScreenCounterLock) {

				if (feedUp.sameScreenCounter > 0)
				{
					feedUp.sameScreenCounter--;
				}

				// Listeners are released only when the counter reaches zero, which is when the
				// last resume of this screen is undone.
				if (feedUp.sameScreenCounter == 0)
				{
					stopListeners(activity, feedUp);
				}

				FeedUpLog.d("onPause() " + activity.getClass().getSimpleName() + " " + feedUp.sameScreenCounter);
				
			}

		}

	}

	/**
	 * Each named screen is appended to the activity log with a formatted timestamp, before the
	 * counter is updated.
	 */
	public static void onResume(AppCompatActivity activity, String screenName)
	{
		FeedUp feedUp = FeedUp.getInstance();

		if (feedUp == null)
		{
			FeedUpLog.e(String.format(ERROR_MESSAGE_FORMAT, "onResume()"));
		}
		else if (feedUp.isEnabled())
		{
			if (!TextUtils.isEmpty(screenName))
			{
				FeedUp.feedUp.activityLog.add(FeedUpUtil.getCurrentFormattedDate() + " " + screenName);

			}
			
			synchronized (feedUp.sameScreenCounterLock) {

				// Screens are matched by simple class name, ignoring case.
				if (feedUp.currentActivityName.equalsIgnoreCase(activity.getClass().getSimpleName()))
				{
					feedUp.sameScreenCounter++;
				}
				else
				{
					feedUp.sameScreenCounter = 1; // reset
				}
				
				// Counter is 1 either on the first resume of a new screen or on a resume after a
				// pause brought it to 0; both need the listeners registered again.
				if (feedUp.sameScreenCounter == 1) // bir ekrandan bir sonraki ekrana ilk gecis ise
				{
					feedUp.startListeners(activity);
				}

				feedUp.currentActivityName = activity.getClass().getSimpleName();
				
				FeedUpLog.d("onResume() " + activity.getClass().getSimpleName() + " " + feedUp.sameScreenCounter);
			}
		}

	}


	/**
	 * Overwrites any earlier value for the same key and stores nothing while disabled.
	 */
	public static void setData(String key,Object data)
	{
		FeedUp feedUp = FeedUp.getInstance();

		if (feedUp != null)
		{
			if (feedUp.isEnabled())
			{
				feedUp.dataMap.put(key,data);
			}
		}
		else
		{
			FeedUpLog.e(String.format(ERROR_MESSAGE_FORMAT, "setData()"));
		}
	}


	/**
	 * The connectivity receiver is registered only when the network-state permission is granted;
	 * other failures are logged and swallowed.
	 */
	private void startConnectionChangeReceiver(Activity activity)
	{

		try
		{

			if (PermissionUtil.hasSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE))
			{

				connectionChangeReceiver = new ConnectionChangeReceiver();
			
				activity.registerReceiver(connectionChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			}
		}
		catch (Exception e)
		{
			FeedUpLog.e("startConnectionChangeReceiver failed : " + e.getMessage());
		}
		
	}


	/**
	 * Registers the connectivity receiver and a new screenshot watcher, both tied to the given
	 * activity.
	 */
	private void startListeners(AppCompatActivity activity)
	{
		
		FeedUpLog.d("startLiseners() sameScreenCounter = " + getInstance().sameScreenCounter);
		
		startConnectionChangeReceiver(activity);

		mScreenShotWatcher = null;



		mScreenShotWatcher = new ScreenShotWatcher(activity, new ScreenShotWatcher.Listener(){


			@Override
			@TargetApi(16)
			public void onReadPermissionError()
			{
				// The grant result is delivered to this activity under
				// REQUEST_CODE_PERMISSION_READ.
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION_READ);
			}

			@Override
			public void onScreenShotTaken(@NotNull ScreenshotData screenshotData)
			{
				// Checked when the screenshot arrives, so screenshots taken after disable open no
				// dialog.
				if (getInstance().isEnabled())
				{
					final Uri path = Uri.parse(screenshotData.getPath());
					// Fragment transactions must run on the main thread, so the dialog is posted
					// there.
					activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{

							BaseDialogFragment fragment = AskIfABugDialogFragment.newInstance(path);
							fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getName());
							getInstance().setDialogState(State.SHOWING);
						}

					});
				}

			}

		});

		mScreenShotWatcher.register();	
	}

	/**
	 * Stop receiving events
	 */
	private void stopConnectionChangeReceiver(Activity activity)
	{
		// Unregistering can throw if the receiver is no longer registered, so errors are caught
		// and logged.
		if (connectionChangeReceiver != null)
		{
			try
			{
				activity.unregisterReceiver(connectionChangeReceiver);
			}
			catch (Exception e)
			{
				FeedUpLog.e("stopConnectionChangeReceiver faile  : " + e.getMessage());
			}
			
		}
	}

	private void stopListeners(AppCompatActivity activity)
	{
		FeedUpLog.d("stopListeners() sameScreenCounter = " + getInstance().sameScreenCounter);
		
		if (mScreenShotWatcher != null)
		{
			mScreenShotWatcher.unregister();
			mScreenShotWatcher = null;
		}

		stopConnectionChangeReceiver(activity);

	}
	
	
	/**
	 * A session cookie string first evicts every stored session key, so only the newest session is
	 * kept. Then every stored cookie is written to the WebView cookie store for DOMAIN. The store
	 * is persisted with flush on API 22 and above, and with CookieSyncManager before that.
	 */
	public void addCookieString(String cookieString) {
	
		if (cookieString.contains(FEEDUP_SESSION_ID))
		{
			Iterator<Map.Entry<String, String>> itr = cookies.entrySet().iterator();
		
			while (itr.hasNext())
			{
				String key = itr.next().getKey();
				if (key.contains(FEEDUP_SESSION_ID))
				{
					itr.remove();
				}
			}
		}
		
		formatAndAddtoCookies(cookieString);
		
	    CookieManager mCookieManager = CookieManager.getInstance();
		
	    mCookieManager.setAcceptCookie(true);
	    
		for (Map.Entry<String, String> entry : cookies.entrySet())
		{			
			String key = entry.getKey();
			String value = entry.getValue();
			mCookieManager.setCookie(Constants.Url.DOMAIN, key + "=" + value);
		}
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) 
		{
			mCookieManager.flush();
	    }
		else
		{
			CookieSyncManager.getInstance().sync();
	    }
	}
	
	
	/**
	 * Appends without checking the enabled flag.
	 */
	public void addNetworkChange(String log)
	{
		networkLog.add(log);
	}
	
	public List<String> getActivityLog()
	{
		return activityLog;
	}
	
	public int getBatteryLevel()
	{
		return batteryLevel;
	}

	public List<String> getConsoleLog()
	{
		return consoleLog;
	}

	public Map<String, Object> getDataMap()
	{
		return dataMap;
	}

	public String getDeviceId()
	{
		return deviceId;
	}
	
	public State getDialogState()
	{
		return dialogState;
	}
	
	public DialogScreen getEntryScreen()
	{
		return entryScreen;
	}
	
	public DialogScreen getExternalModeIssueScreen()
	{
		return externalModeIssueScreen;
	}
	
	public String getFeedUpJiraActionId()
	{
		return feedUpJiraActionId;
	}
	
	public String getId()
	{
		return id;
	}

	public DialogScreen getInternalModeIssueScreen()
	{
		return internalModeIssueScreen;
	}

	public List<User> getJiraPersonList()
	{
		return jiraPersonList;
	}

	public Mode getMode()
	{
		return mode;
	}
	
	public String getName()
	{
		return name;
	}
	
	public NetworkInterface getNetworkInterface()
	{
		return networkInterface;
	}
	
	public List<String> getNetworkLog()
	{
		return networkLog;
	}
	
	public String getPackageName()
	{
		return packageName;
	}
	
	public DialogScreen getResultScreen()
	{
		return resultScreen;
	}

	public DialogScreen getScreenShotScreen()
	{
		return screenShotScreen;
	}
	
	private void setScreenList()
	{
		
	}

	public Date getStartedDate()
	{
		return startedDate;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setBatteryLevel(int batteryLevel)
	{
		this.batteryLevel = batteryLevel;
	}

	public void setDialogState(State dialogState)
	{
		this.dialogState = dialogState;
	}

	public void setEntryScreen(DialogScreen entryScreen)
	{
		this.entryScreen = entryScreen;
	}

	public void setExternalModeIssueScreen(DialogScreen externalModeIssueScreen)
	{
		this.externalModeIssueScreen = externalModeIssueScreen;
	}

	public void setInternalModeIssueScreen(DialogScreen internalModeIssueScreen)
	{
		this.internalModeIssueScreen = internalModeIssueScreen;
	}

	public void setMode(Mode mode)
	{
		this.mode = mode;
	}

	public void setResultScreen(DialogScreen resultScreen)
	{
		this.resultScreen = resultScreen;
	}

	public void setScreenShotScreen(DialogScreen screenShotScreen)
	{
		this.screenShotScreen = screenShotScreen;
	}

	/**
	 * Same release steps as the instance method, but it takes the instance explicitly; onPause
	 * uses this form.
	 */
	private static void stopListeners(AppCompatActivity activity, FeedUp feedUp)
	{
		FeedUpLog.d("stopListeners() " + feedUp.sameScreenCounter);

		ScreenShotWatcher screenShotWatcher = feedUp.mScreenShotWatcher;

		if (screenShotWatcher != null)
		{
			screenShotWatcher.unregister();
			feedUp.mScreenShotWatcher = null;
		}

		feedUp.stopConnectionChangeReceiver(activity);
	}

	/**
	 * Defaults: enabled, logging on, and a preset domain. setLanguage and setFeedUpJiraActionId
	 * return void, so they cannot be chained.
	 */
	public static class Builder
	{

		private AppCompatActivity activity;

		private boolean enabled = true;

		private String name;
		private LanguageType language;
		private String feedUpJiraActionId;

		// debugging
		private boolean logEnabled = true;

		private String domain = "https://feedback.example/feedback_android";


		/**
		 * Each build replaces the static instance and starts a fresh application lookup.
		 */
		public FeedUp build()
		{
			feedUp = new FeedUp(this);
			return feedUp;
		}


		public Builder setContext(AppCompatActivity ctx)
		{
			this.activity = ctx;
			return this;
		}

		public Builder setDomain(String val)
		{
			domain = val;
			return this;
		}

		public Builder setEnabled(boolean val)
		{
			enabled = val;
			return this;
		}

		public void setFeedUpJiraActionId(String feedUpJiraActionId)
		{
			this.feedUpJiraActionId = feedUpJiraActionId;
		}

		public void setLanguage(LanguageType language)
		{
			this.language = language;
		}

		public Builder setLogEnabled(boolean val)
		{
			logEnabled = val;
			return this;
		}

		public Builder setName(String val)
		{
			name = val;
			return this;
		}

	}

	/**
	 * Logged by the static entry points when getInstance is still null; %s receives the method
	 * name.
	 */
	private static final String ERROR_MESSAGE_FORMAT = "You must call FeedUp.Builder.build() before : %s";
}
