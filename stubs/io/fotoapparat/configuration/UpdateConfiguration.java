// Stand-in for the Fotoapparat camera library (io.fotoapparat, not on Maven Central): called members only.
package io.fotoapparat.configuration;

import io.fotoapparat.parameter.Flash;
import kotlin.jvm.functions.Function1;

public class UpdateConfiguration {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder flash(Function1<Iterable<? extends Flash>, Flash> selector) {
            return this;
        }

        public UpdateConfiguration build() {
            return new UpdateConfiguration();
        }
    }
}
