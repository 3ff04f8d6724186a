/*
 * Names three home tab pages; the constants carry no data.
 */
package com.ralvetro.android.onlineislem.util;

public enum HomeTabPage {
    Anasayfa,
    Hesabım,
    Yardım
}
