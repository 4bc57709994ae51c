/*
 * Holds one saint's id, name, about text and optional image list.
 */
package org.dalverix.android.model

data class Saint(
    val id: Long,
    val name: String,
    val about: String,
    val images: List<Image>?
)
