/*
 * Maps prayers from network to database form, then to the domain Prayer, which drops the updated
 * field.
 */
package org.dalverix.android.mapper.convert

import org.dalverix.android.model.Prayer
import org.dalverix.android.network.model.PrayerNet
import org.dalverix.android.storage.database.entity.PrayerDb

fun PrayerNet.toPrayerDb() = PrayerDb(
        id = id,
        title = title,
        text = text,
        updated = updated
)

fun PrayerDb.toPrayer() = Prayer(
        id = id,
        title = title,
        text = text
)
