package com.privilia.memcabos;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Shows row 5's type, gauge, count and factor while its box is checked; INVISIBLE keeps their
 * space while it is not, so the layout does not shift.
 */
class OcupacaoToggleEListener implements CompoundButton.OnCheckedChangeListener {

	private final CalculoOcupacao owner;

	OcupacaoToggleEListener(CalculoOcupacao theOwner) { owner = theOwner; }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int visibility = owner.checkBox15.isChecked() ? View.VISIBLE : View.INVISIBLE;
		owner.spinner15.setVisibility(visibility);
		owner.spinner25.setVisibility(visibility);
		owner.editTexto15.setVisibility(visibility);
		owner.editTexto15q.setVisibility(visibility);
	}
}
