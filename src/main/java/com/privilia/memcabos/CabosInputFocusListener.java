package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

/**
 * When the voltage or grouping factor field gains focus, empties it and both results and puts the
 * plain txtvwesc background back on the results.
 */
class CabosInputFocusListener implements View.OnFocusChangeListener {

	private final Cabos owner;

	CabosInputFocusListener(Cabos theOwner) { owner = theOwner; }

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			((TextView) v).setText("", TextView.BufferType.EDITABLE);
			owner.maxCurrentText.setText("", TextView.BufferType.EDITABLE);
			owner.resultQtText.setText("", TextView.BufferType.EDITABLE);
			owner.resultQtText.setBackgroundResource(R.drawable.txtvwesc);
			owner.maxCurrentText.setBackgroundResource(R.drawable.txtvwesc);
		}
	}
}
