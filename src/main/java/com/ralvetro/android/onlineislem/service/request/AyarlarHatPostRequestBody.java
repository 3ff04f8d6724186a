/*
 * Holds a name and a value, plus a third field fixed at construction, with no accessors.
 */
package com.ralvetro.android.onlineislem.service.request;

public class AyarlarHatPostRequestBody {

    private String name;
    private String value;
    private String newLayout;

    public AyarlarHatPostRequestBody(String name, String value) {
        this.name = name;
        this.value = value;
        // Always the string "true", not a boolean, whatever the arguments.
        this.newLayout = "true";
    }
}
