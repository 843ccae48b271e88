package com.privilia.memcabos;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Reads circuit2Enabled rather than isChecked, so it follows that box whichever button fired.
 * INVISIBLE keeps the hidden views' space, so the layout does not shift.
 */
class OcupacaoToggleBListener implements CompoundButton.OnCheckedChangeListener
{
	private final CalculoOcupacao owner;
	
	OcupacaoToggleBListener( CalculoOcupacao theOwner ) { owner = theOwner; }

	@Override
	public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) 
	{							
				if ( owner.circuit2Enabled.isChecked() ) 
				{							
							owner.circuit2TypeSpinner.setVisibility(View.VISIBLE);
							owner.circuit2SectionSpinner.setVisibility(View.VISIBLE);
							owner.circuit2Power.setVisibility(View.VISIBLE);
							owner.circuit2Quantity.setVisibility(View.VISIBLE);
				}
				else 
				{
							owner.circuit2TypeSpinner.setVisibility(View.INVISIBLE);
							owner.circuit2SectionSpinner.setVisibility(View.INVISIBLE);
							owner.circuit2Power.setVisibility(View.INVISIBLE);
							owner.circuit2Quantity.setVisibility(View.INVISIBLE);
				}		
	}
	
	
}
