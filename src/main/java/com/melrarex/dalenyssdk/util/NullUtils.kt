/*
 * String conversions for Java callers that keep null as null instead of producing the text "null".
 */
package com.melrarex.dalenyssdk.util

import java.text.DateFormat
import java.util.Date

class NullUtils {
	companion object {
		@JvmStatic
		fun <T> toString(nullable: T?): String? = nullable?.toString()
		@JvmStatic
		fun toString(date: Date?, df: DateFormat): String? = date?.let { df.format(it) }
	}
}
