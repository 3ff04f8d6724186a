/*
 * Groups three nullable slots for an image, a label and a button; the setters are independent, so
 * any number of the three, from none to all, may be non-null at once.
 */
package com.ralnevio.common.customization;

/**
 * One custom view: an image, a label or a button.
 */
public class ViewObject {
    private Image image;
    private Label label;
    private Button button;

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Label getLabel() {
        return label;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public Button getButton() {
        return button;
    }

    public void setButton(Button button) {
        this.button = button;
    }
}
