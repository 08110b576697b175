/*
 * Opens DetailActivity for a tapped row of B3. It sends the entry at that position, the position
 * itself, B3's whole statuses list, B3's firstId and two fixed integers.
 */
package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import whats.status.shayari.B3;
import whats.status.shayari.DetailActivity;

public class ItemOpenListener2 implements AdapterView.OnItemClickListener
{
	public final B3 activity;
	public ItemOpenListener2(B3 a)
	{
		activity=a;
		
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		Intent intent=new Intent(activity, DetailActivity.class);
	    
	   
	    // Position must be a valid index into activity.statuses, so the list must show items in that
	    // same order.
	    intent.putExtra("item exact",activity.statuses.get(position));
   	 	// Sent as is, counting from zero, unlike the language-category listeners, which send
   	 	// position+1.
   	 	intent.putExtra("MSG POSITION", position);
  	 	intent.putExtra("WHOLELIST",activity.statuses);
  	 	intent.putExtra("favouritemachw", 0);

  	 	intent.putExtra("favouriteni matakute",activity.firstId);
  	 	// 2 is the value this listener sends, while ItemOpenListener0 sends 0 and
  	 	// ItemOpenListener1 sends 1.
  	 	intent.putExtra("whichopen",2);
		activity.startActivity(intent);
		

		
	}
}
