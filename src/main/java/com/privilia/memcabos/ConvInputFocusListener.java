package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

/**
 * When the value or the power factor field of Conv gains focus, empties it and the result, and
 * restores the result's plain txtvwesc background.
 */
class ConvInputFocusListener implements View.OnFocusChangeListener {

	private final Conv owner;

	ConvInputFocusListener(Conv theOwner) { owner = theOwner; }

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			((TextView) v).setText("", TextView.BufferType.EDITABLE);
			owner.resultText.setText("", TextView.BufferType.EDITABLE);
			owner.resultText.setBackgroundResource(R.drawable.txtvwesc);
		}
	}
}
