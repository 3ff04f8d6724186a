/*
 * Stores width and height as plain ints that start at 0, the value that wraps the content; setters
 * store values unchecked.
 */
package com.ralnevio.common.customization;

/**
 * Size in dp; 0 wraps the content.
 */
public class Size {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
