package com.privilia.memcabos;

import android.view.View;
import android.widget.AdapterView;

/**
 * Choosing row 1's cable type or gauge writes that cable's diameter factor into the row.
 */
class OcupacaoCircuit1SpinnerListener implements AdapterView.OnItemSelectedListener {

	private final CalculoOcupacao owner;

	OcupacaoCircuit1SpinnerListener(CalculoOcupacao theOwner) { owner = theOwner; }

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		String wireType = owner.spinner1.getSelectedItem().toString();
		String wireGauge = owner.spinner2.getSelectedItem().toString();
		owner.editTexto1q.setText(Float.toString(owner.getCableFactor(wireType, wireGauge)));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
