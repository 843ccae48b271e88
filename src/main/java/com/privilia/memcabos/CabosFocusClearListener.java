/*
 * On focus gain, empties powerText, maxCurrentText and resultQtText of the owning Cabos screen,
 * and sets both maxCurrentText and resultQtText back to the txtvwesc background.
 */
package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

class CabosFocusClearListener implements View.OnFocusChangeListener
{
    private final Cabos owner;

    CabosFocusClearListener( Cabos theOwner ) { owner = theOwner; }

	@Override
	public void onFocusChange(View v, boolean hasFocus) 
	{
		if (hasFocus)
		{			
			owner.powerText.setText("", TextView.BufferType.EDITABLE);						
			owner.maxCurrentText.setText("", TextView.BufferType.EDITABLE);
			owner.resultQtText.setText("", TextView.BufferType.EDITABLE);
			// powerText is only emptied; its background is left as it was.
			owner.resultQtText.setBackgroundResource(R.drawable.txtvwesc);
			owner.maxCurrentText.setBackgroundResource(R.drawable.txtvwesc);
 		}			
	}

}
