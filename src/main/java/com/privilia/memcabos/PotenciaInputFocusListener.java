package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

/**
 * When an input of CalculoPotencia gains focus, empties it and the result, and restores the
 * result's plain txtvwesc background.
 */
class PotenciaInputFocusListener implements View.OnFocusChangeListener {

	private final CalculoPotencia owner;

	PotenciaInputFocusListener(CalculoPotencia theOwner) { owner = theOwner; }

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			((TextView) v).setText("", TextView.BufferType.EDITABLE);
			owner.result.setText("", TextView.BufferType.EDITABLE);
			owner.result.setBackgroundResource(R.drawable.txtvwesc);
		}
	}
}
