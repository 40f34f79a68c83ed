/*
 * Splits the card digits typed into the EditText into space-separated groups, and after every edit
 * passes the text without whitespace to the callback. beforeTextChanged saves the prior text so
 * afterTextChanged can tell growth from deletion. Growth may insert a space before the last
 * character, and deletion drops a trailing space and recounts the spaces.
 */
package com.melrarex.dalenyssdk.uiitem

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PANTextChangeListener(private val editText: EditText, private val actualTextCallback: ((text:CharSequence)->Unit)): TextWatcher {

	private var spacenumber = 0
	private var groupSize = 4

	private var mLastInput: String? = null

	override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
		mLastInput = s.toString()
	}

	override fun afterTextChanged(s: Editable) {
		if ((mLastInput?.length ?: 0) < s.length) {
			if (s.length > 1) { // for avoid reformatting while removing and add a space after adding a number after space.
				// With groupSize 4 and no spaces yet, a fifth character turns 12345 into 1234 5
				// and spacenumber becomes 1, so the next split comes at length 10.
				if (s.length % groupSize == (spacenumber + 1) % groupSize) {
					var editTextStr = editText.text.toString()
					val part1 = editTextStr.substring(0, editTextStr.length - 1)
					val last = editTextStr.substring(editTextStr.length - 1, editTextStr.length)
					editTextStr = part1 + " " + last
					editText.setText(editTextStr)
					editText.setSelection(editText.text.toString().length) // put the cursor at at end
					spacenumber++
				}
			}
		} else {
			val editStr = editText.text.toString()
			if (editStr.isNotEmpty() && " " == editStr[editStr.length - 1].toString()) {
				editText.setText(editStr.substring(0, editStr.length - 1))
				editText.setSelection(editText.text.toString().length)
				spacenumber--
			}
			spacenumber = editText.text.count { it == ' ' }
		}
		actualTextCallback(editText.text.filterNot { char -> char.isWhitespace() })
	}

	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
	}
}
