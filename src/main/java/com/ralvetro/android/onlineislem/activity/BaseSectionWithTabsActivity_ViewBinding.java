/*
 * Binds the tab-section views of a BaseSectionWithTabsActivity onto its fields once the parent
 * binding for the intro section has run. Each lookup goes through the Finder against the given
 * source.
 */
package com.ralvetro.android.onlineislem.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class BaseSectionWithTabsActivity_ViewBinding<T extends BaseSectionWithTabsActivity> extends com.ralvetro.android.onlineislem.activity.BaseSectionWithIntroActivity_ViewBinding<T> {
  public BaseSectionWithTabsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each call finds the id in source and casts it to the given class; a missing or mistyped view
    // makes the binding fail with the quoted field description, so all five ids must be in the
    // bound layout.
    target.textViewIntroTitle = finder.findRequiredViewAsType(source, R.id.textViewIntroTitle, "field 'textViewIntroTitle'", TTextView.class);
    target.textViewIntroDesc = finder.findRequiredViewAsType(source, R.id.textViewIntroDesc, "field 'textViewIntroDesc'", TTextView.class);
    target.linearLayoutIntro = finder.findRequiredViewAsType(source, R.id.linearLayoutIntro, "field 'linearLayoutIntro'", LinearLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }
}
