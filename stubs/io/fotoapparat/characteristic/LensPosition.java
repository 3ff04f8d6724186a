// Stand-in for the Fotoapparat camera library (io.fotoapparat, not on Maven Central): called members only.
package io.fotoapparat.characteristic;

public enum LensPosition {
    Front, Back, External
}
