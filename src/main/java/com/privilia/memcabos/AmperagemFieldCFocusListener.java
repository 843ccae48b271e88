package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

/**
 * On focus, empties the power factor input and the result, and restores the result's plain
 * txtvwesc background.
 */
class AmperagemFieldCFocusListener implements View.OnFocusChangeListener
{
	private final CalculoAmperagem owner;

    AmperagemFieldCFocusListener( CalculoAmperagem theOwner ) { owner = theOwner; }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
    			if (hasFocus)
    			{			
    				owner.powerFactorInput.setText("", TextView.BufferType.EDITABLE);
    				owner.resultView.setText("", TextView.BufferType.EDITABLE);
    				owner.resultView.setBackgroundResource(R.drawable.txtvwesc);
    			}				
    }
	
}
