/*
 * Copies a network fasting record field by field, with no conversion, into a database fasting
 * entity, including its updated value.
 */
package org.dalverix.android.util

import io.reactivex.functions.Function
import org.dalverix.android.network.model.FastingNet
import org.dalverix.android.storage.database.entity.FastingDb

object FastingDtoToEntityMapper : Function<FastingNet, FastingDb> {

	override fun apply(it: FastingNet) = FastingDb(
		id = it.id,
		name = it.name,
		about = it.about,
		activity = it.activity,
		food = it.food,
		drinks = it.drinks,
		updated = it.updated
	)
}
