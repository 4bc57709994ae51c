package org.dalverix.android.category.repository

import io.reactivex.functions.Function
import org.dalverix.android.model.PrayersCategory

/**
 * Function for first [PrayersCategory] get.
 * If list is empty, [IndexOutOfBoundsException] will be produced.
 */
internal object FirstCategory : Function<List<PrayersCategory>, PrayersCategory> {

    /**
     * In getCategory the list always comes from ToSingletonList, so index 0 exists there.
     */
    override fun apply(it: List<PrayersCategory>): PrayersCategory = it[0]

}
