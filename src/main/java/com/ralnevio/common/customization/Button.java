/*
 * Plain holder for one custom button's properties, read and written through getters and setters
 * with no checks. Two getters supply defaults: getEnabled treats an unset value as enabled, and
 * getAlpha treats it as 1. Object fields such as image, padding, size, margin and position return
 * null until set, so callers must check them.
 */
package com.ralnevio.common.customization;

/**
 * A custom button; tag identifies it to the click listener.
 */
public class Button {
    /**
     * Int fields default to 0 when never set, so a button with no values gets layer 0, font size 0
     * and border radius 0.
     */
    private int backLayer;
    private int tag;
    private String style;
    private String title;
    /**
     * Boxed, so that "not given" (null) is different from false.
     */
    private Boolean enabled;
    private int fontSize;
    private String fontColor;
    private ButtonImage image;
    private String background;
    private int borderRadius;
    private Padding padding;
    private String alignment;
    private String fontStyle;
    /**
     * Boxed, so that "not given" (null) is different from an explicit 0.
     */
    private Double alpha;
    private Size size;
    private Margin margin;
    private Position position;

    public int getBackLayer() {
        return backLayer;
    }

    public void setBackLayer(int backLayer) {
        this.backLayer = backLayer;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only an explicit false disables the button: null gives true, true gives true, false gives
     * false.
     */
    public boolean getEnabled() {
        return enabled == null || enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public ButtonImage getImage() {
        return image;
    }

    public void setImage(ButtonImage image) {
        this.image = image;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getBorderRadius() {
        return borderRadius;
    }

    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
    }

    public Padding getPadding() {
        return padding;
    }

    public void setPadding(Padding padding) {
        this.padding = padding;
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    /**
     * Null gives 1f, fully opaque; a set value is narrowed from double to float, so 0.5 gives
     * 0.5f.
     */
    public float getAlpha() {
        return alpha == null ? 1f : alpha.floatValue();
    }

    public void setAlpha(Double alpha) {
        this.alpha = alpha;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public Margin getMargin() {
        return margin;
    }

    public void setMargin(Margin margin) {
        this.margin = margin;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }
}
