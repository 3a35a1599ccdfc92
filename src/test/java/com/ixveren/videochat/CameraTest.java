/*
 * Checks how StreamActivity's AutoFitTextureView sizes the camera preview. Two cameras are
 * registered with the shadow CameraManager, one back-facing and one front-facing, each offering
 * 640x480 and 1280x720 outputs. The test calls the surface listener by hand, first without and
 * then with the camera permission, and reads the width measured in an exact 1000 x 1000 space.
 */
package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.view.View;

import com.ixveren.videochat.common.AutoFitTextureView;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** The stream's front camera preview. */
public class CameraTest extends AppTest {

    private static void addCamera(String id, int facing) {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(camera);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        // Two output sizes give the preview a choice; the expected width shows it takes 1280x720.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(640, 480)).addOutputSize(new Size(1280, 720)).build());
        CameraManager manager = (CameraManager) AppNamePro.getInstance().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera(id, camera);
    }

    private static int measuredWidth(AutoFitTextureView view) {
        // Exact 1000 x 1000 specs make the measured width depend only on the aspect ratio the view
        // has been given.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        return view.getMeasuredWidth();
    }

    @Test
    public void frontCameraPreviewTakesTheLargestSizeInPortrait() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        StreamActivity stream = open(StreamActivity.class);
        AutoFitTextureView preview = stream.findViewById(R.id.cameraV);

        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1000, 1000);
        idle();
        // Without the CAMERA permission no aspect ratio is set, so the view keeps the full 1000.
        assertEquals("no permission, no preview", 1000, measuredWidth(preview));

        shadowOf(AppNamePro.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1000, 1000);
        idle();
        // With 1280x720 in portrait the width becomes height × 720 / 1280: 1000 × 720 / 1280 = 562
        // in integer math.
        assertEquals(1000 * 720 / 1280, measuredWidth(preview));
        // The destroyed callback releases the preview once the check is done.
        preview.getSurfaceTextureListener().onSurfaceTextureDestroyed(new SurfaceTexture(0));
    }
}
