/*
 * Application entry point that Hilt uses to set up app-wide dependency injection.
 */
package com.ixmelia.btv

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class BtvApp : Hilt_BtvApp()
