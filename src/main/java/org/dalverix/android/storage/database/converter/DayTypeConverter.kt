/*
 * Maps day kinds one to one between the stored ChurchTagEntity values and the DayType model,
 * keeping list order and size. The extension functions do the mapping, and DayTypeConverter
 * exposes them as static methods.
 */
package org.dalverix.android.storage.database.converter

import org.dalverix.android.model.DayType
import org.dalverix.android.storage.database.entity2.ChurchTagEntity

fun List<ChurchTagEntity>.toDayType(): List<DayType> =
        map {
            // The when is exhaustive over the enum, so a new ChurchTagEntity value with no branch
            // here stops compilation.
            when (it) {
                ChurchTagEntity.SIMPLE -> DayType.SIMPLE
                ChurchTagEntity.FUNERAL -> DayType.FUNERAL
                ChurchTagEntity.FASTING -> DayType.FASTING
                ChurchTagEntity.STRICT_FASTING -> DayType.STRICT_FASTING
                ChurchTagEntity.HOLIDAY -> DayType.HOLIDAY
            }
        }

fun List<DayType>.toDayTypeDb(): ArrayList<ChurchTagEntity> =
        mapTo(ArrayList(size)) {
            when (it) {
                DayType.SIMPLE -> ChurchTagEntity.SIMPLE
                DayType.FUNERAL -> ChurchTagEntity.FUNERAL
                DayType.FASTING -> ChurchTagEntity.FASTING
                DayType.STRICT_FASTING -> ChurchTagEntity.STRICT_FASTING
                DayType.HOLIDAY -> ChurchTagEntity.HOLIDAY
            }
        }

object DayTypeConverter {
    @JvmStatic
    fun toDayType(types: List<ChurchTagEntity>): List<DayType> = types.toDayType()

    @JvmStatic
    fun toDayTypeDb(types: List<DayType>): ArrayList<ChurchTagEntity> = types.toDayTypeDb()
}
