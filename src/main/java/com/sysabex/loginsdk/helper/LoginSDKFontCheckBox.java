/*
 * Checkbox that takes its text color and typeface from the shared LoginSdkSession singleton when
 * it is built, except in the layout editor. The one- and two-argument constructors both funnel
 * into the three-argument one, which uses lsdkCheckBoxStyle as the default style attribute so
 * theme styling still applies.
 */
package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.pojo.LoginSdkSession;

/**
 * To set the typeface over CheckBox.
 * 
 */
public class LoginSDKFontCheckBox extends AppCompatCheckBox {

	public LoginSDKFontCheckBox(Context context) {
		this(context, null);
	}

	public LoginSDKFontCheckBox(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.lsdkCheckBoxStyle);
	}

	public LoginSDKFontCheckBox(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Layout-editor previews skip the session lookups and font loading, so the box keeps its
		// XML and theme look.
		if(!isInEditMode())	{
		applyTypeface(context, attrs, defStyleAttr);
		applyColor();
		}
	}

	private void applyColor() {
		setTextColor(LoginSdkSession.getInstance().getTextColor());
	}

	/**
	 * To apply desired typeface to checkBox.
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

		// Fonts are tried in a fixed order: the session font name, then the XML attributes, then
		// the bundled medium font. Each step runs only when the previous one gave null, and if all
		// three fail the current typeface is left as it is.
		String fontName = LoginSdkSession.getInstance().getFontName();
		Typeface typeface = null;
		if (!TextUtils.isEmpty(fontName))
			typeface = FontLoader.loadFromName(context, fontName, true);
		if (typeface == null)
			typeface = FontLoader.loadFromAttributes(context, attrs,
					defStyleAttr);

		if (typeface == null)
			typeface = FontLoader.loadFromName(context,
					context.getString(R.string.lsdk_font_sysabex_satura_medium),
					false);
		if (typeface != null)
			setTypeface(typeface);

	}
}
