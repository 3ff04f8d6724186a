package com.ralnevio.common.customization;

import java.util.List;

/**
 * Custom views to lay over the scanner, read from the customization JSON by CustomUIParser.
 */
public class JsonCustomization {
    private List<ViewObject> objects;

    public List<ViewObject> getObjects() {
        return objects;
    }

    public void setObjects(List<ViewObject> objects) {
        this.objects = objects;
    }
}
