package com.sysabex.loginsdk.helper;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.pojo.LoginSdkSession;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * This class maintain a various type of common functions here
 */
public class CommonFunctions {

	/** The error type. */
	public static String errorType = "Error";
	
	/** The positive type. */
	public static String positiveType = "Postive";
	
	/** The information type. */
	public static String informationType = "Information";
	
	/**
	 * Selects which number rules isValidMsisdn applies; any other value makes validation fail.
	 */
	public enum MsisdnValidationType {
		TR_VALIDATION, UA_VALIDATION
	}

	/**
	 * This method logs the message only if the debug flag is set to true
	 * 
	 * @param message
	 *            Message which need to logged
	 */
	public static void logInfo(String message) {
		// Logging goes through only when Logger.enabled is set, so release builds can silence it
		// in one place.
		if (Logger.enabled) {
			Log.i(Logger.tag, message);
		}
	}

	/**
	 * This method logs the message only if the debug flag is set to true
	 * 
	 * @param message
	 *            Message which need to logged
	 */
	public static void logError(String message) {
		if (Logger.enabled) {
			Log.e(Logger.tag, message);
		}
	}

	/**
	 * This method checks for debug mode enabled or not at application level.
	 * 
	 * @param context
	 *            Context of the calling view
	 * @return true when debug mode is enabled at 'apk', otherwise return false
	 */
	public static boolean isDebuggable(Context context) {
		// Stays false if the package lookup fails, so a lookup error is treated as a non-debug
		// build.
		boolean debuggable = false;

		PackageManager pm = context.getPackageManager();
		try {
			ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
			// FLAG_DEBUGGABLE is a bit in ai.flags, so it is masked out rather than compared
			// against the whole value.
			debuggable = (0 != (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE));
		} catch (PackageManager.NameNotFoundException e) {
			logError("NameNotFoundException: isDebuggable - Could not find package");
			e.printStackTrace();
		}
		/* debuggable variable will be set to true if it is in debug mode. */
		return debuggable;
	}

	/**
	 * Gets the string resource with the given name
	 * 
	 * @param ctx
	 *            Context of the calling view
	 * @param key
	 *            From which string need to be retrieved
	 * 
	 * @return String corresponding to a key
	 */
	public static String getStringByKey(Context ctx, String key) {
		// Returns the empty string when ctx is null instead of throwing.
		String value = "";
		if (ctx != null) {
			// getIdentifier returns 0 for an unknown key, and getString(0) then throws, so the key
			// must exist in this package's string resources.
			value = ctx.getString(ctx.getResources().getIdentifier(key,
					"string", ctx.getPackageName()));
		}
		return value;
	}

	/**
	 * Check network connectivity
	 * 
	 * @param context
	 *            Context of the calling view
	 * @return true if the mobile data is connected or connecting while Wi-Fi
	 *         is not
	 */
	@SuppressWarnings("deprecation")
	public static boolean hasNetwork(Context context) {
		ConnectivityManager connMngr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean hasNetwork = false;
		if (connMngr != null) {
			// Both network infos must be present; on a device without one of the radios this
			// returns false.
			if (connMngr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
					&& connMngr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
				if (connMngr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
						.getState() != null
						&& connMngr.getNetworkInfo(
								ConnectivityManager.TYPE_WIFI).getState() != null) {
					NetworkInfo.State mobileState = connMngr
							.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
							.getState();
					NetworkInfo.State wifiState = connMngr.getNetworkInfo(
							ConnectivityManager.TYPE_WIFI).getState();

					// A connected or connecting Wi-Fi makes the result false even when mobile data
					// is up, so this reports mobile-only connectivity.
					if (wifiState == NetworkInfo.State.CONNECTED
							|| wifiState == NetworkInfo.State.CONNECTING) {
						hasNetwork = false;
					} else {
						if (mobileState == NetworkInfo.State.CONNECTED
								|| mobileState == NetworkInfo.State.CONNECTING) {
							hasNetwork = true;
						} else {
							hasNetwork = false;
						}
					}
				}
			}
		}

		return hasNetwork;
	}

	/**
	 * Keeps the soft keyboard hidden when the activity's window gets focus.
	 * 
	 * @param activity
	 *            The activity where the property will be set.
	 */
	public static void setAdjustResize(Activity activity) {
		activity.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

	}

