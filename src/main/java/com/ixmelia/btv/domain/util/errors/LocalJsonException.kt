/*
 * Plain exception that carries only a message, with no cause.
 */
package com.ixmelia.btv.domain.util.errors

class LocalJsonException(message: String) : Exception(message)
