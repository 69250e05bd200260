/*
 * Converts a nullable string to text, and a null input yields "null".
 */
package com.selrerel.abt.client_outlet

internal object StringTransform : (String?) -> CharSequence {
    override fun invoke(item: String?): CharSequence = item.toString()
}