	/**
	 * Checks the network operator is Sysabex or not.
	 * 
	 * @param context
	 *            Context of the calling view
	 * @return true when Sysabex Network found, otherwise return false.
	 */
	public static boolean isSysabexNetwork(Context context) {
		// The TelephonyManager is used without a null check, so the context must provide the
		// telephony service.
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		boolean isTcellNetwork = false;
		// Get the operator name
		String netWorkOperatorName = telephonyManager.getNetworkOperatorName();
		// Get the operator code
		String netWorkOperator = telephonyManager.getNetworkOperator();

		CommonFunctions.logInfo("networkOperator: " + netWorkOperator);
		CommonFunctions.logInfo("netWorkOperatorName: " + netWorkOperatorName);

		// A null operator or operator name gives false.
		if (null != netWorkOperator && null != netWorkOperatorName) {

			// The operator string is split as three digits then two, so anything shorter than five
			// characters is rejected before substring can throw.
			if (null != netWorkOperator && netWorkOperator.length() >= 5) {
				String mnc = netWorkOperator.substring(0, 3);
				String mcc = netWorkOperator.substring(3, 5);

				// The name and both code parts must all match; the name check ignores case.
				isTcellNetwork = netWorkOperatorName
						.equalsIgnoreCase("sysabex")
						&& mnc.equalsIgnoreCase("286")
						&& mcc.equalsIgnoreCase("01");

			} else {
				isTcellNetwork = false;
			}

		} else {

			isTcellNetwork = false;
		}

		return isTcellNetwork;
	}

