/*
 * Stand-in for AndroidSwipeLayout's Attributes (com.daimajia.swipe, not on Maven Central): the
 * swipe adapters' open mode, one row open at a time (Single) or several (Multiple).
 */
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
