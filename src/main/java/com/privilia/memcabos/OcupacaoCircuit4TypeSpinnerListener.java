package com.privilia.memcabos;

import android.view.View;
import android.widget.AdapterView;

/**
 * Ignores the event's position and reads the circuit4 spinners, writing getCableFactor's value
 * into editTexto14q. OcupacaoCircuit4GaugeSpinnerListener does the same.
 */
class OcupacaoCircuit4TypeSpinnerListener implements AdapterView.OnItemSelectedListener 
{
	private final CalculoOcupacao owner;

	OcupacaoCircuit4TypeSpinnerListener( CalculoOcupacao theOwner ) { owner = theOwner; }
	
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
	{
						String tipoIso = owner.spinner14.getSelectedItem().toString ();
		                String seccao = owner.spinner24.getSelectedItem().toString ();
		                float sectionFactor = owner.getCableFactor(tipoIso,seccao);
		                owner.editTexto14q.setText(Float.toString(sectionFactor));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) 
	{
	}
}
