/*
 * Lists the status texts of one category from the Kannad_status table. onCreate builds a custom
 * white action-bar title, then copies and opens the database. It reads every row whose cat_id
 * equals the "MSG POSITION" extra, keeping ids and statuses as parallel lists. statuses is shown
 * through a ShayariTextAdapter, and a ShayariItemClickListener built with this activity handles
 * taps once the lists and firstId exist; the up button closes the activity.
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

import app.category.ShayariItemClickListener;
import app.category.ShayariTextAdapter;
import app.category.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;

public class B8 extends Activity {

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
    	// The tint is applied only when getIdentifier finds a system id called "up", since it
    	// returns 0 otherwise.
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
        
    	// The int form of setDisplayOptions sets all flags at once, here only DISPLAY_SHOW_CUSTOM,
    	// so the following calls re-enable the up arrow and home area and must run after it.
    	actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    	actionBar.setCustomView(myTitle);
    	actionBar.setDisplayHomeAsUpEnabled(true);
    	actionBar.setDisplayShowHomeEnabled(true);
    	actionBar.setHomeButtonEnabled(true);
		
		dbHelper = new DatabaseHelper(this);
		// A copy failure is just logged; execution continues to openDatabase and the query.
		try {
			dbHelper.copyDatabaseFromAssets();
		} catch (IOException e) {
			e.printStackTrace();
		}
		dbHelper.openDatabase();
		
		Bundle bundle = getIntent().getExtras();
		// When the key is absent, getInt returns 0; when the intent has no extras, bundle is null.
		int position = bundle.getInt("MSG POSITION");
		// The category number is quoted into the WHERE clause, e.g. 4 becomes cat_id='4'. The
		// static DatabaseHelper.database is read here, so this line depends on openDatabase having
		// run first.
		Cursor getResults = DatabaseHelper.database.rawQuery("SELECT * FROM " + "Kannad_status" + " WHERE " + "cat_id" + "='" +position + "'", null);
		while(getResults.moveToNext()){
			// Reading column 1 into ids and column 2 into statuses per row keeps both lists
			// aligned by index.
			ids.add(getResults.getString(1));
			statuses.add(getResults.getString(2));
		}
		getResults.close();
		// With zero rows, ids.get(0) throws IndexOutOfBoundsException; a first id "10" gives
		// firstId 10, and non-numeric text throws NumberFormatException.
		firstId = Integer.parseInt(ids.get(0));

		ShayariTextAdapter shayariAdapter = new ShayariTextAdapter(this, statuses);
		listView.setAdapter(shayariAdapter);
		listView.setOnItemClickListener(new ShayariItemClickListener(this));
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
		// The up button ends the activity, and the true return stops further handling; other items
		// reach the superclass.
		if (id == android.R.id.home){  
             finish();  
             return true;  
         }
		return super.onOptionsItemSelected(item);
	}
}
