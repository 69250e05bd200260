/*
 * Builds a new StringBuilder from a string, for use where a (String?) -> StringBuilder function is
 * expected.
 */
package com.selrerel.abt.expenses

private object StringBuilderFactory : (String?) -> StringBuilder {
    override fun invoke(value: String?): StringBuilder = StringBuilder(value)
}
