package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

/**
 * On focus, empties the voltage input and the result, and restores the result's plain txtvwesc
 * background.
 */
class AmperagemFieldBFocusListener implements View.OnFocusChangeListener
{
	private final CalculoAmperagem owner;

    AmperagemFieldBFocusListener( CalculoAmperagem theOwner ) { owner = theOwner; }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
    			if (hasFocus)
    			{			
    				owner.voltageInput.setText("", TextView.BufferType.EDITABLE);
    				owner.resultView.setText("", TextView.BufferType.EDITABLE);
    				owner.resultView.setBackgroundResource(R.drawable.txtvwesc);
    			}				
    }
	
}
