package org.dalverix.android.network.daytype

import org.dalverix.android.model.DayType

// Unknown day type names fall back to SIMPLE
fun List<String>.toDayType(): List<DayType> = map {
    // Matching is exact and case-sensitive. The result keeps the input's size and order, and an
    // empty list stays empty.
    when(it) {
        "fasting" -> DayType.FASTING
        "funeral" -> DayType.FUNERAL
        "strict_fasting" -> DayType.STRICT_FASTING
        "holiday" -> DayType.HOLIDAY
        else -> DayType.SIMPLE
    }
}
