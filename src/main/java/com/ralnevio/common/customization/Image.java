/*
 * Plain holder for one custom image's properties, with the same layout fields as the button and
 * label. getAlpha returns 1 when alpha is unset. The other object fields return null until set,
 * and int fields read as 0.
 */
package com.ralnevio.common.customization;

/**
 * A custom image, given as base64 data or a drawable name.
 */
public class Image {
    /**
     * Defaults to layer 0 when never set.
     */
    private int backLayer;
    /**
     * data and name are separate fields; nothing here checks that only one of them is set.
     */
    private String data;
    private String name;
    private String contentMode;
    private String background;
    private int borderRadius;
    private Padding padding;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentMode() {
        return contentMode;
    }

    public void setContentMode(String contentMode) {
        this.contentMode = contentMode;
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

    /**
     * Null gives 1f; otherwise the double is narrowed to float, so 0.25 gives 0.25f.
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
