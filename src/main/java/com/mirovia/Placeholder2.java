package com.mirovia;

/**
 * Declares no members.
 */
public final class Placeholder2 {
}
