/*
 * Serializable holder for four avatar image URL strings, one per square size label. The fields
 * start with an underscore because Java identifiers cannot begin with a digit.
 */
package com.sysabex.feedup.network.model;

import java.io.Serializable;

public class AvatarUrls implements Serializable {

    /**
     * Any of the four URLs may be null when never set.
     */
    private String _16x16;

    private String _24x24;

    private String _32x32;

    private String _48x48;

    public String get16x16() {
        return _16x16;
    }

    public String get24x24() {
        return _24x24;
    }

    public String get32x32() {
        return _32x32;
    }

    public String get48x48() {
        return _48x48;
    }

    public void set16x16(String value) {
        this._16x16 = value;
    }

    public void set24x24(String value) {
        this._24x24 = value;
    }

    public void set32x32(String value) {
        this._32x32 = value;
    }

    public void set48x48(String value) {
        this._48x48 = value;
    }
}
