// The DAO's protected queries are called from this class in the same package
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.dalverix.android.storage.database.dao

import io.reactivex.functions.Consumer as d_2
import org.dalverix.android.storage.database.entity.SaintDb as Saint

internal class SaintImageLoader(private val dao: SaintDao):d_2<List<Saint>>{
    override fun accept(saints: List<Saint>) {
        for (saint in saints){
            // Runs one image query per saint, so n saints cost n extra queries on top of the list
            // query.
            saint.images = dao.getSaintImages(saint.id)
        }
    }
}
