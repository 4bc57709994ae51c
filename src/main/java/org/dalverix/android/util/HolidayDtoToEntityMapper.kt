/*
 * Copies a network holiday's id, name, about and updated values unchanged into a database holiday
 * entity.
 */
package org.dalverix.android.util

import io.reactivex.functions.Function
import org.dalverix.android.network.model.HolidayNet
import org.dalverix.android.storage.database.entity.HolidayDb

object HolidayDtoToEntityMapper : Function<HolidayNet, HolidayDb> {

	override fun apply(it: HolidayNet) = HolidayDb(
		id = it.id,
		name = it.name,
		about = it.about,
		updated = it.updated
	)
}
