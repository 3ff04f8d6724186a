package io.quarara;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class BuildConfig {
  public static final String QUARARA_VERSION_NAME = "3.12.3";
}
