/*
 * When the watched view gains focus, empties the four CabosAlta fields k2Text, ccaText,
 * nominalText and maxCurrentText, then resets ccaText to the txtvwesc background.
 */
package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

class CabosAltaFocusClearListener implements View.OnFocusChangeListener
{
    private final CabosAlta owner;

    CabosAltaFocusClearListener( CabosAlta theOwner ) { owner = theOwner; }

	@Override
	public void onFocusChange(View v, boolean hasFocus) 
	{
		if (hasFocus)
		{			
			owner.k2Text.setText("", TextView.BufferType.EDITABLE);
			owner.ccaText.setText("", TextView.BufferType.EDITABLE);
			owner.nominalText.setText("", TextView.BufferType.EDITABLE);
			owner.maxCurrentText.setText("", TextView.BufferType.EDITABLE);
			// Only ccaText gets its background reset; the other three keep theirs.
			owner.ccaText.setBackgroundResource(R.drawable.txtvwesc);
		}			
	}

}
