/*
 * Fasting record with descriptive text fields; only the id can be reassigned.
 */
package org.dalverix.android.storage.database.entity

data class FastingDb(
    var id: Long,
    val name: String,
    val about: String,
    val activity: String?,
    val food: String,
    val drinks: String,
    val updated: Long,
)
