package com.privilia.memcabos;

import android.view.View;
import android.widget.AdapterView;

/**
 * Ignores the event's position and reads the circuit4 spinners, writing getCableFactor's value
 * into circuit4Quantity. OcupacaoSpinnerCListener does the same.
 */
class OcupacaoSpinnerDListener implements AdapterView.OnItemSelectedListener 
{
	private final CalculoOcupacao owner;

	OcupacaoSpinnerDListener( CalculoOcupacao theOwner ) { owner = theOwner; }
    
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
	{
						String tipoIso = owner.circuit4TypeSpinner.getSelectedItem().toString ();
		                String seccao = owner.circuit4SectionSpinner.getSelectedItem().toString ();
		                float sectionFactor = owner.getCableFactor(tipoIso,seccao);
		                owner.circuit4Quantity.setText(Float.toString(sectionFactor));		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) 
	{
	}
}
