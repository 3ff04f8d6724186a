/*
 * Loads fonts from assets/fonts and caches them by file name in a lazily created singleton, so
 * each font is read once per process. Views pass their XML attributes to getTypeFace. It reads the
 * tbugcustomfont attribute and hands the name to getTypeface, which returns null for an empty name
 * or a font that fails to load.
 */
package com.sysabex.tbug.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.sysabex.tbug.R;

import java.util.HashMap;

public final class TypefaceUtil
{
	private static TypefaceUtil instance;

	/**
	 * Only successful loads are stored, so a name that fails is retried on every call.
	 */
	private HashMap<String, Typeface> fontMap = new HashMap<>();

	private TypefaceUtil()
	{

	}

	private static TypefaceUtil getInstance()
	{
		if ( instance == null )
		{
			instance = new TypefaceUtil();
		}
		return instance;
	}

	public static Typeface getTypeface( Context context, String fontName )
	{
		Typeface typeface = null;
		if ( !TextUtils.isEmpty( fontName ) )
		{
			typeface = TypefaceUtil.getInstance().getFont( context, fontName );
		}

		return typeface;
	}

	public static Typeface getTypeFace( Context context, AttributeSet attributeSet, int attrId )
	{
		Typeface tf = null;

		// attrId is the default style attribute, so the font can come from the layout XML or from
		// the theme's style for that view type.
		TypedArray attributesToParse = context.getTheme()
			.obtainStyledAttributes( attributeSet, R.styleable.TBugFonts, attrId, 0 );

		try
		{
			String customTypeface = attributesToParse.getString( R.styleable.TBugFonts_tbugcustomfont );
			if ( customTypeface != null )
			{
				tf = TypefaceUtil.getTypeface( context, customTypeface );
			}
		}
		finally
		{
			// Recycled in finally so the TypedArray is released even if the lookup throws.
			attributesToParse.recycle();
		}

		return tf;
	}

	private static final String TAG = "TypefaceUtil";

	private Typeface getFont( Context context, String fontname )
	{
		Typeface tempTypeface = fontMap.get( fontname );

		if ( tempTypeface == null )
		{
			try
			{
				AssetManager assets = context.getResources().getAssets();
				// The full file name including its extension is needed: "MyFont.ttf" is read from
				// "fonts/MyFont.ttf".
				tempTypeface = Typeface.createFromAsset( assets, "fonts/" + fontname );
				fontMap.put( fontname, tempTypeface );
			}
			catch ( Exception e )
			{
				Log.e( TAG, "Fonts must be stored under assets/fonts and full file name must be provided : " + fontname );
				tempTypeface = null;
			}
		}
		return tempTypeface;
	}
}
