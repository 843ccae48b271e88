package com.privilia.memcabos;

import android.view.View;
import android.widget.AdapterView;

/**
 * Choosing row 2's cable type or gauge writes that cable's diameter factor into the row.
 */
class OcupacaoCircuit2SpinnerListener implements AdapterView.OnItemSelectedListener {

	private final CalculoOcupacao owner;

	OcupacaoCircuit2SpinnerListener(CalculoOcupacao theOwner) { owner = theOwner; }

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		String wireType = owner.spinner12.getSelectedItem().toString();
		String wireGauge = owner.spinner22.getSelectedItem().toString();
		owner.editTexto12q.setText(Float.toString(owner.getCableFactor(wireType, wireGauge)));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
