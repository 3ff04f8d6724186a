/*
 * Builds views on one or two ConstraintLayouts from a JSON customization. addViewObjects parses
 * the JSON through CustomUIParser and first strips each layout of every child except Buttons whose
 * tag is listed as a button object. Only then does it walk the objects in order, adding an image,
 * a label or a button. Buttons kept on the layout are reused by tag and restyled rather than
 * recreated. Each added view gets a generated id, layout params from its size and margin, and
 * constraints built in a ConstraintSet cloned from the layout and applied back to it. Sizes,
 * margins, paddings and radii are given in dp and converted to pixels.
 */
package com.ralnevio.common.customization;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

import org.json.JSONObject;

public class CustomUiUtil {

    /**
     * If parsing fails or the JSON is null, json is null and both layouts lose all their children
     * with nothing added. The strip must run before the loop, since addButton looks up the
     * surviving buttons by tag.
     */
    public static void addViewObjects(ConstraintLayout frontLayout, ConstraintLayout backLayout, JSONObject uiCustomization, View.OnClickListener buttonsClickListener) {
        JsonCustomization json = CustomUIParser.getJsonCustomization(uiCustomization);
        checkButtonsOnLayout(frontLayout, json);
        checkButtonsOnLayout(backLayout, json);
        if(json != null) {
            // An object with an image is handled as an image even if it also has a label or
            // button. backLayer 1 sends it to the back layout only when one was passed; otherwise
            // it goes to the front.
            for (ViewObject viewObject : json.getObjects()) {
                if (viewObject.getImage() != null) {
                    Image image = viewObject.getImage();
                    addImage(backLayout != null && image.getBackLayer() == 1? backLayout : frontLayout, image);
                } else if (viewObject.getLabel() != null) {
                    Label label = viewObject.getLabel();
                    addLabel(backLayout != null && label.getBackLayer() == 1 ? backLayout : frontLayout, label);
                } else if (viewObject.getButton() != null) {
                    Button button = viewObject.getButton();
                    addButton(backLayout != null && button.getBackLayer() == 1 ? backLayout : frontLayout, button, buttonsClickListener);
                }
            }
        }
    }

    /**
     * Checks children of layout accordingly uiCustomization,
     * keeps only buttons mentioned in uiCustomization and removes all other views
     */
    private static void checkButtonsOnLayout(ConstraintLayout layout, JsonCustomization uiCustomization) {
        if (layout == null) {
            return;
        }
        for (int i = 0; i < layout.getChildCount(); i++){
            View child = layout.getChildAt(i);
            if (child instanceof android.widget.Button && isButtonOnScreen((Integer)child.getTag(), uiCustomization)) {
                continue;
            }
            // Removing a child shifts later children down one index, so i is stepped back. With
            // children [A, B], removing A puts B at index 0, and the next pass checks index 0
            // again instead of skipping B.
            layout.removeView(child);
            i--;
        }
    }

    /**
     * Scans all objects in turn. A null customization keeps no buttons.
     */
    private static boolean isButtonOnScreen(int buttonTag, JsonCustomization uiCustomization) {
        if (uiCustomization == null) {
            return false;
        }
        for (ViewObject viewObject : uiCustomization.getObjects()) {
            if (viewObject.getButton() != null && viewObject.getButton().getTag() == buttonTag) {
                return true;
            }
        }
        return false;
    }

    private static android.widget.Button getButton(Context context, ConstraintLayout layout, Button button) {
        if (button.getStyle() != null) {
            // The style name is looked up among the app package's style resources. A result of 0
            // means none was found, and a plain Button is built.
            int custom_button = layout.getResources().getIdentifier(button.getStyle(), "style", context.getPackageName());
            if (custom_button != 0) {
                // Using the style as the theme of a wrapped context, with no default style
                // attribute, lets the style's attributes reach the new button.
                return new android.widget.Button(new ContextThemeWrapper(context, custom_button), null, 0);
            }
        }
        return new android.widget.Button(context);
    }

    private static void addButton(ConstraintLayout layout, Button button, View.OnClickListener clickListener) {
        android.widget.Button btn;
        Context context = layout.getContext();

        // A button kept by checkButtonsOnLayout already has its listener, id and tag, so only the
        // new branch sets them. The generated id gives ConstraintSet a real id to address the
        // view.
        View viewWithTag = layout.findViewWithTag(button.getTag());
        boolean isButtonExists = viewWithTag instanceof android.widget.Button;
        if (isButtonExists) {
            btn = (android.widget.Button) viewWithTag;
        } else {
            btn = getButton(context, layout, button);
            btn.setOnClickListener(clickListener);
            btn.setId(View.generateViewId());
            btn.setTag(button.getTag());
        }

        btn.setText(button.getTitle());
        btn.setEnabled(button.getEnabled());
        // A font size of 0 or less keeps the default text size. Color.parseColor throws on an
        // unparseable colour string.
        if (button.getFontSize() > 0) {
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, button.getFontSize());
        }
        if (button.getFontColor() != null) {
            btn.setTextColor(Color.parseColor(button.getFontColor()));
        }

