/*
 * Lists the status texts of one category from the telugu_status table. onCreate gives the action
 * bar a centred white title, then copies the asset database and opens it. It loads the rows for
 * the category named by the "MSG POSITION" extra into ids and statuses, one entry each per row. A
 * ShayariTextAdapter shows statuses, and an ItemOpenListener6 holding this activity takes item
 * taps after the lists and firstId are ready; pressing up closes the activity.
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

import app.category.ItemOpenListener6;
import app.category.ShayariTextAdapter;
import app.category.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;

public class B7 extends Activity {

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
    	// Since getIdentifier gives 0 for an unknown name, a zero id skips the tinting step.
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
        
    	// setDisplayOptions(int) overwrites all display flags, leaving only the custom view; the
    	// next three calls restore the up arrow and home area, so they have to come afterwards.
    	actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    	actionBar.setCustomView(myTitle);
    	actionBar.setDisplayHomeAsUpEnabled(true);
    	actionBar.setDisplayShowHomeEnabled(true);
    	actionBar.setHomeButtonEnabled(true);
		
		dbHelper = new DatabaseHelper(this);
		// An IOException from the copy is printed and otherwise ignored, so the open and query
		// below still run.
		try {
			dbHelper.copyDatabaseFromAssets();
		} catch (IOException e) {
			e.printStackTrace();
		}
		dbHelper.openDatabase();
		
		Bundle bundle = getIntent().getExtras();
		// getInt falls back to 0 if "MSG POSITION" is missing, while a null extras bundle throws
		// here.
		int position = bundle.getInt("MSG POSITION");
		// The position is wrapped in quotes in the query, so 2 becomes cat_id='2'. Because the
		// query uses the static DatabaseHelper.database, it follows openDatabase.
		Cursor getResults = DatabaseHelper.database.rawQuery("SELECT * FROM " + "telugu_status" + " WHERE " + "cat_id" + "='" +position + "'", null);
		while(getResults.moveToNext()){
			// Column 1 fills ids and column 2 fills statuses from the same row, so equal indexes
			// belong together.
			ids.add(getResults.getString(1));
			statuses.add(getResults.getString(2));
		}
		getResults.close();
		// No matching rows means ids.get(0) throws IndexOutOfBoundsException; "8" yields firstId
		// 8, and a non-numeric id throws NumberFormatException.
		firstId = Integer.parseInt(ids.get(0));

		ShayariTextAdapter shayariAdapter = new ShayariTextAdapter(this, statuses);
		listView.setAdapter(shayariAdapter);
		listView.setOnItemClickListener(new ItemOpenListener6(this));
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
		// A tap on the up button finishes the activity and returns true to consume it; anything
		// else is passed to the superclass.
		if (id == android.R.id.home){  
             finish();  
             return true;  
         }
		return super.onOptionsItemSelected(item);
	}
}
