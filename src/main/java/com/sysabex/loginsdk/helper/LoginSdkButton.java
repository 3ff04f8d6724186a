package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.pojo.LoginSdkSession;

/**
 * To set the typeface over Button
 * 
 * 
 */
public class LoginSdkButton extends AppCompatButton {

	public LoginSdkButton(Context context) {
		this(context, null);
	}

	public LoginSdkButton(Context context, AttributeSet attrs) {
		// Defaults to the library's button style attribute.
		this(context, attrs, R.attr.lsdkButtonStyle);
	}

	public LoginSdkButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Unlike the other widgets, only the typeface is applied here; colours come from the
		// caller or the style.
		if(!isInEditMode())	{
		applyTypeface(context, attrs, defStyleAttr);
		}
	}

	/**
	 * To apply the desired typeface to the text view.
	 *
	 * @param context
	 *            current Context.
	 * @param attrs
	 *            set of custom attributes.
	 * @param defStyleAttr
	 *            default styling configuration.
	 */
	public void applyTypeface(Context context, AttributeSet attrs,
			int defStyleAttr) {

		// Same order as the other widgets, but the last fallback is the bundled demi font instead
		// of the medium one.
		String fontName = LoginSdkSession.getInstance().getFontName();
		Typeface typeface = null;
		if (!TextUtils.isEmpty(fontName))
			typeface = FontLoader.loadFromName(context, fontName, true);
		if (typeface == null)
			typeface = FontLoader.loadFromAttributes(context, attrs,
					defStyleAttr);

		if (typeface == null)
			typeface = FontLoader.loadFromName(context,
					context.getString(R.string.lsdk_font_sysabex_satura_demi),
					false);
		if (typeface != null)
			setTypeface(typeface);
	}

}
