/*
 * Error state that keeps the last categories list next to the mapped error code.
 */
package org.dalverix.android.presentation.viewmodels.prayers

import org.dalverix.android.model.PrayersCategory
import org.dalverix.android.model.error.ErrorCode

class CategoriesError(categories: List<PrayersCategory>, val error: ErrorCode) : CategoriesState(categories)
