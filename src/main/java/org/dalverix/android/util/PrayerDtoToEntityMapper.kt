/*
 * Copies a network prayer's id, title, text and updated values unchanged into the database prayer
 * entity, imported here as Prayer.
 */
package org.dalverix.android.util

import io.reactivex.functions.Function
import org.dalverix.android.network.model.PrayerNet
import org.dalverix.android.storage.database.entity.PrayerDb as Prayer

object PrayerDtoToEntityMapper : Function<PrayerNet, Prayer> {

	override fun apply(it: PrayerNet) = Prayer(
		id = it.id,
		title = it.title,
		text = it.text,
		updated = it.updated
	)
}
