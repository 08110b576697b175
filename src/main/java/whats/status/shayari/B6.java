/*
 * Lists the status texts of one category from the tamil_status table. onCreate sets a custom white
 * title in the action bar, then copies and opens the database. It reads the rows whose cat_id
 * matches the "MSG POSITION" extra into the parallel public lists ids and statuses. statuses backs
 * a ShayariTextAdapter, and item taps are handed to an ItemOpenListener5 built with this activity
 * once the lists and firstId are set; the up button finishes the activity.
 */
package whats.status.shayari;

import android.app.ActionBar;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.category.ItemOpenListener5;
import app.category.ShayariTextAdapter;
import app.category.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;

public class B6 extends Activity {

	public ActionBar actionBar;
	public ListView listView;
	public ArrayList<String> statuses = new ArrayList<String>();
	public ArrayList<String> ids = new ArrayList<String>();
	public int firstId;
	
	public DatabaseHelper dbHelper;
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.b123456789);
		
		listView = (ListView)findViewById(R.id.listView1);
		
		actionBar = getActionBar();
		
    	// Tint the action bar's up indicator white
    	int actionBarTitleId = getResources().getIdentifier("up", "id", "android");
    	// A result of 0 means no system view id named "up" exists, and the white tint is then
    	// skipped.
    	if (actionBarTitleId > 0) {
    	    ImageView titleImage = (ImageView) findViewById(actionBarTitleId);
    	    titleImage.getDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
    	}
    	
    	TextView myTitle = new TextView(getApplicationContext());
    	RelativeLayout.LayoutParams params = new       RelativeLayout.LayoutParams(
    	LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	
    	myTitle.setLayoutParams(params);           
    	myTitle.setText(getResources().getString(R.string.app_name));
    	myTitle.setTextColor(Color.parseColor("#FFFFFF"));
    	myTitle.setGravity(Gravity.CENTER);
    	myTitle.setTypeface(Typeface.createFromAsset(getAssets(), "font.ttf"));
    	myTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        myTitle.setShadowLayer(4, 2, 2, Color.parseColor("#000000"));
        
    	// Passing an int to setDisplayOptions clears every other display flag, so home-as-up and
    	// the home area are switched back on by the calls that follow, and they must stay after
    	// it.
    	actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    	actionBar.setCustomView(myTitle);
    	actionBar.setDisplayHomeAsUpEnabled(true);
    	actionBar.setDisplayShowHomeEnabled(true);
    	actionBar.setHomeButtonEnabled(true);
		
		dbHelper = new DatabaseHelper(this);
		// If copying fails, the stack trace is printed and opening and querying go ahead anyway.
		try {
			dbHelper.copyDatabaseFromAssets();
		} catch (IOException e) {
			e.printStackTrace();
		}
		dbHelper.openDatabase();
		
		Bundle bundle = getIntent().getExtras();
		// A missing key yields 0 from Bundle.getInt, but the intent must carry extras at all, or
		// bundle is null.
		int position = bundle.getInt("MSG POSITION");
		// The category number is placed inside quotes, e.g. 5 becomes cat_id='5'.
		// DatabaseHelper.database is a static field used after openDatabase, which fixes the order
		// of these two steps.
		Cursor getResults = DatabaseHelper.database.rawQuery("SELECT * FROM " + "tamil_status" + " WHERE " + "cat_id" + "='" +position + "'", null);
		while(getResults.moveToNext()){
			// Each row adds column 1 to ids and column 2 to statuses, keeping the lists the same
			// length and aligned.
			ids.add(getResults.getString(1));
			statuses.add(getResults.getString(2));
		}
		getResults.close();
		// An empty result makes ids.get(0) throw IndexOutOfBoundsException; a first id of "42"
		// sets firstId to 42, while non-numeric text throws NumberFormatException.
		firstId = Integer.parseInt(ids.get(0));

		ShayariTextAdapter shayariAdapter = new ShayariTextAdapter(this, statuses);
		listView.setAdapter(shayariAdapter);
		listView.setOnItemClickListener(new ItemOpenListener5(this));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.actionbar_button, menu);
		return super.onCreateOptionsMenu(menu);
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
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Only the up button is handled here, by closing the activity and returning true; all
		// other items go to the superclass.
		if (id == android.R.id.home){  
             finish();  
             return true;  
         }
		return super.onOptionsItemSelected(item);
	}
}
