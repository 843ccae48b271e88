package com.privilia.memcabos;

import android.view.View;
import android.widget.AdapterView;

/**
 * Ignores the event's position and reads the circuit3 spinners, writing getCableFactor's value
 * into editTexto13q. OcupacaoCircuit3GaugeSpinnerListener does the same.
 */
class OcupacaoCircuit3TypeSpinnerListener implements AdapterView.OnItemSelectedListener 
{
	private final CalculoOcupacao owner;

	OcupacaoCircuit3TypeSpinnerListener( CalculoOcupacao theOwner ) { owner = theOwner; }
	
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
	{
		String tipoIso = owner.spinner13.getSelectedItem().toString ();
        String seccao = owner.spinner23.getSelectedItem().toString ();
        float sectionFactor = owner.getCableFactor(tipoIso,seccao);
        owner.editTexto13q.setText(Float.toString(sectionFactor));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) 
	{
	}
}
