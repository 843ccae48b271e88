package com.privilia.memcabos;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Reads checkBox13 rather than isChecked, so it follows that box whichever button fired.
 * INVISIBLE keeps the hidden views' space, so the layout does not shift.
 */
class OcupacaoToggleCListener implements CompoundButton.OnCheckedChangeListener
{
	private final CalculoOcupacao owner;
	
	OcupacaoToggleCListener( CalculoOcupacao theOwner ) { owner = theOwner; }

	@Override
	public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) 
	{							
				if ( owner.checkBox13.isChecked() ) 
				{							
							owner.spinner13.setVisibility(View.VISIBLE);
							owner.spinner23.setVisibility(View.VISIBLE);
							owner.editTexto13.setVisibility(View.VISIBLE);
							owner.editTexto13q.setVisibility(View.VISIBLE);
				}
				else 
				{
							owner.spinner13.setVisibility(View.INVISIBLE);
							owner.spinner23.setVisibility(View.INVISIBLE);
							owner.editTexto13.setVisibility(View.INVISIBLE);
							owner.editTexto13q.setVisibility(View.INVISIBLE);
				}		
	}
	
}
