package com.privilia.memcabos;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Reads checkBox1 rather than isChecked, so it follows that box whichever button fired.
 * INVISIBLE keeps the hidden views' space, so the layout does not shift.
 */
class OcupacaoToggleAListener implements CompoundButton.OnCheckedChangeListener
{
	private final CalculoOcupacao owner;
	
	OcupacaoToggleAListener( CalculoOcupacao theOwner ) { owner = theOwner; }    

	@Override
	public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) 
	{							
				if ( owner.checkBox1.isChecked() ) 
				{							
							owner.spinner1.setVisibility(View.VISIBLE);
							owner.spinner2.setVisibility(View.VISIBLE);
							owner.editTexto1.setVisibility(View.VISIBLE);
							owner.editTexto1q.setVisibility(View.VISIBLE);
				}
				else 
				{
							owner.spinner1.setVisibility(View.INVISIBLE);
							owner.spinner2.setVisibility(View.INVISIBLE);
							owner.editTexto1.setVisibility(View.INVISIBLE);
							owner.editTexto1q.setVisibility(View.INVISIBLE);
				}				
	} 
}
