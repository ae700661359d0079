/*
 * Marker type letting the network-check interceptor be injected by its own type.
 */
package com.ixmelia.btv.data.remote.middleware

import okhttp3.Interceptor

interface ConnectivityInterceptor : Interceptor
