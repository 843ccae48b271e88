package com.privilia.memcabos;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Reads checkBox12 rather than isChecked, so it follows that box whichever button fired.
 * INVISIBLE keeps the hidden views' space, so the layout does not shift.
 */
class OcupacaoToggleBListener implements CompoundButton.OnCheckedChangeListener
{
	private final CalculoOcupacao owner;
	
	OcupacaoToggleBListener( CalculoOcupacao theOwner ) { owner = theOwner; }

	@Override
	public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) 
	{							
				if ( owner.checkBox12.isChecked() ) 
				{							
							owner.spinner12.setVisibility(View.VISIBLE);
							owner.spinner22.setVisibility(View.VISIBLE);
							owner.editTexto12.setVisibility(View.VISIBLE);
							owner.editTexto12q.setVisibility(View.VISIBLE);
				}
				else 
				{
							owner.spinner12.setVisibility(View.INVISIBLE);
							owner.spinner22.setVisibility(View.INVISIBLE);
							owner.editTexto12.setVisibility(View.INVISIBLE);
							owner.editTexto12q.setVisibility(View.INVISIBLE);
				}		
	}
	
	
}
