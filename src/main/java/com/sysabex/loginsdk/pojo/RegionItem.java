package com.sysabex.loginsdk.pojo;

import java.io.Serializable;

/**
 * A country calling code of the app config's region list, for example id 2, code "+90".
 */
public class RegionItem implements Serializable {

    private static final long serialVersionUID = 3904571822339409519L;

    private int id;
    private String code;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
