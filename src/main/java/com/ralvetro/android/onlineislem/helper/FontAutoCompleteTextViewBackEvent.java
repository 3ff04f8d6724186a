/*
 * An AutoCompleteTextView that loads its typeface from fonts/ plus the customFontAuto attribute in
 * the res-auto namespace. It also reports the back key, caught before the input method handles it,
 * to one registered ImeBackListener together with the current text.
 */
package com.ralvetro.android.onlineislem.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;

public class FontAutoCompleteTextViewBackEvent extends AutoCompleteTextView {

    private String fontName;
    private Context context;
    private ImeBackListener imeBackListener;

    /**
     * This constructor neither stores the context nor reads a font, so the default typeface stays.
     */
    public FontAutoCompleteTextViewBackEvent(Context context) {
        super(context);
    }

    public FontAutoCompleteTextViewBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Each pass asks for the same attribute, so the result equals a single lookup; with the
        // attribute absent, fontName stays null and the path becomes fonts/null.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            fontName = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "customFontAuto");
        }

        applyFont();
    }

    public FontAutoCompleteTextViewBackEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            fontName = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "customFontAuto");
        }
        applyFont();
    }

    private void applyFont() {
        Typeface tf = FontUtils.getTypeface(context, "fonts/" + fontName);
        setTypeface(tf);
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The listener is called only on the key's release, so one press notifies once; the event
        // then goes to the inherited dispatchKeyEvent, whose result is returned.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && imeBackListener != null) {
                imeBackListener.onImeBack(this, this.getText().toString());
            }
        }
        return super.dispatchKeyEvent(event);
    }


    public void setOnEditTextImeBackListener(ImeBackListener listener) {
        imeBackListener = listener;
    }

    //Listener in order to handle back press event
    public interface ImeBackListener {
        void onImeBack(FontAutoCompleteTextViewBackEvent ctrl, String text);
    }
}
