/*
 * Empties owner's edfpotamp1 and edrescorrmaxamp1 whenever the watched view gains focus, and gives
 * the result field its txtvwesc background again; losing focus changes nothing.
 */
package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

class AmperagemPowerFactorFieldFocusListener implements View.OnFocusChangeListener
{
	private final CalculoAmperagem owner;

    AmperagemPowerFactorFieldFocusListener( CalculoAmperagem theOwner ) { owner = theOwner; }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
    			if (hasFocus)
    			{			
    				// Clearing the result along with the input keeps an old answer from showing
    				// beside a value being edited.
    				owner.edfpotamp1.setText("", TextView.BufferType.EDITABLE);
    				owner.edrescorrmaxamp1.setText("", TextView.BufferType.EDITABLE);
    				owner.edrescorrmaxamp1.setBackgroundResource(R.drawable.txtvwesc);
    			}				
    }
	
}
