/*
 * Maps images between network, database and domain forms. toImageNet and ImageNet.toImage let a
 * user's photo round-trip through its serialized JSON.
 */
package org.dalverix.android.mapper.convert

import org.dalverix.android.model.Image
import org.dalverix.android.network.model.ImageNet
import org.dalverix.android.storage.database.entity.ImageDb

fun ImageNet.toImage() = Image(
        url = url,
        width = width,
        height = height
)

fun ImageDb.toImage() = Image(
        url = url,
        width = width,
        height = height
)

fun Image.toImageNet() = ImageNet(
        url = url,
        width = width,
        height = height
)
