/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.ralnevio.documentreader.api;

public final class BaseDocumentReader$$ExternalSyntheticBackport0 {}
