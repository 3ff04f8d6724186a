package com.mirovia;

/**
 * Declares no members.
 */
public final class EmptyPlaceholder {
}
