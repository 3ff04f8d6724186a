/*
 * Plain holder for one custom text label's properties, read and written with no checks. getAlpha
 * returns 1 when alpha is unset. Text, font and colour strings and the padding, size, margin and
 * position objects return null until set, and int fields such as fontSize read as 0.
 */
package com.ralnevio.common.customization;

/**
 * A custom text label.
 */
public class Label {
    /**
     * Int fields default to 0 when never set, so an unset label gets layer 0, font size 0 and
     * border radius 0.
     */
    private int backLayer;
    private String text;
    private int fontSize;
    private String fontColor;
    /**
     * Stored as given; nothing here checks that it names an available font.
     */
    private String fontName;
    private String background;
    private int borderRadius;
    private Padding padding;
    private String alignment;
    private String fontStyle;
    /**
     * Boxed, so that an unset alpha (null) is different from an explicit 0.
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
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
     * Null gives 1f, fully opaque; a set value is narrowed from double to float, so 0.75 gives
     * 0.75f.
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
