package com.ixmelia.btv

import backend.BackendStub
import org.junit.rules.ExternalResource

/**
 * Starts the backend stand-in on a free loopback port and points the app's Retrofit base URL at it
 * (NetworkModule reads the btv.baseUrl property), for one test.
 */
class BackendRule : ExternalResource() {
    lateinit var stub: BackendStub

    override fun before() {
        stub = BackendStub.start(0)
        System.setProperty("btv.baseUrl", stub.baseUrl())
    }

    override fun after() {
        stub.stop()
        System.clearProperty("btv.baseUrl")
    }

    fun paths(method: String) = stub.requests().filter { it.method == method }.map { it.path }
}
