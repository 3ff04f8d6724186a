/*
 * An AutoCompleteTextView that takes its font from the tbugcustomfont attribute through
 * TypefaceUtil, using tBugEditTextStyle as its default style attribute.
 */
package com.sysabex.tbug.views;

import android.content.Context;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

import com.sysabex.tbug.R;
import com.sysabex.tbug.util.TypefaceUtil;

public class TBugAutoCompleteTextview extends AppCompatAutoCompleteTextView
{
	public TBugAutoCompleteTextview( Context context )
	{
		this( context, null );
	}

	public TBugAutoCompleteTextview( Context context, AttributeSet attrs )
	{
		// The default style attribute lets a theme give every instance a font without setting it
		// on each one.
		this( context, attrs, R.attr.tBugEditTextStyle );
	}

	public TBugAutoCompleteTextview( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );

		// The font lookup is skipped in the layout editor preview.
		if ( !isInEditMode() )
		{
			setTypeface( context, attrs, defStyle );
		}
	}

	public void setTypeface( Context context, AttributeSet attributeSet, int style )
	{
		setTypeface( TypefaceUtil.getTypeFace( context, attributeSet, style ) );
	}
}
