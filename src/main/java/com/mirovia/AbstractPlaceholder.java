package com.mirovia;

/**
 * Declares no members.
 */
public abstract class AbstractPlaceholder {
}
