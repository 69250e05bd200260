/*
 * Holds one absolute folder path; its trailing slash lets file names append directly.
 */
package com.selrerel.abt.client_outlet

/** Where the view-client form keeps a client's files when no activity (and so no cache folder) is at hand. */
object FileUtils {
    const val PATH_DATA = "/data/data/in.newtel.abt.onthego/files/"
}
