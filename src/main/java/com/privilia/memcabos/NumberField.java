package com.privilia.memcabos;

import android.widget.TextView;

/**
 * Tells the calculating screens whether an input can be read as a number: true for an empty
 * field and for text that Float.parseFloat cannot read, such as a lone ".".
 */
class NumberField {

	static boolean unreadable(TextView field) {
		try {
			Float.parseFloat(field.getText().toString());
			return false;
		} catch (NumberFormatException e) {
			return true;
		}
	}
}
