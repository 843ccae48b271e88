/*
 * Dialog click handler for a CalculoOcupacao screen whose onClick does nothing for any button or
 * item index.
 */
package com.privilia.memcabos;

import android.content.DialogInterface;

class OcupacaoDialogListener implements DialogInterface.OnClickListener
{
	private final CalculoOcupacao owner;
	
	OcupacaoDialogListener ( CalculoOcupacao theOwner ) { owner = theOwner; }    	
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{ 

	}
}
