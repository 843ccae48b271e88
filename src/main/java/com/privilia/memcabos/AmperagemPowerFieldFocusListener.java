/*
 * Empties owner's edpotamp1 and the edrescorrmaxamp1 result whenever the watched view gains focus,
 * and resets the result to its txtvwesc background; a focus loss does nothing.
 */
package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

class AmperagemPowerFieldFocusListener implements View.OnFocusChangeListener
{
	private final CalculoAmperagem owner;

    AmperagemPowerFieldFocusListener( CalculoAmperagem theOwner ) { owner = theOwner; }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
    			// Runs only on focus gain, so leaving the field keeps the typed text.
    			if (hasFocus)
    			{			
    				owner.edpotamp1.setText("", TextView.BufferType.EDITABLE);
    				owner.edrescorrmaxamp1.setText("", TextView.BufferType.EDITABLE);
    				owner.edrescorrmaxamp1.setBackgroundResource(R.drawable.txtvwesc);
    			}				
    }
	
}
