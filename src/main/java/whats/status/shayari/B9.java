/*
 * Lists the status texts of one category from the bangla_status table. onCreate replaces the
 * action-bar title with a styled white TextView, then copies and opens the database. It collects,
 * for the category in the "MSG POSITION" extra, one id and one status text per row into the public
 * lists. statuses drives a ShayariTextAdapter, and a WholeListItemClickListener given this
 * activity receives taps after the lists and firstId are filled; the up button finishes the
 * activity.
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

import app.category.WholeListItemClickListener;
import app.category.ShayariTextAdapter;
import app.category.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;

public class B9 extends Activity {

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
    	// getIdentifier answers 0 when the "up" id is not found, and the tint step is then left
    	// out.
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
        
    	// Because setDisplayOptions(int) resets every display flag to just DISPLAY_SHOW_CUSTOM,
    	// the three calls below must follow it to bring back the up arrow and home area.
    	actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    	actionBar.setCustomView(myTitle);
    	actionBar.setDisplayHomeAsUpEnabled(true);
    	actionBar.setDisplayShowHomeEnabled(true);
    	actionBar.setHomeButtonEnabled(true);
		
		dbHelper = new DatabaseHelper(this);
		// If the asset copy throws, only the trace is printed, and the database is opened and
		// queried regardless.
		try {
			dbHelper.copyDatabaseFromAssets();
		} catch (IOException e) {
			e.printStackTrace();
		}
		dbHelper.openDatabase();
		
		Bundle bundle = getIntent().getExtras();
		// An absent key makes getInt return 0, whereas missing extras leave bundle null and fail
		// on this call.
		int position = bundle.getInt("MSG POSITION");
		// The position is inserted between quotes, so 6 produces cat_id='6'. This query uses the
		// static DatabaseHelper.database and therefore comes after openDatabase.
		Cursor getResults = DatabaseHelper.database.rawQuery("SELECT * FROM " + "bangla_status" + " WHERE " + "cat_id" + "='" +position + "'", null);
		while(getResults.moveToNext()){
			// Per row, column 1 is stored in ids and column 2 in statuses, so the same index in
			// both lists refers to one row.
			ids.add(getResults.getString(1));
			statuses.add(getResults.getString(2));
		}
		getResults.close();
		// ids.get(0) throws IndexOutOfBoundsException when the category has no rows; "25" sets
		// firstId to 25, and non-numeric text throws NumberFormatException.
		firstId = Integer.parseInt(ids.get(0));

		ShayariTextAdapter shayariAdapter = new ShayariTextAdapter(this, statuses);
		listView.setAdapter(shayariAdapter);
		listView.setOnItemClickListener(new WholeListItemClickListener(this));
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
		// Only the up button is handled here, by finishing and returning true, which marks it
		// handled; all other items go to super.onOptionsItemSelected.
		if (id == android.R.id.home){  
             finish();  
             return true;  
         }
		return super.onOptionsItemSelected(item);
	}
}
