// Stand-in for the contactless EMV kernel's data object entry (native kernel not in the project).
package com.example.l2paycorekernel.configmanager;

public class DataObject {
    public final String tag;
    public final String len;

    public DataObject(String tag, String len) {
        this.tag = tag;
        this.len = len;
    }
}
