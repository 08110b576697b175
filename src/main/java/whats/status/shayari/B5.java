/*
 * Lists the status texts of one category from the gujarati_status table. onCreate styles the
 * action bar with a custom white title, then copies and opens the database. It fills the public
 * lists ids and statuses in step from rows whose cat_id equals the "MSG POSITION" extra. statuses
 * feeds a ShayariTextAdapter, and taps go to an ItemOpenListener4 that is given this activity only
 * after both lists and firstId are filled; the up button closes the activity.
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

import app.category.ItemOpenListener4;
import app.category.ShayariTextAdapter;
import app.category.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;

public class B5 extends Activity {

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
    	// getIdentifier returns 0 when no system id named "up" exists, so the tint is skipped in
    	// that case.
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
        
    	// setDisplayOptions(int) replaces every display flag with DISPLAY_SHOW_CUSTOM alone, so
    	// the three calls after it must come later to turn home-as-up and the home area back on.
    	actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    	actionBar.setCustomView(myTitle);
    	actionBar.setDisplayHomeAsUpEnabled(true);
    	actionBar.setDisplayShowHomeEnabled(true);
    	actionBar.setHomeButtonEnabled(true);
		
		dbHelper = new DatabaseHelper(this);
		// A failed copy is only logged; the database is still opened and queried.
		try {
			dbHelper.copyDatabaseFromAssets();
		} catch (IOException e) {
			e.printStackTrace();
		}
		dbHelper.openDatabase();
		
		Bundle bundle = getIntent().getExtras();
		// Bundle.getInt returns 0 when the key is absent, so a missing extra selects category 0;
		// getExtras itself must not be null.
		int position = bundle.getInt("MSG POSITION");
		// The int is quoted into the SQL text, so position 3 gives WHERE cat_id='3'. The query
		// reads the static DatabaseHelper.database, which is why it runs after openDatabase.
		Cursor getResults = DatabaseHelper.database.rawQuery("SELECT * FROM " + "gujarati_status" + " WHERE " + "cat_id" + "='" +position + "'", null);
		while(getResults.moveToNext()){
			// Column 1 goes to ids and column 2 to statuses, so index i of each list comes from
			// the same row; column 0 is not read.
			ids.add(getResults.getString(1));
			statuses.add(getResults.getString(2));
		}
		getResults.close();
		// At least one row must match, or ids.get(0) throws IndexOutOfBoundsException. An id of
		// "17" gives firstId 17, and non-numeric text throws NumberFormatException.
		firstId = Integer.parseInt(ids.get(0));

		ShayariTextAdapter shayariAdapter = new ShayariTextAdapter(this, statuses);
		listView.setAdapter(shayariAdapter);
		listView.setOnItemClickListener(new ItemOpenListener4(this));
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
		// This is the up button enabled in onCreate; returning true marks the tap handled, and
		// every other item falls through to the default handling.
		if (id == android.R.id.home){  
             finish();  
             return true;  
         }
		return super.onOptionsItemSelected(item);
	}
}
