/*
 * Tests reach the app's camera through the static field, to feed preview frames and check the
 * flash mode, previewing and release.
 */
package com.supersonic.heartrate;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/** Robolectric's own camera shadow, which also keeps the camera that the app opened last. */
@Implements(Camera.class)
public class OpenedCameraShadow extends ShadowCamera {
  public static Camera camera;

  @Implementation
  protected static Camera open() {
    // Each open replaces the field, so it holds the camera opened last.
    camera = ShadowCamera.open();
    return camera;
  }
}
