/*
 * Opens B7 for a tapped row of TeluguCategoryFragment and passes the row number, counted from one,
 * under "MSG POSITION".
 */
package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import whats.status.shayari.B7;

public class TeluguItemClickListener implements AdapterView.OnItemClickListener
{
	public final TeluguCategoryFragment fragment;
	public TeluguItemClickListener(TeluguCategoryFragment f)
	{
		fragment=f;
		
		
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		Intent intent=new Intent(fragment.getActivity(), B7.class);
        // Position counts from zero, so tapping the first row sends 1 and the third sends 3.
        intent.putExtra("MSG POSITION",position+1);				
		fragment.startActivity(intent);
	}
}
