/*
 * Enumerates church day tags, each with a stable numeric id and a color resource, and converts
 * lists of tags to and from a JSON array of those ids.
 */
package org.dalverix.android.storage.database.entity2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.dalverix.android.R

/**
 * The stored value is stableId, not the ordinal, so reordering entries keeps stored data readable.
 */
enum class ChurchTagEntity(val stableId: Int, val colorId: Int) {
    SIMPLE(1, R.color.calendar_simple_color),
    FUNERAL(2, R.color.calendar_funeral_color),
    FASTING(3, R.color.calendar_fasting_color),
    STRICT_FASTING(4, R.color.calendar_strict_fasting_color),
    HOLIDAY(5, R.color.calendar_holiday_color);

    /**
     * Stores a list of day types as a JSON array of their stable ids.
     */
    class DayTypeConverter {
        /**
         * Parses the JSON into integers and maps each to a tag; unknown ids fall back to SIMPLE,
         * so "[2,9]" yields [FUNERAL, SIMPLE].
         */
        fun fromString(dbValue: String?): ArrayList<ChurchTagEntity?>? =
                arrayListOf<ChurchTagEntity?>().apply {
                    val gson = Gson()
                    val integers = gson.fromJson<MutableList<Int>>(dbValue, object : TypeToken<List<Int>>() {}.type)
                    integers
                            .forEach { integer ->
                                this += fromStableId(integer)
                            }
                }

        /**
         * A null tag is written as SIMPLE's id 1, and a null list is written as "[]".
         */
        fun fromDayType(values: ArrayList<ChurchTagEntity?>?): String? =
                mutableListOf<Int>().apply { values?.forEach { this += toStableId(it) } }
                        .let { Gson().toJson(it) }

        private fun fromStableId(integer: Int?) =
                ChurchTagEntity.values().firstOrNull { it.stableId == integer } ?: SIMPLE

        private fun toStableId(item: ChurchTagEntity?) = item?.stableId ?: SIMPLE.stableId

        companion object
    }
}
