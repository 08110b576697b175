/*
 * Lists the favourited statuses of one language table, with the table index taken from the
 * "favpositionhe" extra. onCreate sets up the fullscreen layout and the custom action-bar title,
 * copies and opens the database, then reads column 2 of every row whose favourite is 1. With no
 * favourites the empty-message view is shown; otherwise ShayariTextAdapter displays the texts and
 * FavouriteClickListener gets the same list for item taps. The list is built only in onCreate;
 * onResume does not reload it.
 */
package whats.status.shayari;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.category.ShayariTextAdapter;
import app.category.DatabaseHelper;
import app.category.FavouriteClickListener;

import java.io.IOException;
import java.util.ArrayList;

public class FavouriteListActivity extends Activity{

	
	 public Context context = this;
	 ArrayList<String> listItems =  new ArrayList<String>();
	 ShayariTextAdapter adapter;
	 public ListView listView;
	 public DatabaseHelper dbHelper;
	 public int position;
	 /**
	  * Indexed by the "favpositionhe" extra, so each index selects the same table as the same
	  * index in DetailActivity's array.
	  */
	 public String[] tableNames = {
	    		"english_status",
	    		"hindi_status",
	    		"marathi_status",
	    		"punjabi_status",
	    		"gujarati_status",
	    		"tamil_status",
	    		"telugu_status",
	    		"Kannad_status",
	    		"bangla_status",
	    		
	    }; 
	 public ActionBar actionBar;
	 
	 public TextView emptyView;
	 
	 @Override
	 public void onBackPressed() {

			super.onBackPressed();

			
		};
	 @Override
	public void onCreate(Bundle savedInstanceState) {
		
		 super.onCreate(savedInstanceState);
		 
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 setContentView(R.layout.f);
		 
		
		 emptyView= (TextView) findViewById(R.id.goooo); 
		 
		 Intent i = getIntent();
		 // getExtras() must be non-null, and the value must be 0..8 to index tableNames.
		 position = i.getExtras().getInt("favpositionhe");
		 
		 listView = (ListView) findViewById(R.id.listView1);
		 
		 // The message is set on the empty view here, but whether it is visible is decided after
		 // the favourites are read.
		 emptyView.setText(R.string.you_can_add_your_favourite_status_here_from_next_activity); 		
			
		 actionBar = getActionBar();
			int titleId = getResources().getIdentifier("up", "id", "android");
			if (titleId > 0)
			{
				ImageView titleImage = (ImageView) findViewById(titleId);
				titleImage.getDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP );
			}
			
			TextView title = new TextView(getApplicationContext());
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			title.setLayoutParams(params);
			title.setText(getResources().getString(R.string.app_name));
			title.setTextColor(Color.parseColor("#FFFFFF"));
			title.setGravity(Gravity.CENTER);
			Typeface font = Typeface.createFromAsset(getAssets(), "font.ttf");
			title.setTypeface(font);
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			title.setShadowLayer(4, 2, 2, Color.parseColor("#000000"));
			
			actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionBar.setCustomView(title);

			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			
			 dbHelper = new DatabaseHelper(this);
		        
			 
			 
		        try
		        {
		        	// As in DetailActivity, a failed copy is only printed, and the database is
		        	// still opened.
		        	dbHelper.copyDatabaseFromAssets();
		        }
		        catch (IOException e)
		        {
		        	e.printStackTrace();
		        }
		       
		        dbHelper.openDatabase();

		        listView = (ListView) findViewById(R.id.listView1);
		        
		        
				 
			     
		        ArrayList<String> favourites = new ArrayList<String>();
		        
		        // Selects every favourite row of the chosen table in the database's natural order,
		        // so the list order follows the table's row order.
		        String getFav = "SELECT * FROM "+tableNames[position]+" WHERE favourite='"+1+"'";
		        Cursor cursorFav = DatabaseHelper.database.rawQuery(getFav,null);
		        
			        
		  		while(cursorFav.moveToNext())
		        {
		  			// Column 2 of SELECT * is taken as the status text, so this depends on the
		  			// table's column order.
		  			favourites.add(cursorFav.getString(2));	
				}
		  		cursorFav.close();
		  		
		  		
		        
		        // With no favourites the adapter and click listener are never set, and only the
		        // message shows.
		        if(favourites.size()==0)
	    		{
	    			emptyView.setVisibility(View.VISIBLE);
	    		}
		        else
		        {
		        	emptyView.setVisibility(View.GONE);
		        	 
		        	adapter = new ShayariTextAdapter(FavouriteListActivity.this,favourites);
				        listView.setAdapter(adapter);
			        
				        // The listener gets the same list the adapter shows, so list positions map
				        // directly to these texts.
				        listView.setOnItemClickListener(new FavouriteClickListener(FavouriteListActivity.this, favourites));
		        }
	}
	 
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.actionbar_button, menu);
			return super.onCreateOptionsMenu(menu);
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {

			switch (item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				// Up only finishes this activity, and no ad is shown here.
				finish();		        
				return true;
			}
			return super.onOptionsItemSelected(item);
		}
		@Override
		public void onRestart() {
			super.onRestart();
		}
		
		@Override
		public void onResume() {
			
			super.onResume();
			
		}
		
		

		@Override
		public void onPause() 
		{
			super.onPause();
		}

}
