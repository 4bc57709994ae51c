package org.dalverix.android.category.repository

import io.reactivex.functions.Function
import org.dalverix.android.model.PrayersCategory

/**
 * Function for wrap argument to the list
 */
internal object ToSingletonList : Function<PrayersCategory, List<PrayersCategory>> {

    /**
     * Lets a single category go through the list-based prayer mapper.
     */
    override fun apply(it: PrayersCategory): List<PrayersCategory> = listOf(it)

}
