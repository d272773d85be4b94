package com.supersonic.heartrate

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt builds its application-level component here, so Android must instantiate this class.
 */
@HiltAndroidApp
class App: Application()
