/*
 * A text view that takes its font from the tbugcustomfont attribute through TypefaceUtil. The
 * theme's tBugTextViewStyle is its default style attribute.
 */
package com.sysabex.tbug.views;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.sysabex.tbug.R;
import com.sysabex.tbug.util.TypefaceUtil;

public class TBugTextview extends AppCompatTextView
{
	public TBugTextview( Context context )
	{
		this( context, null );
	}

	public TBugTextview( Context context, AttributeSet attrs )
	{
		this( context, attrs, R.attr.tBugTextViewStyle );
	}

	public TBugTextview( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );

		// Font lookup is skipped in the layout editor preview; the chained constructors always
		// reach this one.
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
