/*
 * Immutable record for one browse menu entry, with data-class equality and copy.
 */
package com.ixmelia.btv.domain.models

data class BrowseMenu(
    val id: Int,
    val name: String,
    val type: String,
    val imageUrl: String,
)
