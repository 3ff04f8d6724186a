/*
 * A button that takes its font from the tbugcustomfont attribute through TypefaceUtil. The theme's
 * tBugButtonStyle is its default style attribute.
 */
package com.sysabex.tbug.views;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

import com.sysabex.tbug.R;
import com.sysabex.tbug.util.TypefaceUtil;

public class TBugButton extends AppCompatButton
{
	public TBugButton( Context context )
	{
		this( context, null );
	}

	public TBugButton( Context context, AttributeSet attrs )
	{
		this( context, attrs, R.attr.tBugButtonStyle );
	}

	public TBugButton( Context context, AttributeSet attrs, int defStyle )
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
