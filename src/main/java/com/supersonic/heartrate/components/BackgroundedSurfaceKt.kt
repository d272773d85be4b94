/*
 * A wrapper each screen puts inside its Scaffold so the screen's area fills with the theme's
 * background colour. The caller's modifier comes before fillMaxSize, so padding passed in still
 * shrinks the surface.
 */
@file:JvmName("BackgroundedSurfaceKt")

package com.supersonic.heartrate.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full-size surface in the theme's background colour behind a screen's content.
 */
@Composable
fun BackgroundedSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
        content = content
    )
}
