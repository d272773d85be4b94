/*
 * Wraps app content in Material 3 with a single light colour scheme and the custom Typography. On
 * each composition it also switches the hosting activity to edge-to-edge drawing, with light-style
 * status and navigation bars tinted from the palette.
 */
package com.supersonic.heartrate.ui.theme

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

private val LightColorScheme = lightColorScheme(
  primary = primary,
  onPrimary = onPrimary,
  primaryContainer = primaryContainer,
  onPrimaryContainer = onPrimaryContainer,
  secondary = secondary,
  secondaryContainer = secondaryContainer,
  background = background, // 전체 배경 색
)

@Composable
fun HeartRateTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  dynamicColor: Boolean = true,
  content: @Composable () -> Unit
) {
  // Both branches pick the light scheme, so darkTheme does not change colours, and dynamicColor is
  // not read.
  val colorScheme = if (darkTheme) LightColorScheme else LightColorScheme

  // The cast throws ClassCastException unless the composition's context is a ComponentActivity, so
  // the theme must be hosted directly in one.
  val context = LocalContext.current

  (context as ComponentActivity).enableEdgeToEdge(
    statusBarStyle = SystemBarStyle.light(
      primary.toArgb(),
      primary.toArgb(),
    ),
    navigationBarStyle = SystemBarStyle.light(
      background.toArgb(),
      background.toArgb(),
    ),
  )

  MaterialTheme(
    colorScheme = colorScheme,
    typography = Typography,
    content = content
  )
}
