// Stand-in for CameraX's Camera (androidx.camera:camera-core, served only outside Maven Central):
// the handle that ProcessCameraProvider.bindToLifecycle returns. A device is not rebuilt here.
package androidx.camera.core;

public interface Camera {
}
