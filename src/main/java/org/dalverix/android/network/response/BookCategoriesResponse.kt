/*
 * Gson-mapped reply that wraps the list of book categories found under the JSON key "categories".
 */
package org.dalverix.android.network.response

import com.google.gson.annotations.SerializedName
import org.dalverix.android.network.model.BookCategoryNet

data class BookCategoriesResponse(@SerializedName("categories")
                                  val categories: List<BookCategoryNet>)
