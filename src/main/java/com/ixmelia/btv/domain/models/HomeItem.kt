/*
 * Declares a sealed base type that has no members of its own.
 */
package com.ixmelia.btv.domain.models

sealed class HomeItem {}
