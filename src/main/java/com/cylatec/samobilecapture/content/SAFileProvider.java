/*
 * Declares an empty androidx FileProvider subclass; every behavior is inherited, and @Keep keeps
 * the class from being removed.
 */
package com.cylatec.samobilecapture.content;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

@Keep
public class SAFileProvider extends FileProvider { }
