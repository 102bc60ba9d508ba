/*
 * Chooses which audio Uri to use: the given content Uri when its media store row has a file path
 * that exists on disk, otherwise the default Uri.
 */
package com.calberex.app.android.prayertimes.common.helpers

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import java.io.File

fun selectContent(context: Context, content: Uri, defaultContent: Uri): Uri {
    var result = defaultContent
    // A null cursor, an empty result or a missing file all leave defaultContent as the result.
    context.contentResolver
        .query(content, arrayOf(MediaStore.Audio.Media.DATA), null, null, null)
            ?.let { cursor ->
                result = if (cursor.moveToFirst()) {
                    // Column 0 is DATA, the only column the projection asks for.
                    val path = cursor.getString(0)
                    val file = File(path)
                    if (file.exists()) content else defaultContent
                } else defaultContent
                cursor.close()
            }
    return result
}
