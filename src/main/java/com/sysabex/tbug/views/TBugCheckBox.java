/*
 * A checkbox that takes its font from the tbugcustomfont attribute through TypefaceUtil. The
 * theme's tBugCheckBoxStyle is its default style attribute.
 */
package com.sysabex.tbug.views;

import android.content.Context;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.sysabex.tbug.R;
import com.sysabex.tbug.util.TypefaceUtil;

public class TBugCheckBox extends AppCompatCheckBox
{
	public TBugCheckBox( Context context )
	{
		this( context, null );
	}

	public TBugCheckBox( Context context, AttributeSet attrs )
	{
		this( context, attrs, R.attr.tBugCheckBoxStyle );
	}

	public TBugCheckBox( Context context, AttributeSet attrs, int defStyle )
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
