/*
 * Registers the application class with Hilt so dependency injection is set up for the app.
 */
package com.supersonic.heartrate

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App: Hilt_App()
