package com.privilia.memcabos;

import android.view.View;
import android.widget.AdapterView;

/**
 * Ignores the event's position and reads the circuit5 spinners, writing getCableFactor's value
 * into editTexto15q. OcupacaoCircuit5GaugeSpinnerListener does the same.
 */
class OcupacaoCircuit5TypeSpinnerListener implements AdapterView.OnItemSelectedListener 
{
	private final CalculoOcupacao owner;

	OcupacaoCircuit5TypeSpinnerListener( CalculoOcupacao theOwner ) { owner = theOwner; }
    
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
	{
						String tipoIso = owner.spinner15.getSelectedItem().toString ();
		                String seccao = owner.spinner25.getSelectedItem().toString ();
		                float sectionFactor =owner.getCableFactor(tipoIso,seccao);
		                owner.editTexto15q.setText(Float.toString(sectionFactor));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) 
	{
	}
}
