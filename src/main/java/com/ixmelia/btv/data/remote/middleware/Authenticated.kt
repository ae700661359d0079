package com.ixmelia.btv.data.remote.middleware

/**
 * Annotation to mark API functions as authenticated-only.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Authenticated
