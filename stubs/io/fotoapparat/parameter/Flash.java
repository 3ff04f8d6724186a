// Stand-in for the Fotoapparat camera library (io.fotoapparat, not on Maven Central): called members only.
package io.fotoapparat.parameter;

public enum Flash {
    Off, On, Auto
}
