/*
 * Marker type so the header-adding interceptor can be provided and injected by its own type.
 */
package com.ixmelia.btv.data.remote.middleware

import okhttp3.Interceptor

interface AuthInterceptor : Interceptor
