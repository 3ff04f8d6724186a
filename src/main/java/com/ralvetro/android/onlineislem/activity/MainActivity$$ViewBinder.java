/*
 * Connects three views of a MainActivity to its fields. bind finds each view by id in source
 * through the finder, fails if it is missing, and casts it to the field's type. unbind sets the
 * same three fields back to null.
 */
package com.ralvetro.android.onlineislem.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;

public class MainActivity$$ViewBinder<T extends com.ralvetro.android.onlineislem.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.linearLayoutEdit = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayoutEdit, "field 'linearLayoutEdit'"), R.id.linearLayoutEdit, "field 'linearLayoutEdit'");
    target.linerLayoutBireyselKurumsalImages = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linerLayoutBireyselKurumsalImages, "field 'linerLayoutBireyselKurumsalImages'"), R.id.linerLayoutBireyselKurumsalImages, "field 'linerLayoutBireyselKurumsalImages'");
    // The relativeLayoutLeftMenuRoot field takes the view whose id is leftMenux, so the field name
    // and the id differ here.
    target.relativeLayoutLeftMenuRoot = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.leftMenux, "field 'relativeLayoutLeftMenuRoot'"), R.id.leftMenux, "field 'relativeLayoutLeftMenuRoot'");
  }

  @Override public void unbind(T target) {
    target.linearLayoutEdit = null;
    target.linerLayoutBireyselKurumsalImages = null;
    target.relativeLayoutLeftMenuRoot = null;
  }
}
