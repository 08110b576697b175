/*
 * Opens B8 for a tapped row of KannadaCategoryFragment and passes the row number, counted from
 * one, under "MSG POSITION".
 */
package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import whats.status.shayari.B8;

public class KannadaItemClickListener implements AdapterView.OnItemClickListener
{
	public final KannadaCategoryFragment fragment;
	public KannadaItemClickListener(KannadaCategoryFragment f)
	{
		fragment=f;
		
		
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		Intent intent=new Intent(fragment.getActivity(), B8.class);
        // Position counts from zero, so tapping the first row sends 1 and the third sends 3.
        intent.putExtra("MSG POSITION",position+1);				
		fragment.startActivity(intent);
	}
}
