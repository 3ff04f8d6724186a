// Stand-in for CameraX's UseCase (androidx.camera:camera-core, served only outside Maven Central).
package androidx.camera.core;

public abstract class UseCase {
}
