/*
 * Runs a camera2 preview of the front camera into an AutoFitTextureView, driven by the texture's
 * listener. When the surface becomes available the camera is opened, and when the surface is
 * destroyed the session and device are closed. Opening picks the first front-facing camera,
 * chooses its largest preview size and sets the view's aspect ratio. Once the device opens,
 * startPreview builds a single-surface session with a repeating preview request. Camera callbacks
 * run on a main-thread handler, so every field is touched from that thread.
 */
package com.ixveren.videochat.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Collections;

/**
 * Shows the front camera's preview on an AutoFitTextureView with camera2, from the moment the
 * texture is available until it is destroyed. Without the permission or a front camera it shows
 * nothing.
 */
public class CameraControllerV2WithPreview {
    private static final String TAG = "CameraController";

    /**
     * Used for the permission check and to reach the camera service.
     */
    private final Activity activity;
    private final AutoFitTextureView textureView;
    // Camera callbacks arrive on the main thread.
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null from onOpened until closeCamera. onConfigured checks it, so a session that finishes
     * configuring after a close does not start.
     */
    private CameraDevice cameraDevice;
    private CameraCaptureSession session;
    /**
     * Saved when the surface becomes available; startPreview draws into it.
     */
    private SurfaceTexture texture;
    /**
     * Chosen in openCamera before the device opens, so startPreview can size the buffer from it.
     */
    private Size previewSize;

    public CameraControllerV2WithPreview(Activity activity, AutoFitTextureView textureView) {
        this.activity = activity;
        this.textureView = textureView;
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // The camera is opened only from here, so the preview never starts before the
                // texture exists.
                texture = surface;
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                closeCamera();
                // Returning true lets the view release the surface texture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    private void openCamera() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Without camera permission nothing is opened and the view stays empty.
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // Cameras that report no facing, and back or external ones, are skipped.
                if (facing == null || facing != CameraCharacteristics.LENS_FACING_FRONT) {
                    continue;
                }
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                // The largest preview size; the view is portrait, the sensor landscape.
                previewSize = Collections.max(Arrays.asList(map.getOutputSizes(SurfaceTexture.class)),
                        (a, b) -> Long.compare((long) a.getWidth() * a.getHeight(), (long) b.getWidth() * b.getHeight()));
                // Width and height are swapped for the view. For example, 1920x1080 (2,073,600
                // pixels) beats 1280x960 (1,228,800) and makes the view 1080:1920. The areas are
                // compared as long values.
                textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
                // The state callback runs on handler; a successful open continues in onOpened.
                manager.openCamera(id, stateCallback, handler);
                // Returns after the first front camera, so only one device is ever opened per
                // surface.
                return;
            }
        } catch (CameraAccessException | SecurityException e) {
            // SecurityException also covers the permission being revoked between the check and the
            // open.
            Log.w(TAG, "No camera preview", e);
        }
    }

    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // Stored before startPreview, which reads it to build the request and the session.
            cameraDevice = camera;
            startPreview();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            // A disconnect or an error closes everything. The preview comes back only when the
            // texture becomes available again.
            closeCamera();
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            closeCamera();
        }
    };

    private void startPreview() {
        // The buffer takes the chosen sensor size; the view's aspect already matches it rotated.
        texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        Surface surface = new Surface(texture);
        try {
            CaptureRequest.Builder request = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.addTarget(surface);
            // The session's only output is the surface the request targets, since a request may
            // only target surfaces in its session.
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession captureSession) {
                    // closeCamera may have run while the session was configuring; in that case
                    // nothing is started.
                    if (cameraDevice == null) {
                        return;
                    }
                    session = captureSession;
                    try {
                        // The preview request repeats until the session is closed. No capture
                        // listener is passed because no per-frame result is used.
                        session.setRepeatingRequest(request.build(), null, handler);
                    } catch (CameraAccessException e) {
                        Log.w(TAG, "No camera preview", e);
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession captureSession) {
                    Log.w(TAG, "Camera preview not configured");
                }
            }, handler);
        } catch (CameraAccessException e) {
            Log.w(TAG, "No camera preview", e);
        }
    }

    private void closeCamera() {
        // The session is closed before the device, and each field is nulled, so a second call does
        // nothing.
        if (session != null) {
            session.close();
            session = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }
}
