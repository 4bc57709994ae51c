/*
 * Links one prayer to one category with an integer weight; the id is nullable.
 */
package org.dalverix.android.storage.database.entity

data class JoinPrayerWithCategory(
        var id: Long?,
        var categoryId: Long,
        val prayerId: Long,
        val weight: Int
)
