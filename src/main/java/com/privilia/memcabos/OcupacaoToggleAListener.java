package com.privilia.memcabos;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Reads circuit1Enabled rather than isChecked, so it follows that box whichever button fired.
 * INVISIBLE keeps the hidden views' space, so the layout does not shift.
 */
class OcupacaoToggleAListener implements CompoundButton.OnCheckedChangeListener
{
	private final CalculoOcupacao owner;
	
	OcupacaoToggleAListener( CalculoOcupacao theOwner ) { owner = theOwner; }    

	@Override
	public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) 
	{							
				if ( owner.circuit1Enabled.isChecked() ) 
				{							
							owner.circuit1TypeSpinner.setVisibility(View.VISIBLE);
							owner.circuit1SectionSpinner.setVisibility(View.VISIBLE);
							owner.circuit1Power.setVisibility(View.VISIBLE);
							owner.circuit1Quantity.setVisibility(View.VISIBLE);
				}
				else 
				{
							owner.circuit1TypeSpinner.setVisibility(View.INVISIBLE);
							owner.circuit1SectionSpinner.setVisibility(View.INVISIBLE);
							owner.circuit1Power.setVisibility(View.INVISIBLE);
							owner.circuit1Quantity.setVisibility(View.INVISIBLE);
				}				
	} 
}
