/*
 * Text view that styles its text color and typeface from LoginSdkSession when it is created.
 * Constructors chain to the three-argument form with lsdkTextViewStyle as the default style.
 * Callers such as CommonFunctions.showPopup can still replace the color afterwards, since it is
 * set only once here.
 */
package com.sysabex.loginsdk.helper;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.pojo.LoginSdkSession;

/**
 * To set the typeface over Textview.
 * 
 */
public class LoginSDKFontTextView extends AppCompatTextView {

    public LoginSDKFontTextView(Context context) {
        this(context, null);
    }

    public LoginSDKFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.lsdkTextViewStyle);
    }

    public LoginSDKFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout-editor previews skip the session styling entirely.
        if(!isInEditMode())	{
        applyTypeface(context, attrs, defStyleAttr);
        applyColor();
        }
    }

    /**
     * This color is applied only at construction, so a later setTextColor call overrides it.
     * showPopup does this with the popup text color.
     */
    private void applyColor(){
    	setTextColor(LoginSdkSession.getInstance().getTextColor());
    }
     
    /**
     * To apply the desired typeface to the text view.
     *
     * @param context current Context.
     * @param attrs set of custom attributes.
     * @param defStyleAttr default styling configuration.
     */
    public void applyTypeface(Context context, AttributeSet attrs, int defStyleAttr) {
    	// The session font name is tried first, then the XML attributes, then the bundled medium
    	// font. Each step runs only when the one before returned null.
    	String fontName = LoginSdkSession.getInstance().getFontName();
		Typeface typeface = null;
		if (!TextUtils.isEmpty(fontName))
			typeface = FontLoader.loadFromName(context, fontName, true);
		if (typeface == null)
			typeface = FontLoader.loadFromAttributes(context, attrs, defStyleAttr);

		if (typeface == null)
			typeface = FontLoader.loadFromName(context, context.getString(R.string.lsdk_font_sysabex_satura_medium), false);

		if (typeface != null)
			setTypeface(typeface);
    }

}
