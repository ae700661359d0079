package com.ixmelia.btv

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt needs this annotated Application to build the app-level dependency graph.
 */
@HiltAndroidApp
class BtvApp:Application()
