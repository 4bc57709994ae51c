/*
 * Turns a calendar period response into a list of day entities, one for each day and in response
 * order. Each day type is converted twice, first by toDayType and then by DayTypeConverter, to
 * reach its stored form. Each day also gets three join lists that link its date to fasting,
 * holiday and saint ids.
 */
package org.dalverix.android.util

import io.reactivex.functions.Function
import org.dalverix.android.network.daytype.toDayType
import org.dalverix.android.network.response.CalendarPeriodResponse
import org.dalverix.android.storage.database.converter.DayTypeConverter
import org.dalverix.android.storage.database.entity.DayInfoDb
import org.dalverix.android.storage.database.entity.JoinDayWithFasting
import org.dalverix.android.storage.database.entity.JoinDayWithHoliday
import org.dalverix.android.storage.database.entity.JoinDayWithSaint

object ResponseToEntitiesMapper : Function<CalendarPeriodResponse, java.util.ArrayList<DayInfoDb>> {
	override fun apply(it: CalendarPeriodResponse): java.util.ArrayList<DayInfoDb> {
		// The list is sized to the day count, so a 30-day response fills the list without it
		// having to grow.
		return ArrayList<DayInfoDb>(it.days.size).apply {
			for (day in it.days) {
				// The date is read once, so the day entity and all of its join rows share the same
				// date key.
				val date = day.date
				add(
					DayInfoDb(
						date = date,
						updated = day.updated,
						dayType = DayTypeConverter.toDayTypeDb(
							day.dayType.toDayType()
						),
						about = day.about,
						image = day.image
					).apply {

						// The join lists are assigned after construction inside apply, not passed
						// to the constructor. Only each wrapper's id field is copied, and every
						// join row gets a null id. An empty fastsIds gives an empty list, never
						// null.
						fastingJoins = ArrayList<JoinDayWithFasting>(day.fastsIds.size).apply {
							for (id in day.fastsIds) {
								add(
									JoinDayWithFasting(
										id = null,
										date = date,
										fastingId = id.id
									)
								)
							}
						}

						// Holiday joins follow the fasting pattern: a null id, the shared date,
						// and the wrapper's id copied.
						holidayJoins = ArrayList<JoinDayWithHoliday>(day.holidaysIds.size).apply {
							for (id in day.holidaysIds) {
								add(
									JoinDayWithHoliday(
										id = null,
										date = date,
										holidayId = id.id
									)
								)
							}
						}

						// Saint joins follow the fasting pattern: a null id, the shared date, and
						// the wrapper's id copied.
						saintJoins = ArrayList<JoinDayWithSaint>(day.saintsIds.size).apply {
							for (id in day.saintsIds) {
								add(
									JoinDayWithSaint(
										id = null,
										date = date,
										saintId = id.id
									)
								)
							}
						}

					}
				)
			}
		}
	}
}
