/*
 * Prayer with a title and text; only id is mutable, so it can be reassigned after construction.
 */
package org.dalverix.android.model

data class Prayer(
    var id: Long,
    val title: String,
    val text: String
)
