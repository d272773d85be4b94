/*
 * Draws a horizontal progress bar that animates from 0 to a target fraction once it is first
 * composed, with the current percentage drawn as text on top. A saveable float state holds the
 * target. A launched effect sets that target once, and animateFloatAsState eases the shown value
 * toward it over the given duration. The bar and the label both read that animated value, and
 * onLoadFinish runs when the animation settles.
 */
package com.supersonic.heartrate.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.PreviewDynamicColors
import androidx.compose.ui.unit.dp
import com.supersonic.heartrate.ui.theme.HeartRateTheme

/**
 * indicatorProgress is a fraction in which 1f means full, so 0.75f fills three quarters of the bar
 * and the label reads 75%.
 */
@Composable
fun AnimatedLinearProgressIndicator(
    modifier: Modifier = Modifier,
    indicatorProgress: Float = 1f,
    animationDuration: Int = 1500,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    onLoadFinish: () -> Unit,
) {
    // Starts at 0f so the first target set by the effect below has a distance to animate.
    // rememberSaveable keeps the reached target when the activity is recreated.
    val progress = rememberSaveable { mutableFloatStateOf(0f) }
    // If indicatorProgress is 0f, the target never moves from 0f, so no animation runs and
    // finishedListener does not call onLoadFinish.
    val progressAnimation by animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = tween(
            durationMillis = animationDuration,
            easing = FastOutSlowInEasing,
        ),
        label = "LinearProgressIndicator animation",
        finishedListener = {
            onLoadFinish()
        }
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Progress is passed as a lambda, so each animation frame's value is read when the bar is
        // drawn.
        LinearProgressIndicator(
            progress = { progressAnimation },
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.primary,
                    shape = CircleShape,
                ),
            color = color,
            trackColor = trackColor,
            strokeCap = strokeCap,
        )
        // toInt truncates instead of rounding, so 0.999f shows as 99%.
        Text(
            text = "${(progressAnimation * 100).toInt()}%",
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    // Start animating towards the target once the indicator enters the composition
    LaunchedEffect(Unit) {
        progress.floatValue = indicatorProgress
    }
}

@PreviewDynamicColors
@Composable
private fun AnimatedLinearProgressIndicatorPreview() {
    // Renders the preview inside HeartRateTheme so the theme's colors apply.
    HeartRateTheme(content = `ComposableSingletons$AnimatedLinearProgressIndicatorKt`.lambda_1)
}
