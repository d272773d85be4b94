package com.supersonic.heartrate.components

import androidx.compose.runtime.Composable

/**
 * Each lambda here is built once, when the object is first used, and every caller shares that same
 * instance.
 */
@Suppress("RedundantVisibilityModifier", "ClassName", "REDUNDANT_CALLABLE_WARNING")
object `ComposableSingletons$AnimatedLinearProgressIndicatorKt` {
    // Preview of the indicator with default settings and a no-op callback
    internal val lambda_1: @[Composable] () -> Unit = {
        AnimatedLinearProgressIndicator {}
    }
}
