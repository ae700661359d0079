@file:JvmName("ResourceKt")

package com.ixmelia.btv.domain.util

/**
 * Used for operations with no payload, where Success carries Unit.
 */
typealias EmptyResource<E> = Resource<Unit, E>
