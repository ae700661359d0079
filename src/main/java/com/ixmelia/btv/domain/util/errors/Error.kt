/*
 * Empty marker interface that DataError and its enums implement.
 */
package com.ixmelia.btv.domain.util.errors

interface Error
