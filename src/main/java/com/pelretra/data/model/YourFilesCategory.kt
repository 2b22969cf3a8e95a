/*
 * Images matches Attach.isImage (types 2 and 11), and All joins the types of every other tab.
 */
package com.pelretra.data.model

/** The tabs of a chat's shared media, a page each, with the message types of the files each shows. */
enum class YourFilesCategory(val types: Array<Int>) {
    All(arrayOf(2, 11, 5, 6)),
    Images(arrayOf(2, 11)),
    Videos(arrayOf(5)),
    Files(arrayOf(6))
}
