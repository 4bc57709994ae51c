/*
 * Image reference pairing a url with its width and height.
 */
package org.dalverix.android.model

data class Image(
    val url: String,
    val width: Int,
    val height: Int
)
