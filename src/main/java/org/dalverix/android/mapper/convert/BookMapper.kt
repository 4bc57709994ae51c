/*
 * Converts books from network form to database rows, and from rows to the domain Book, with
 * language codes turned into stored integers.
 */
package org.dalverix.android.mapper.convert

import org.dalverix.android.data.mapper.DownloadStateMapper
import org.dalverix.android.model.Book
import org.dalverix.android.model.Language
import org.dalverix.android.network.model.BookNet
import org.dalverix.android.storage.database.entity.BookDb
import org.dalverix.android.storage.database.entity.ImageDb

/**
 * The cover fields of BookNet become a separate ImageDb attached to the row, so the returned
 * BookDb always has an image.
 */
fun BookNet.toBookDb(): BookDb {
    // A freshly mapped book starts with downloadState 1, downloaded 0 and null localPath,
    // downloadId and readPosition, whatever it held locally before.
    val bookDb = BookDb(
            id = id,
            categoryId = categoryId,
            forPurchase = forPurchase,
            name = name,
            description = description,
            author = author,
            url = url,
            bookHash = bookHash,
            size = size,
            weight = weight,
            lang = lang.lanCodeToInt(),
            downloadState = 1,
            downloaded = 0,
            localPath = null,
            updated = updated,
            downloadId = null,
            readPosition = null
    )

    // The image gets a null id here.
    bookDb.image = ImageDb(
            id = null,
            url = coverUrl,
            width = coverWidth,
            height = coverHeight
    )
    return bookDb
}

/**
 * image!! throws for a BookDb whose image was never set. Rows made by toBookDb are safe from this.
 */
fun BookDb.toBook() = Book(
        id = id,
        categoryId = categoryId,
        forPurchase = forPurchase,
        name = name,
        description = description,
        author = author,
        cover = image!!.toImage(),
        url = url,
        bookHash = bookHash,
        size = size,
        weight = weight,
        lang = lang.intToLanguage(),
        downloadState = DownloadStateMapper.fromDownloadState(downloadState),
        downloaded = downloaded,
        localPath = localPath,
        updated = updated,
        downloadId = downloadId,
        readPosition = readPosition
)

/**
 * Matching ignores case, so "RU" gives 1, "ua" gives 2, and any other code, such as "en", gives 0.
 */
private fun String.lanCodeToInt(): Int {
    val code = this.toLowerCase()
    return when (code) {
        "ru" -> 1
        "ua" -> 2
        else -> 0
    }
}

/**
 * This reverses lanCodeToInt: 1 and 2 map back to their languages, and 0 or any other value gives
 * UNKNOWN.
 */
private fun Int.intToLanguage() = when (this) {
    1    -> Language.RUSSIAN
    2    -> Language.UKRAINE
    else -> Language.UNKNOWN
}
