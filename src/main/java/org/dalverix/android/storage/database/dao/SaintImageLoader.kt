// The DAO's protected queries are called from this class in the same package
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.dalverix.android.storage.database.dao

import io.reactivex.functions.Consumer
import org.dalverix.android.storage.database.entity.SaintDb as Saint

internal class SaintImageLoader(private val dao: SaintDao):Consumer<List<Saint>>{
    override fun accept(saints: List<Saint>) {
        for (saint in saints){
            // Runs one image query per saint, so n saints cost n extra queries on top of the list
            // query.
            saint.images = dao.getSaintImages(saint.id)
        }
    }
}