	/**
	 * This method creates a custom dialog with some standard style.
	 * 
	 * @param type
	 *            control flag to show pop-up Error and postive type.
	 * @param info
	 *            Message to display
	 * @param context
	 *            Context of the calling view
	 * @param customClickListener
	 *            null or actual view click listener on Confirm button
	 * @return Dialog reference which need to be showed
	 */
	public static Dialog showPopup(String type, String info, Context context,
			View.OnClickListener customClickListener) {

		final Dialog popupDialog;
		// The dialog is built, styled and shown here, and the caller receives it already visible.
		popupDialog = new Dialog(context);
		// set up dialog
		popupDialog.setCancelable(false);
		// requestWindowFeature must run before setContentView, or the platform throws.
		popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popupDialog.setContentView(R.layout.login_sdk_popup_one_button);
		// A transparent window background lets the layout's own shape show instead of the default
		// dialog frame.
		popupDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		// bind views
		ImageView popupTypeImage = (ImageView) popupDialog
				.findViewById(R.id.imageViewCommonPopupType);
		LoginSDKFontTextView header = (LoginSDKFontTextView) popupDialog
				.findViewById(R.id.loginSdkCommonPopupType);
		LoginSDKFontTextView message = (LoginSDKFontTextView) popupDialog
				.findViewById(R.id.loginSdkCommonPopupInfo);
		LoginSdkButton button = (LoginSdkButton) popupDialog
				.findViewById(R.id.buttonCommonPopup);

		// Button and text colours come from the shared session, so the session must be set up
		// before the popup is shown.
		button.setBackgroundColor(LoginSdkSession.getInstance()
				.getButtonBackgroundColor());
		button.setTextColor(LoginSdkSession.getInstance().getButtonTextColor());

		// set header and header type images
		if (errorType.equalsIgnoreCase(type)) {
			// Error
			popupTypeImage.setImageResource(R.drawable.uzgun_icon);
			// The error title is a fixed translation key, while the positive and info titles first
			// look the key up in string resources and then localize it.
			header.setText(CommonFunctions.localize("alert.error.title"));
		} else {
			if (positiveType.equalsIgnoreCase(type)) {
				// Postive
				popupTypeImage.setImageResource(R.drawable.succes_icon);
				header.setText(CommonFunctions.localize(CommonFunctions
						.getStringByKey(context,
								"keyCommonPopupHeaderPositive")));
			} else {

				// Any type other than the three known ones leaves the default icon and header text
				// from the layout.
				if (informationType.equalsIgnoreCase(type)) {
					// Information
					popupTypeImage.setImageResource(R.drawable.lsdk_icon_info);
					header.setText(CommonFunctions.localize(CommonFunctions
							.getStringByKey(context,
									"keyCommonPopupHeaderInfo")));

				}
			}
		}

		// set Message
		message.setText(info);
		header.setTextColor(LoginSdkSession.getInstance()
				.getPopupTextColor());
		message.setTextColor(LoginSdkSession.getInstance()
				.getPopupTextColor());

		// set button
		button.setText(CommonFunctions.localize("common.ok"));

		// set button action
		if (customClickListener == null) {
			// With no custom listener, the button just dismisses the dialog; a custom listener has
			// to dismiss it itself, since the dialog is not cancelable.
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					popupDialog.dismiss();
				}
			});

		} else {

			button.setOnClickListener(customClickListener);
		}

		popupDialog.show();

		return popupDialog;
	}

	/**
	 * This method creates a custom image loader with some standard animation
	 * 
	 * @param context
	 *            Context of the calling view
	 * @return Dialog reference which need to be showed
	 */
	public static Dialog showLoader(Context context) {
		Dialog splashDialog;
		// Not cancelable and not closed by outside touches, so the caller must dismiss the
		// returned loader.
		splashDialog = new Dialog(context);
		// set up dialog
		splashDialog.setCancelable(false);
		splashDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		splashDialog.setContentView(R.layout.login_sdk_progress_loader);
		splashDialog.setCanceledOnTouchOutside(false);
		// bind views
		ImageView circle = (ImageView) splashDialog
				.findViewById(R.id.imageViewCustomDialogCircle);
		Animation rotationAnim = AnimationUtils.loadAnimation(context,
				R.anim.rotate_indefinitely);
		// The rotation starts before show so the spinner is already moving when it appears.
		circle.startAnimation(rotationAnim);
		splashDialog.show();

		return splashDialog;
	}

	/**
	 * Hook for clearing the session states; currently does nothing
	 */
	public static void clearSession() {
	}

	/**
	 * Hook for resetting the session states; currently does nothing
	 */
	public static void resetSession() {
	}

	/**
	 * Convert the string into UTF8 format.
	 * 
	 * @param input
	 *            input string
	 * @return the String in UTF8 format if it is not already in UTF8 format,
	 *         otherwise returns the input string as it is.
	 */
	public static String toUtf8(String input) {
		// Re-encodes the text as ISO-8859-1 and decodes it as UTF-8 only when those bytes form
		// valid UTF-8; otherwise, and for text that ISO-8859-1 cannot hold (such as correctly
		// decoded Turkish letters), the input comes back unchanged.
		if (!Charset.forName("ISO-8859-1").newEncoder().canEncode(input)) {
			return input;
		}
		try {
			// check if already UTF8 formated
			byte[] itself = input.getBytes("ISO-8859-1");

			if (isValidUtf8(itself)) {

				return new String(itself, "UTF-8");
			}
			return input;
		} catch (UnsupportedEncodingException e) {
			return input;
		}
	}

	/**
	 * Verify that the byte array is of UTF8 format
	 * 
	 * @param data
	 *            byte array
	 * @return true if given byte array is of UTF8 format, otherwise return
	 *         false
	 * 
	 */
	public static boolean isValidUtf8(byte[] data) {
		// Walks the bytes and checks each multi-byte lead against the number of 10xxxxxx
		// continuation bytes it needs.
		int i = 0;
		int ptr = 0;
		int charByteCounter = 1;
		int c = 0;

		int[] byte2Bits = { 128, 64, 32, 16, 8, 4, 2, 1 };

		// check BOM
		if (data.length >= 3) {
			// A leading EF BB BF byte-order mark is skipped rather than checked.
			if (((data[0] & 0xFF) == 0xEF) && ((data[1] & 0xFF) == 0xBB)
					& ((data[2] & 0xFF) == 0xBF)) {
				ptr = 3;
			}
		}

		for (int slength = data.length; ptr < slength; ptr++) {
			c = data[ptr];

			// Bytes below 0x80 are single-byte ASCII.
			if ((c & 0x80) == 0) {
				continue;
			}

			// Counts the leading 1 bits; for example 0xE2 (11100010) stops at i == 3, a three-byte
			// lead.
			for (i = 0; i < byte2Bits.length; i++) {
				if ((c & byte2Bits[i]) == 0) {
					break;
				}
			}

			// One leading 1 (a bare continuation byte) or five or more are rejected by the else
			// branch.
			if (i == 2) {
				// 110xxxxx 10xxxxxx
				charByteCounter = 2;
			}

			else if (i == 3) {
				// 1110xxxx 10xxxxxx 10xxxxxx
				charByteCounter = 3;
			}

			else if (i == 4) {
				// 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
				charByteCounter = 4;
			}

			else {
				return false;
			}

			for (int j = 0; j < charByteCounter - 1; j++) {
				// A sequence cut off at the end of the array counts as invalid.
				if (ptr + 1 >= data.length
						|| ((c = data[++ptr]) & 0xC0) != 0x80) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Verify that the CharSequence is of EMAIL format
	 * 
	 * @param email
	 *            CharSequence which need to be checked
	 * @return true if CharSequence is of EMAIL format, otherwise return false
	 * 
	 */
	public static final boolean isValidEmail(CharSequence email) {

		// A null email throws here.
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/**
	 * This contains the mask string * Mainly use for msisdn
	 * 
	 * @param text
	 *            String which need to be checked
	 * @return true if the CharSequence contains * otherwise return false
	 * 
	 */
	public static boolean containsMask(String text) {
		// A null text throws here.
		return text.contains("*");
	}

	/**
	 * Checks the String is a phone number of 10 digits, or of 11 digits
	 * starting with 0
	 * 
	 * @param value
	 *            String which need to be checked
	 * @return true if the CharSequence is of phone number format otherwise
	 *         return false
	 * 
	 */
	public static boolean isValidPhone(String value) {
		// Only 10 or 11 characters pass, and 11 only when the first is '0'; the rest is left to
		// Patterns.PHONE.
		if (TextUtils.isEmpty(value) || (value.length() < 10)
				|| (value.length() > 11)) {
			return false;
		} else {
			if ((value.length() == 11) && value.charAt(0) != '0') {
				return false;
			} else {
				return Patterns.PHONE.matcher(value).matches();
			}
		}

	}

	/**
	 * Checks the String is a valid mobile phone number format or not based on
	 * given validate flag.
	 * 
	 * @param value
	 *            String to check
	 * @param validate
	 *            The control flag for enable/disable validation
	 * @param msisdnValidationType
	 *            to check TR/UA format
	 * @return true when the value is a valid mobile phone number format else
	 *         return false
	 */
	public static boolean isValidMsisdn(String value, boolean validate,
			MsisdnValidationType msisdnValidationType) {
		// With validate false, any value, even null, is accepted.
		if (validate == Boolean.FALSE) {
			return true;
		} else {
			if (msisdnValidationType == MsisdnValidationType.TR_VALIDATION) {
				// TR: 11 characters starting "05", or 10 starting '5'; other 10–11 character
				// values fall through to false.
				if (TextUtils.isEmpty(value) || (value.length() < 10)
						|| (value.length() > 11)) {
					return false;
				} else {
					// 0543 4567 890 --> start with 05 and length = 11
					if ((value.length() == 11)
							&& value.startsWith("05")) {
						return Patterns.PHONE.matcher(value).matches();

					}

					// 543 4567 890 --> start with 5 and length = 10
					if ((value.length() == 10) && (value.charAt(0) == '5')) {
						return Patterns.PHONE.matcher(value).matches();

					}

				}
			} else if (msisdnValidationType == MsisdnValidationType.UA_VALIDATION) {
				// UA: 10 characters starting '0', or any 9 characters, then Patterns.PHONE.
				if (TextUtils.isEmpty(value) || (value.length() < 9)
						|| (value.length() > 10)) {
					return false;
				} else {
					// 0 67 444 5566 --> start with 0 and length = 10
					if ((value.length() == 10) && (value.charAt(0) == '0')) {
						return Patterns.PHONE.matcher(value).matches();

					}

					// 67 444 5566 --> length = 9
					if (value.length() == 9) {
						return Patterns.PHONE.matcher(value).matches();

					}
				}
			}
		}
		// Reached when no pattern branch matched, or when the type is null.
		return false;
	}

	/**
	 * Gets the localized String based on the user selected language.
	 * 
	 * @param key
	 *            To get the String
	 * @return String that corresponding to a key of the user selected language
	 */
	public static String localize(String key) {
		// The key is prefixed with the lowercased session language, e.g. language EN and key
		// "common.ok" look up "en.common.ok".
		String fullKey = LoginSdkSession.getInstance().getLanguage().toString()
				.toLowerCase()
				+ "."
				+ key;
		Map<String, String> translations = LoginSdkSession.getInstance()
				.getTranslations();
		if (translations.containsKey(fullKey)) {
			return translations.get(fullKey);
		}

		// A missing translation returns the prefixed key, so untranslated text is easy to see in
		// the UI.
		return fullKey;
	}

	/**
	 * Get the translated string as per chosen language translation already
	 * loaded.
	 * 
	 * @param key
	 *            Key for which translated string is to be found.
	 * @return Translated string for the key upon found, otherwise actual key
	 *         string.
	 */
	public static String translate(String key) {
		Map<String, String> translations = LoginSdkSession.getInstance()
				.getTranslations();
		// Unlike localize, the key is used as given, with no language prefix.
		if (translations.containsKey(key)) {
			return translations.get(key);
		}
		return key;
	}

	/**
	 * Returns the last known Google email address on a given android device.
	 * 
	 * @param context
	 *            the application context.
	 * @return the last known email address or null if not found or
	 *         permissions aren't granted.
	 */
	public static String getGoogleEmail(Context context) {
		// Without GET_ACCOUNTS this returns null and never touches the account list.
		String email = null;
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		if (hasPermission(context, Manifest.permission.GET_ACCOUNTS)) {
			Account[] accounts = AccountManager.get(context).getAccounts();
			// Keeps overwriting, so the last matching Google account in the list wins.
			for (Account account : accounts) {
				if (account.type.equalsIgnoreCase("com.google")
						&& emailPattern.matcher(account.name).matches()) {
					email = account.name;
				}
			}
		}
		return email;
	}

	/**
	 * Check if a permission was granted to the current app.
	 * 
	 * @param context
	 *            the application context.
	 * @param permission
	 *            the permission to be checked.
	 * @return true if the permission was granted.
	 */
	private static boolean hasPermission(Context context, String permission) {
		if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
			return true;
		return false;

	}

	/** A simple hash to transform a String into information */
	public static long hashString(String string) {
		// Polynomial hash with base 63; "ab" gives (1*63+97)*63+98 = 10178. Overflow simply wraps.
		// Null and empty both give 0.
		long h = 1;
		if (string != null && string.length() > 0) {
			for (int i = 0; i < string.length(); i++) {
				h = h * 63 + string.charAt(i);
			}

		} else
			h = 0;
		return h;
	}

	/**
	 * Computes the same value as getDeviceId and stores it in the session.
	 */
	public static void storeDeviceId(Context context) {

		String m_szDevIDShort;
		// Below API 23 the id also mixes in telephony identifiers; from 23 on only ANDROID_ID is
		// used.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			TelephonyManager TELEPHONY_SERVICE = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Concatenating with "" turns a null id into the text "null" instead of a null
			// reference.
			String deviceid = "" + TELEPHONY_SERVICE.getDeviceId(); // IMEI for
																	// GSM and
																	// MEID or
																	// ESN for
																	// CDMA

			String simSerialNumber = ""
					+ TELEPHONY_SERVICE.getSimSerialNumber();

			String androidId = ""
					+ Settings.Secure.getString(context.getContentResolver(),
							Settings.Secure.ANDROID_ID);

			long androidIdLong = hashString(androidId);
			// The device id hash fills the upper 32 bits; the SIM hash is sign-extended, so a
			// negative value also sets the upper bits through the OR.
			long deviceidLong = ((long) deviceid.hashCode() << 32)
					| simSerialNumber.hashCode();
			UUID uuid1 = new UUID(androidIdLong, deviceidLong);
			// The ANDROID_ID stays readable in front of the UUID built from the two hashes.
			m_szDevIDShort = androidId + "-" + uuid1.toString();

		} else {
			m_szDevIDShort = ""
					+ Settings.Secure.getString(context.getContentResolver(),
							Settings.Secure.ANDROID_ID);
		}
		LoginSdkSession.getInstance().setDeviceId(m_szDevIDShort);

	}

	/**
	 * Returns the same value storeDeviceId saves, without storing it.
	 */
	public static String getDeviceId(Context context) {

		String m_szDevIDShort;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			TelephonyManager TELEPHONY_SERVICE = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String deviceid = "" + TELEPHONY_SERVICE.getDeviceId(); // IMEI for
																	// GSM and
																	// MEID or
																	// ESN for
																	// CDMA

			String simSerialNumber = ""
					+ TELEPHONY_SERVICE.getSimSerialNumber();

			String androidId = ""
					+ Settings.Secure.getString(context.getContentResolver(),
							Settings.Secure.ANDROID_ID);

			long androidIdLong = hashString(androidId);
			long deviceidLong = ((long) deviceid.hashCode() << 32)
					| simSerialNumber.hashCode();
			UUID uuid1 = new UUID(androidIdLong, deviceidLong);
			m_szDevIDShort = androidId + "-" + uuid1.toString();

		} else {
			m_szDevIDShort = ""
					+ Settings.Secure.getString(context.getContentResolver(),
							Settings.Secure.ANDROID_ID);
		}

		return m_szDevIDShort;

	}
}
