/*
 * Drives a measurement from the view model's state. accuracy decides between the choice buttons
 * and the measuring view. isFingerDetected switches the texts and shows or removes the progress
 * bar, and savedHeartRateId triggers the hand-off to the result screen. CameraFrames holds the
 * camera for as long as the measuring view is composed and feeds every frame to onPreviewFrame.
 */
package com.supersonic.heartrate.screens.measurement

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.supersonic.heartrate.R
import com.supersonic.heartrate.components.AnimatedLinearProgressIndicator
import com.supersonic.heartrate.components.BackgroundedSurface

/**
 * First the accuracy is chosen; then the camera runs with the torch on, and while a finger covers
 * it the progress bar runs over the accuracy's duration. When the bar is full the reading is
 * stored and onMeasurementFinish gets its id.
 */
@Composable
fun MeasurementScreen(
    modifier: Modifier = Modifier,
    viewModel: MeasurementViewModel,
    onMeasurementFinish: (Int) -> Unit
) {
    // A null accuracy shows the choice buttons; any other value shows the measuring view.
    val accuracy = viewModel.accuracy
    val context = LocalContext.current
    val savedHeartRateId = viewModel.savedHeartRateId
    // Keyed on the id, so the callback runs once when the id becomes non-null and not again on
    // later recompositions. A null id does nothing.
    LaunchedEffect(savedHeartRateId) {
        savedHeartRateId?.let(onMeasurementFinish)
    }

    Scaffold(modifier = modifier) { innerPadding ->
        BackgroundedSurface(modifier = Modifier.padding(innerPadding)) {
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (accuracy == null) {
                    Text(
                        text = stringResource(R.string.measurement_chooseMeasurementAccuracy),
                        modifier = Modifier.padding(bottom = 16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // One button per entry, in the enum's declaration order, each showing its
                    // title and its duration text.
                    MeasurementAccuracy.entries.forEach { measurementAccuracy ->
                        Button(
                            onClick = { viewModel.chooseAccuracy(measurementAccuracy) },
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                        ) {
                            Text(
                                text = stringResource(measurementAccuracy.titleRes),
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.labelMedium
                            )
                            Text(
                                text = stringResource(measurementAccuracy.durationRes),
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    }
                } else {
                    // Checked on every recomposition. Without the permission no camera opens and
                    // no frames reach the view model, but the texts below still show.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        // A bound method reference. CameraFrames keeps calling the latest one
                        // through rememberUpdatedState.
                        CameraFrames(onFrame = viewModel::onPreviewFrame)
                    }
                    // Read once, so both texts and the bar use the same value in this pass.
                    val detected = viewModel.isFingerDetected
                    Text(
                        text = stringResource(
                            if (detected) R.string.measurement_fingerDetected_text1
                            else R.string.measurement_fingerNotDetected_text1
                        ),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = stringResource(
                            if (detected) R.string.measurement_fingerDetected_text2
                            else R.string.measurement_fingerNotDetected_text2
                        ),
                        modifier = Modifier.padding(top = 8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Leaving the composition when the finger goes resets the bar.
                    if (detected) {
                        // The duration is the accuracy's durationSeconds times 1000, so 30 gives
                        // 30000 ms. When the bar completes, finishMeasurement runs. The screen
                        // moves on only through the LaunchedEffect above, not through this
                        // callback.
                        AnimatedLinearProgressIndicator(
                            modifier = Modifier.padding(top = 32.dp).fillMaxWidth(),
                            animationDuration = accuracy.durationSeconds * 1000,
                            onLoadFinish = viewModel::finishMeasurement
                        )
                    }
                }
            }
        }
    }
}

/**
 * Opens the camera with the torch on while this is composed, and hands each NV21 preview frame
 * to onFrame. The preview goes to an offscreen texture, as the frames alone are measured.
 */
@Suppress("DEPRECATION")
@Composable
private fun CameraFrames(onFrame: (ByteArray) -> Unit) {
    // The preview callback is set only once, so it reads onFrame through this state to call
    // whatever the latest composition passed in.
    val currentOnFrame by rememberUpdatedState(onFrame)
    // Keyed on Unit, so the camera opens once when CameraFrames enters the composition and is
    // released only when it leaves, not on recomposition.
    DisposableEffect(Unit) {
        val camera = Camera.open()
        // The parameters come back as a copy, so the torch mode is set on the copy and the copy is
        // written back.
        camera.parameters = camera.parameters.apply { flashMode = Camera.Parameters.FLASH_MODE_TORCH }
        val texture = SurfaceTexture(0)
        // Preview frames need a target, so the offscreen texture is set before startPreview.
        camera.setPreviewTexture(texture)
        // Each frame's bytes are passed on; the second argument, the camera, is not needed.
        camera.setPreviewCallback { data, _ -> currentOnFrame(data) }
        camera.startPreview()
        // Teardown order: the callback is removed first so no frame arrives after disposal, then
        // the camera is stopped and released, and last the texture it was writing to is freed.
        onDispose {
            camera.setPreviewCallback(null)
            camera.stopPreview()
            camera.release()
            texture.release()
        }
    }
}
