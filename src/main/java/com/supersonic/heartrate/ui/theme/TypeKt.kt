/*
 * Defines ten text styles on the platform default font and bundles them into the Material 3
 * Typography that HeartRateTheme installs.
 */
package com.supersonic.heartrate.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Line height 22sp is below the 62sp font size, so wrapped lines sit closer than the glyph height.
 */
private val displayLargeStyle =
  TextStyle(
    fontSize = 62.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = FontFamily.Default,
    lineHeight = 22.sp,
  )

private val displayMediumStyle =
  TextStyle(
    fontSize = 36.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily.Default,
    lineHeight = 42.sp,
  )

private val displaySmallStyle =
  TextStyle(
    fontSize = 22.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily.Default,
    lineHeight = 22.sp,
  )

/**
 * At 24sp, titleMedium falls between titleLarge at 26sp and titleSmall at 20sp, keeping the title
 * sizes ordered.
 */
private val titleMediumStyle = TextStyle(
  fontSize = 24.sp,
  fontWeight = FontWeight.SemiBold,
  fontFamily = FontFamily.Default,
  lineHeight = 28.sp,
)

private val titleLargeStyle =
  TextStyle(
    fontSize = 26.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = FontFamily.Default,
    lineHeight = 26.sp,
  )

private val titleSmallStyle =
  TextStyle(
    fontSize = 20.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily.Default,
    lineHeight = 24.sp,
  )

/**
 * bodyLarge is SemiBold, while bodyMedium and bodySmall use Normal weight.
 */
private val bodyLargeStyle = TextStyle(
  fontSize = 18.sp,
  fontWeight = FontWeight.SemiBold,
  fontFamily = FontFamily.Default,
  lineHeight = 22.sp,
)

private val bodyMediumStyle =
  TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily.Default,
    lineHeight = 22.sp,
  )

/**
 * At 12sp with a 14sp line height, bodySmall is the smallest custom style.
 */
private val bodySmallStyle =
  TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily.Default,
    lineHeight = 14.sp,
  )

/**
 * The result screen's button label uses this style.
 */
private val labelMediumStyle =
  TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = FontFamily.Default,
    lineHeight = 18.sp,
  )

/**
 * Only these ten roles are overridden; labelLarge, labelSmall, the headline styles and any other
 * roles keep Material 3 defaults.
 */
val Typography =
  Typography(
    displayLarge = displayLargeStyle,
    displayMedium = displayMediumStyle,
    displaySmall = displaySmallStyle,
    titleLarge = titleLargeStyle,
    titleMedium = titleMediumStyle,
    titleSmall = titleSmallStyle,
    bodyLarge = bodyLargeStyle,
    bodyMedium = bodyMediumStyle,
    bodySmall = bodySmallStyle,
    labelMedium = labelMediumStyle,
  )
