package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import whats.status.shayari.B4;
import whats.status.shayari.DetailActivity;

public class ItemOpenListener3 implements AdapterView.OnItemClickListener
{
	public final B4 activity;
	public ItemOpenListener3(B4 a)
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
   	 	intent.putExtra("MSG POSITION", position);
  	 	intent.putExtra("WHOLELIST",activity.statuses);
  	 	intent.putExtra("favouriteni matakute",activity.firstId);
  	 	// whichopen is 3 here; each ItemOpenListener sends its own number, 0 through 6.
  	 	intent.putExtra("whichopen",3);
		activity.startActivity(intent);
		
	}
}
