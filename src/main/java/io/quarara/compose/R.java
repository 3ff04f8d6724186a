package io.quarara.compose;

public final class R {
    private R() {}
}
