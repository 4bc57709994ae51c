/*
 * Gson-mapped reply that holds the books listed under the JSON key "books".
 */
package org.dalverix.android.network.response

import com.google.gson.annotations.SerializedName
import org.dalverix.android.network.model.BookNet

data class LibraryResponse(@SerializedName("books") val books: List<BookNet>)
