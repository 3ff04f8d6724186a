/*
 * Connects ShakeAnimationFragment to its layout. bind looks up ten required views by id: the text
 * area, its text view and the eight box images. It casts each one to the matching field type and
 * stores it on the target. No click listeners are set here, and unbind nulls the same ten fields.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class ShakeAnimationFragment$$ViewBinder<T extends ShakeAnimationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws through findRequiredView when the id is missing, so the layout must
    // contain all ten ids; the quoted string only names the field in that error.
    view = finder.findRequiredView(source, R.id.layout_shakeit_animation_text, "field 'layoutShakeAnimationTextArea'");
    target.layoutShakeAnimationTextArea = finder.castView(view, R.id.layout_shakeit_animation_text, "field 'layoutShakeAnimationTextArea'");
    view = finder.findRequiredView(source, R.id.textview_shakeit_animation_text, "field 'textViewShakeItAnimation'");
    target.textViewShakeItAnimation = finder.castView(view, R.id.textview_shakeit_animation_text, "field 'textViewShakeItAnimation'");
    // Ids box1 to box8 map in order onto image1 to image8, which startAnimations pairs with
    // animation1 to animation8.
    view = finder.findRequiredView(source, R.id.box1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.box1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.box2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.box2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.box3, "field 'image3'");
    target.image3 = finder.castView(view, R.id.box3, "field 'image3'");
    view = finder.findRequiredView(source, R.id.box4, "field 'image4'");
    target.image4 = finder.castView(view, R.id.box4, "field 'image4'");
    view = finder.findRequiredView(source, R.id.box5, "field 'image5'");
    target.image5 = finder.castView(view, R.id.box5, "field 'image5'");
    view = finder.findRequiredView(source, R.id.box6, "field 'image6'");
    target.image6 = finder.castView(view, R.id.box6, "field 'image6'");
    view = finder.findRequiredView(source, R.id.box7, "field 'image7'");
    target.image7 = finder.castView(view, R.id.box7, "field 'image7'");
    view = finder.findRequiredView(source, R.id.box8, "field 'image8'");
    target.image8 = finder.castView(view, R.id.box8, "field 'image8'");
  }

  /**
   * Clearing the fields drops the fragment's references to views it no longer shows; any later use
   * of them meets null.
   */
  @Override public void unbind(T target) {
    target.layoutShakeAnimationTextArea = null;
    target.textViewShakeItAnimation = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.image6 = null;
    target.image7 = null;
    target.image8 = null;
  }
}
