/*
 * Lists the three onboarding pages in the order they are shown, each an image with a title and a
 * body; only the second sets cameraPermission, and the tests find the camera button there.
 */
package com.supersonic.heartrate.util.onboarding

import com.supersonic.heartrate.R
import com.supersonic.heartrate.models.OnboardingPage

object OnboardingPages {
    val pagesList = listOf(
        OnboardingPage(R.drawable.onboarding1, R.string.onboardingPage1_title, R.string.onboardingPage1_body),
        OnboardingPage(
            R.drawable.onboarding2,
            R.string.onboardingPage2_title,
            R.string.onboardingPage2_body,
            cameraPermission = true
        ),
        OnboardingPage(R.drawable.onboarding3, R.string.onboardingPage3_title, R.string.onboardingPage3_body)
    )
}
