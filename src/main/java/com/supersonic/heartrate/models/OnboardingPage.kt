/*
 * Describes one onboarding page by resource ids, with a flag, off by default, that marks a page
 * tied to the camera permission.
 */
package com.supersonic.heartrate.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingPage(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val bodyRes: Int,
    val cameraPermission: Boolean = false
)