        if (button.getImage() != null) {
            ButtonImage buttonImage = button.getImage();
            if (buttonImage.getPadding() != 0) {
                btn.setCompoundDrawablePadding( dpToPx(context, buttonImage.getPadding()));
            }
            // Base64 data wins over a drawable name. A name that is not found as a drawable in the
            // app package leaves the button without an image.
            if (buttonImage.getData() != null) {
                byte[] decodedString = Base64.decode(buttonImage.getData(), Base64.NO_WRAP);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                BitmapDrawable bitmap = new BitmapDrawable(context.getResources(), decodedByte);
                setImageForButton(buttonImage.getPlacement(), btn, bitmap);
            } else if (buttonImage.getName() != null) {

                int btnImg = layout.getResources().getIdentifier(buttonImage.getName(), "drawable", context.getPackageName());
                if (btnImg != 0) {
                    setImageForButton(buttonImage.getPlacement(), btn, btnImg);
                }
            }
        }

        setBackgroundShape(context, button.getBackground(), button.getBorderRadius(), btn);
        setPadding(context, button.getPadding(), btn);
        setTextAlignment(button.getAlignment(), btn);
        setFontStyle(button.getFontStyle(), btn);
        setAlpha(btn, button.getAlpha());

        btn.setLayoutParams(geLayoutParams(context, button.getSize(), button.getMargin()));
        // A reused button already has this layout as its parent, and adding it again would throw.
        if (!isButtonExists) {
            layout.addView(btn);
        }
        // The set is cloned after addView so it includes the button. Applying it repositions the
        // view on every call, reused buttons included.
        setViewPosition(context, layout, btn, button.getPosition(), button.getMargin()).applyTo(layout);
    }

    private static void addLabel(ConstraintLayout layout, Label label) {
        Context context = layout.getContext();
        TextView view = new TextView(context);
        view.setId(View.generateViewId());
        view.setText(label.getText());

        if (label.getFontSize() > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, label.getFontSize());
        }
        if (label.getFontColor() != null) {
            view.setTextColor(Color.parseColor(label.getFontColor()));
        }

        setBackgroundShape(context, label.getBackground(), label.getBorderRadius(), view);
        setPadding(context, label.getPadding(), view);
        setTextAlignment(label.getAlignment(), view);
        setFontStyle(label.getFontStyle(), view);
        setAlpha(view, label.getAlpha());

        if (label.getFontName() != null) {
            int font = layout.getResources().getIdentifier(label.getFontName(), "font", context.getPackageName());
            if (font != 0) {
                Typeface type ;
                // Resources.getFont exists only from API 26; ResourcesCompat covers older devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    type = layout.getResources().getFont(font);
                } else {
                    type = ResourcesCompat.getFont(context, font);
                }
                // Passing the current style keeps any bold or italic set by setFontStyle above. If
                // the font were set first, setFontStyle's null-family typeface would replace it
                // with the default family.
                view.setTypeface(type, view.getTypeface() != null ? view.getTypeface().getStyle() : Typeface.NORMAL);
            }
        }

        view.setLayoutParams(geLayoutParams(context, label.getSize(), label.getMargin()));
        layout.addView(view);
        setViewPosition(context, layout, view, label.getPosition(), label.getMargin()).applyTo(layout);
    }

    private static void addImage(ConstraintLayout layout, Image image) {
        Context context = layout.getContext();
        ImageView imgView = new ImageView(context);
        imgView.setId(View.generateViewId());

        setBackgroundShape(context, image.getBackground(), image.getBorderRadius(), imgView);
        setPadding(context, image.getPadding(), imgView);
        setAlpha(imgView, image.getAlpha());

        imgView.setLayoutParams(geLayoutParams(context, image.getSize(), image.getMargin()));
        setScaleType(image.getContentMode(), imgView);

        layout.addView(imgView);
        // The view is already in the layout here, and requestLayout below asks for a new pass once
        // the content is set. As for buttons, Base64 data wins over a drawable name.
        if (image.getData() != null) {
            byte[] decodedString = Base64.decode(image.getData(), Base64.NO_WRAP);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            imgView.setImageBitmap(decodedByte);
        } else if (image.getName() != null) {
            int img = layout.getResources().getIdentifier(image.getName(), "drawable", context.getPackageName());
            if (img != 0) {
                imgView.setImageResource(img);
            }
        }
        imgView.requestLayout();
        setViewPosition(context, layout, imgView, image.getPosition(), image.getMargin()).applyTo(layout);
    }

    /**
     * Nothing changes when no colour is given. The dp radius is converted once and used for all
     * eight values, an x and a y radius for each corner. For example, radius 8 on a density-2
     * screen gives 16 px.
     */
    private static void setBackgroundShape(Context context, String background, int radius, View view) {
        if (background != null){
            float px = dpToPx(context, radius);
            float[] outerR = new float[]{px, px, px, px, px, px, px, px};
            ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(outerR, null, null));
            shape.getPaint().setColor(Color.parseColor(background));
            view.setBackground(shape);
        }
    }

    /**
     * The getH and getV values each either place the view on a new guideline or, when null, fall
     * back to the margins for that axis alone. The guideline percent is the value divided by 2: 0
     * gives 0, 1 gives 0.5 and 2 gives 1.0. Tying both view edges to the same guideline centres
     * the view on it. With no position, only the given margins constrain the view; with neither,
     * no constraints are added here.
     */
    private static ConstraintSet setViewPosition(Context context, ConstraintLayout layout, View view, Position position, Margin margin) {
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);

        if (position != null) {
            if (position.getH() == null) {
                setHorizontalMargin(context, set, margin, view.getId(), layout.getId());
            } else {
                int guideline  = View.generateViewId();
                set.create(guideline, ConstraintSet.VERTICAL_GUIDELINE);
                set.setGuidelinePercent(guideline, (float) ((position.getH() * 50.0) / 100.0));
                set.connect(view.getId(), ConstraintSet.START, guideline, ConstraintSet.START);
                set.connect(view.getId(), ConstraintSet.END, guideline, ConstraintSet.END);
            }
            if (position.getV() == null) {
                setVerticalMargin(context, set, margin, view.getId(), layout.getId());
            } else {
                int guideline  = View.generateViewId();
                set.create(guideline, ConstraintSet.HORIZONTAL_GUIDELINE);
                set.setGuidelinePercent(guideline, (float) ((position.getV() * 50.0) / 100.0));
                set.connect(view.getId(), ConstraintSet.TOP, guideline, ConstraintSet.TOP);
                set.connect(view.getId(), ConstraintSet.BOTTOM, guideline, ConstraintSet.BOTTOM);
            }
        } else if (margin != null) {
            setConnectWithMargin(context, set, margin, view.getId(), layout.getId());
        }
        return set;
    }

    /**
     * The layoutId parameter holds the child view's id. Each non-null side is tied to the same
     * side of the parent with that margin. Giving both opposite sides lets the 0 size from
     * geLayoutParams stretch the view between them.
     */
    private static void setConnectWithMargin(Context context, ConstraintSet set, Margin margin, int layoutId, int parentId) {
        if (margin.getTop() != null) {
            set.connect(layoutId, ConstraintSet.TOP, parentId, ConstraintSet.TOP, dpToPx(context, margin.getTop()));
        }
        if (margin.getBottom() != null) {
            set.connect(layoutId, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM, dpToPx(context, margin.getBottom()));
        }
        if (margin.getStart() != null) {
            set.connect(layoutId, ConstraintSet.START, parentId, ConstraintSet.START, dpToPx(context, margin.getStart()));
        }
        if (margin.getEnd() != null) {
            set.connect(layoutId, ConstraintSet.END, parentId, ConstraintSet.END, dpToPx(context, margin.getEnd()));
        }
    }

    /**
     * setViewPosition uses this per axis when that axis has no guideline. A null margin adds
     * nothing.
     */
    private static void setHorizontalMargin(Context context, ConstraintSet set, Margin margin, int layoutId, int parentId) {
        if (margin == null) return;
        if (margin.getStart() != null) {
            set.connect(layoutId, ConstraintSet.START, parentId, ConstraintSet.START, dpToPx(context, margin.getStart()));
        }
        if (margin.getEnd() != null) {
            set.connect(layoutId, ConstraintSet.END, parentId, ConstraintSet.END, dpToPx(context, margin.getEnd()));
        }
    }

    private static void setVerticalMargin(Context context, ConstraintSet set, Margin margin, int layoutId, int parentId) {
        if (margin == null) return;
        if (margin.getTop() != null) {
            set.connect(layoutId, ConstraintSet.TOP, parentId, ConstraintSet.TOP, dpToPx(context, margin.getTop()));
        }
        if (margin.getBottom() != null) {
            set.connect(layoutId, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM, dpToPx(context, margin.getBottom()));
        }
    }

    /**
     * Without a size, an axis becomes 0 (match constraints) only when both of its margins are
     * given, so the view fills the space between them; otherwise it wraps content. With a size,
     * each positive dp dimension is converted, and 0 or less means wrap content, whatever the
     * margins.
     */
    private static ConstraintLayout.LayoutParams geLayoutParams(Context context, Size size, Margin margin) {
        ConstraintLayout.LayoutParams params;
        if (size == null) {
            params = new ConstraintLayout.LayoutParams(
                    (margin == null || margin.getStart() == null || margin.getEnd() == null) ? ConstraintLayout.LayoutParams.WRAP_CONTENT : 0,
                    (margin == null || margin.getTop() == null || margin.getBottom() == null) ? ConstraintLayout.LayoutParams.WRAP_CONTENT : 0);
        } else {
            params = new ConstraintLayout.LayoutParams(
                    size.getWidth() > 0 ? dpToPx(context, size.getWidth()) : ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    size.getHeight() > 0 ? dpToPx(context, size.getHeight()) : ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }
        return params;
    }

    /**
     * Null or an unknown value falls back to left alignment, vertically centred.
     */
    private static void setTextAlignment(String textAlignment, TextView textView) {
        if (textAlignment != null) {
            switch (textAlignment) {
                case "center":
                    textView.setGravity(Gravity.CENTER);
                    return;
                case "right":
                    textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    return;
                case "left":
                    textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    return;
            }
        }
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    /**
     * Null leaves the typeface as it is, and an unknown value resets it to normal. The null family
     * means the default family is used with the chosen style.
     */
    private static void setFontStyle(String fontStyle, TextView textView) {
        if (fontStyle != null) {
            switch (fontStyle) {
                case "bold":
                    textView.setTypeface(null, Typeface.BOLD);
                    break;
                case "italic":
                    textView.setTypeface(null, Typeface.ITALIC);
                    break;
                case "normal":
                default:
                    textView.setTypeface(null, Typeface.NORMAL);
                    break;
            }
        }
    }

    /**
     * A 0 in a slot means no drawable there. The relative setter maps start and end to left or
     * right by layout direction. Null or unknown placement puts the image at the start.
     */
    private static void setImageForButton(String placement, android.widget.Button btn, int btnImg) {
        if (placement != null) {
            switch (placement) {
                case "top":
                    btn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, btnImg, 0, 0);
                    return;
                case "bottom":
                    btn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, btnImg);
                    return;
                case "start":
                    btn.setCompoundDrawablesRelativeWithIntrinsicBounds(btnImg, 0, 0, 0);
                    return;
                case "end":
                    btn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, btnImg, 0);
                    return;
            }
        }
        btn.setCompoundDrawablesRelativeWithIntrinsicBounds(btnImg, 0, 0, 0);
    }

    /**
     * Follows the same placement rules as the resource-id version, for a decoded bitmap.
     */
    private static void setImageForButton(String placement, android.widget.Button btn, Drawable drawable) {
        if (placement != null) {
            switch (placement) {
                case "top":
                    btn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                    return;
                case "bottom":
                    btn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable);
                    return;
                case "start":
                    btn.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    return;
                case "end":
                    btn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                    return;
            }
        }
        btn.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Null or unknown content modes leave the ImageView's own scale type. Center also turns on
     * adjustViewBounds so the view's bounds keep the image's aspect ratio.
     */
    private static void setScaleType(String scaleType, ImageView imgView) {
        if (scaleType != null) {
            switch (scaleType) {
                case "fill":
                    imgView.setScaleType(ImageView.ScaleType.FIT_XY);
                    return;
                case "center":
                    imgView.setScaleType(ImageView.ScaleType.CENTER);
                    imgView.setAdjustViewBounds(true);
                    return;
                case "crop":
                    imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return;
            }
        }
    }

    /**
     * All four sides are set together in relative order, so start and end follow layout direction.
     */
    private static void setPadding(Context context, Padding padding, View view){
        if (padding != null) {
            view.setPaddingRelative(dpToPx(context, padding.getStart()), dpToPx(context, padding.getTop()), dpToPx(context, padding.getEnd()), dpToPx(context, padding.getBottom()));
        }
    }

    /**
     * The result is truncated toward zero: 3 dp at density 1.5 is 4.5 px, which becomes 4.
     */
    private static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The value goes to View.setAlpha unchanged, with no range check.
     */
    private static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

}
