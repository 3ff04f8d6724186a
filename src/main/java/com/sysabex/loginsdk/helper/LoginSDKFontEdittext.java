/*
 * Edit field that sets its text color, hint color and typeface from LoginSdkSession at
 * construction, so every instance follows the SDK's configured look. The shorter constructors
 * delegate to the three-argument one, with lsdkEditTextStyle as the default style attribute.
 */
package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.pojo.LoginSdkSession;

/**
 * To set the typeface over edittext
 * 
 */
public class LoginSDKFontEdittext extends AppCompatEditText {

	public LoginSDKFontEdittext(Context context) {
		this(context, null);
	}

	public LoginSDKFontEdittext(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.lsdkEditTextStyle);
	}

	public LoginSDKFontEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Design-time previews skip session styling and keep the XML or theme appearance.
		if(!isInEditMode())	{
		applyTypeface(context, attrs, defStyleAttr);
		applyColor();
		}
	}
	
	/**
	 * This override and onSizeChanged below only call the superclass, so drawing and resizing
	 * behave as in AppCompatEditText.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}	

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}


	/**
	 * The colors are read once, when the field is built. Changes made to the session afterwards
	 * affect only fields created later, not existing ones.
	 */
	private void applyColor(){
		LoginSdkSession session = LoginSdkSession.getInstance();
		setTextColor(session.getTextColor());
		setHintTextColor(session.getHintTextColor());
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
	public void applyTypeface(Context context, AttributeSet attrs, int defStyleAttr) {
		// The font falls back from the session font name to the XML attributes and then to the
		// bundled medium font. Each attempt runs only when the previous one returned null, and no
		// typeface is set if all of them fail.
		String fontName = LoginSdkSession.getInstance().getFontName();
		Typeface typeface = null;
		if (!TextUtils.isEmpty(fontName))
			typeface = FontLoader.loadFromName(context, fontName, true);
		if (typeface == null) {
			typeface = FontLoader.loadFromAttributes(context, attrs,
					defStyleAttr);
		}
		if (typeface == null) {
			typeface = FontLoader.loadFromName(context,
					context.getString(R.string.lsdk_font_sysabex_satura_medium), false);
		}

		if (typeface != null)
			setTypeface(typeface);
	}
}
