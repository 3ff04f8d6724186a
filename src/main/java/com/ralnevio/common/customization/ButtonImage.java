package com.ralnevio.common.customization;

/**
 * A button's icon, given as base64 data or a drawable name, and where it sits.
 */
public class ButtonImage {
    private String data;
    private String name;
    private String placement;
    private int padding;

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

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }
}
