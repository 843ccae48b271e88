package com.privilia.memcabos;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Choosing either unit of Conv empties the result and restores its plain txtvwesc background.
 */
class ConvUnitSpinnerListener implements AdapterView.OnItemSelectedListener {

	private final Conv owner;

	ConvUnitSpinnerListener(Conv theOwner) { owner = theOwner; }

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		owner.resultText.setText("", TextView.BufferType.EDITABLE);
		owner.resultText.setBackgroundResource(R.drawable.txtvwesc);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
