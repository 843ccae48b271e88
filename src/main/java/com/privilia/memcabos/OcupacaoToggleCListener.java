package com.privilia.memcabos;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Reads circuit3Enabled rather than isChecked, so it follows that box whichever button fired.
 * INVISIBLE keeps the hidden views' space, so the layout does not shift.
 */
class OcupacaoToggleCListener implements CompoundButton.OnCheckedChangeListener
{
	private final CalculoOcupacao owner;
	
	OcupacaoToggleCListener( CalculoOcupacao theOwner ) { owner = theOwner; }

	@Override
	public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) 
	{							
				if ( owner.circuit3Enabled.isChecked() ) 
				{							
							owner.circuit3TypeSpinner.setVisibility(View.VISIBLE);
							owner.circuit3SectionSpinner.setVisibility(View.VISIBLE);
							owner.circuit3Power.setVisibility(View.VISIBLE);
							owner.circuit3Quantity.setVisibility(View.VISIBLE);
				}
				else 
				{
							owner.circuit3TypeSpinner.setVisibility(View.INVISIBLE);
							owner.circuit3SectionSpinner.setVisibility(View.INVISIBLE);
							owner.circuit3Power.setVisibility(View.INVISIBLE);
							owner.circuit3Quantity.setVisibility(View.INVISIBLE);
				}		
	}
	
}
