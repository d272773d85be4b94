package com.supersonic.heartrate

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.supersonic.heartrate.screens.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun mainActivityOpensOnOnboardingsFirstPage() {
        composeRule.onNodeWithText(composeRule.activity.getString(R.string.onboardingPage1_title)).assertExists()
    }
}
