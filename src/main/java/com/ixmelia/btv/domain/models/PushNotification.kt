/*
 * Holds a notification's title and body plus optional data and image URIs.
 */
package com.ixmelia.btv.domain.models

import android.net.Uri

data class PushNotification(
    val title:String,
    val body:String,
    val data:Uri?,
    val imageUrl:Uri?
)
