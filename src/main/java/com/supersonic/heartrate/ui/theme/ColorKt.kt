/*
 * Fixed, fully opaque ARGB colours that the theme uses for its colour scheme and system bars.
 */
package com.supersonic.heartrate.ui.theme

import androidx.compose.ui.graphics.Color

val primary = Color(0xFFFF6F53)

val onPrimary = Color(0xFFFFFFFF)

val secondary = Color(0xFFFFACAC)

val primaryContainer = Color(0xFFB2DEFB)

val onPrimaryContainer = Color(0xFF000000)

val secondaryContainer = Color(0xFFECF7FF)

val background = Color(0xFFA6E0FE)
