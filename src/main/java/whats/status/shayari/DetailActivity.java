/*
 * Shows a list of status texts from the launching intent in a ViewPager, one per page, with
 * buttons to step, jump to a random page, copy, share and toggle a favourite flag. onCreate reads
 * the extras, opens the database through DatabaseHelper, builds the pager and sets the starting
 * button visibility and favourite icon; the database must be open before any favourite query runs.
 * A page-change listener then keeps the counter, currentIndex, statusId, the button visibility and
 * the favourite icon in step with the visible page. The favourite flag is read and written through
 * the static DatabaseHelper.database, in the row whose status_id equals favOffset plus the page
 * position. Interstitial ads are shown on back, on Up and after a run of page changes, and banner
 * and interstitial ads are only requested when online.
 */
package whats.status.shayari;

import app.common.network.util.ConnectivityHelper;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.category.FragmentBannerAdListener;
import app.category.DatabaseHelper;
import app.category.StatusPagerAdapter;
import app.category.NoOpPageChangeListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class DetailActivity extends Activity implements View.OnClickListener{

	public ActionBar actionBar;

	/**
     * The pager widget that shows one status per page and allows swiping between them.
     */
    public ViewPager viewPager;
    public Button previousButton;
    public StatusPagerAdapter pagerAdapter;
    /**
     * Replaced in onCreate by the list from the "WHOLELIST" extra; every index used by the pager,
     * the buttons and the counter refers to this list.
     */
    public ArrayList<String> statusList = new ArrayList<String>();
    public Context context = this;
    /**
     * tableIndex picks from tableNames. currentIndex follows the pager's current page. statusId is
     * favOffset + page position, so with favOffset 100 and page 4 the favourite queries target
     * status_id 104.
     */
    public int tableIndex, statusId, currentIndex,favOffset;
    public TextView counterView;
    /**
     * Indexed by tableIndex from the "whichopen" extra, so the order of the entries decides which
     * table each index opens. An index outside 0..8 throws ArrayIndexOutOfBoundsException.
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

	public DatabaseHelper dbHelper;
	public Button nextButton, copyButton, randomButton, shareButton, favButton;
	/**
	 * Read in onCreate and used only to place the share dialog.
	 */
	public int screenWidth, screenHeight;

	/**
	 * Plays the bounce animation resource on the tapped button, with its timing replaced by a
	 * decaying oscillation.
	 */
	public final void animateView(View v) {
		Animation anim;
		anim = AnimationUtils.loadAnimation(DetailActivity.this, R.anim.bounce);
		anim.setInterpolator(new BounceInterpolator(0.2, 20));
		v.startAnimation(anim);
	}

	/**
	 * Maps animation time t to 1 - e^(-t/amplitude)*cos(frequency*t), an oscillation around 1 that
	 * dies out, so the view overshoots and settles.
	 */
	public class BounceInterpolator implements android.view.animation.Interpolator {
		public double mAmplitude = 1;
		public double mFrequency = 10;

		public BounceInterpolator(double amplitude, double frequency) {
			mAmplitude = amplitude;
			mFrequency = frequency;
		}

		@Override
		public float getInterpolation(float time) {
			// With amplitude 0.2 and frequency 20, t=0 gives 0; at t≈0.157, 20t=π and cos=-1,
			// giving 1+e^-0.785≈1.46, an overshoot; at t=1, e^-5 is about 0.007, so the result is
			// close to 1.
			return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
		}
	}

	public InterstitialAd interstitialAd;

	// Loads a fresh interstitial ad so it is ready when it is shown.
	public void loadInterstitialAd() {
		try
		{  
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd = new InterstitialAd(DetailActivity.this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial));
			interstitialAd.loadAd(adRequest);
		}
		catch (Exception e)
		{

		}

	}

	/**
	 * Shows the ad only when online and fully loaded, and does not load a new one. Any exception,
	 * including one from an ad that was never created, is logged instead of propagated.
	 */
	public void showInterstitialAd()
	{
		if(ConnectivityHelper.isOnline(getBaseContext()))
		{
			try 
			{
				if (interstitialAd.isLoaded()) 
				{
					interstitialAd.show();
				}
			} catch (Exception e) 
			{
				Log.e("Exception", "Exception"+e);
			}
		}
	}

	@Override
	public void onBackPressed() 
	{
		showInterstitialAd();
		// The ad is requested before super finishes the activity, so the back press still closes
		// the screen whether or not an ad appears.
		super.onBackPressed();
	}

	
	/**
	 * adCounter counts page selections since the last ad. Because the check runs before the
	 * increment, an ad is attempted on every eleventh selection: selections 1 to 10 raise the
	 * counter from 0 to 10, and the 11th finds 10 and resets it.
	 */
	public int adCounter = 0, adThreshold = 10;
	
	@Override
	public void onClick(View v) {

		// Each branch compares the exact view instance, so only the buttons found in onCreate
		// match.
		if(v==nextButton){

			animateView(v);

			previousButton.setVisibility(View.VISIBLE);

			// Already on the last page: the pager is pinned to the last index and next is hidden.
			if(currentIndex >= statusList.size() -1)
			{
				viewPager.setCurrentItem(statusList.size() -1);
				nextButton.setVisibility(View.INVISIBLE);
			}
			else
			{
				currentIndex++;
				// setCurrentItem also triggers onPageSelected, which sets currentIndex, statusId,
				// the counter and the icon again for the new page.
				viewPager.setCurrentItem(currentIndex);

				if(currentIndex >= statusList.size() -1)
				{
					nextButton.setVisibility(View.INVISIBLE);
				}
			}

		}

		if(v==previousButton){

			animateView(v);

			nextButton.setVisibility(View.VISIBLE);

			// Mirror of the next branch: at index 0 the pager is pinned to page 0 and previous is
			// hidden.
			if(currentIndex <= 0)
			{
				viewPager.setCurrentItem(0);
				previousButton.setVisibility(View.INVISIBLE);
			}
			else
			{
				currentIndex--;
				viewPager.setCurrentItem(currentIndex);

				if(currentIndex <= 0)
				{
					previousButton.setVisibility(View.INVISIBLE);
				}	
			}
		}

		if(v==copyButton){

			animateView(v);
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);	
			// Uses the pager's current item rather than currentIndex, so the copied text is always
			// the page on screen, trimmed of leading and trailing whitespace.
			clipboard.setText(statusList.get(viewPager.getCurrentItem()).toString().trim());
			Toast.makeText(DetailActivity.this, "Status Copied", Toast.LENGTH_SHORT).show();

		}

		if(v==favButton){

			animateView(v);

			// A match means this status exists with favourite 0, so it is not yet a favourite.
			String get = "SELECT * FROM "+tableNames[tableIndex]+" WHERE status_id='"+statusId+"' AND favourite='"+0+"'";
			Cursor c = DatabaseHelper.database.rawQuery(get, null);
			if(c.getCount()>=1)
			{
				favButton.setBackgroundResource(R.drawable.fav);

				// The WHERE clause also requires favourite 0, so only rows that are not yet
				// favourites change.
				String update = "UPDATE "+tableNames[tableIndex]+" SET favourite='"+1+"' WHERE status_id='"+statusId+"' AND favourite='"+0+"'";
				DatabaseHelper.database.execSQL(update);
				Toast.makeText(DetailActivity.this, "Added to favourite", Toast.LENGTH_SHORT).show();
			}

			else
			{
				favButton.setBackgroundResource(R.drawable.unfav);
				// Only reached when no row with favourite 0 matched. It clears the flag on rows
				// that have favourite 1.
				String update = "UPDATE "+tableNames[tableIndex]+" SET favourite='"+0+"' WHERE status_id='"+statusId+"' AND favourite='"+1+"'";
				DatabaseHelper.database.execSQL(update);
				Toast.makeText(DetailActivity.this, "Removed from favourite", Toast.LENGTH_SHORT).show();
			}
			c.close();
		}

		if(v==randomButton){
			animateView(v);
			// Picks a uniform index from 0 to size-1; with 5 statuses nextInt(5) returns 0..4. The
			// page listener then updates the counter, buttons and icon.
			int min = 0 ;
			int max = statusList.size() - 1;

			Random r = new Random();
			int i1 = r.nextInt(max - min + 1) + min;
			viewPager.setCurrentItem(i1);
		}

		if(v==shareButton){

			animateView(v);
			// Choice 0 appends a store link built from this app's package name, and choice 1
			// shares the bare text.
			String[] stringArray =  {"Share with app link","Share without app link"};
			final ArrayAdapter<String> adapter = new ArrayAdapter<String>(DetailActivity.this, android.R.layout.select_dialog_item, stringArray);
			AlertDialog.Builder builder = new AlertDialog.Builder(DetailActivity.this);
			builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Log.e("Selected Item", String.valueOf(which));


					if(which==0){

						Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
						shareIntent.setType("text/plain");
						shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n"+statusList.get(viewPager.getCurrentItem()).toString()+"\n\nFor More Status Install Below App\nhttps://play.google.com/store/apps/details?id="+getPackageName());
						startActivity(Intent.createChooser(shareIntent, "Choose One"));	
					}

					if(which==1){

						Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
						shareIntent.setType("text/plain");
						shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n"+statusList.get(viewPager.getCurrentItem()).toString());
						startActivity(Intent.createChooser(shareIntent, "Choose One"));
					}

				}
			});

			AlertDialog dialog = builder.create();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
			// With TOP|LEFT gravity, x and y are offsets from the top-left corner, so the dialog
			// opens a quarter of the screen width in and a fifth of the height down.
			wmlp.gravity = Gravity.TOP | Gravity.LEFT;
			wmlp.x = screenWidth/4;   //x position
			wmlp.y = screenHeight/5;   //y position
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();

		}
		// When called with a null view, offers the same two share choices, but the intent is
		// limited to one target package and the chooser title is the shared text itself.
		if(v==null)
		{
			String[] stringArray =  {"Share with app link","Share without app link"};
			final ArrayAdapter<String> adapter = new ArrayAdapter<String>(DetailActivity.this, android.R.layout.select_dialog_item, stringArray);
			AlertDialog.Builder builder = new AlertDialog.Builder(DetailActivity.this);
			builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Log.e("Selected Item", String.valueOf(which));


					if(which==0){

						Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
						shareIntent.setType("text/plain");
						shareIntent.setPackage("com.whatsapp");
						shareIntent.putExtra(Intent.EXTRA_TEXT, "\n"+statusList.get(viewPager.getCurrentItem()).toString()+"\n\nFor More Shayari Install Below App\nhttps://play.google.com/store/apps/details?id="+getPackageName());
						startActivity(Intent.createChooser(shareIntent, "\n"+statusList.get(viewPager.getCurrentItem()).toString()+"\n\nFor More Shayari Install Below App\nhttps://play.google.com/store/apps/details?id="+getPackageName()));

					}   

					if(which==1){

						Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
						shareIntent.setType("text/plain");
						shareIntent.setPackage("com.whatsapp");
						shareIntent.putExtra(Intent.EXTRA_TEXT,"\n"+statusList.get(viewPager.getCurrentItem()).toString());
						startActivity(Intent.createChooser(shareIntent, "\n"+statusList.get(viewPager.getCurrentItem()).toString()));
					}

				}
			});

			AlertDialog dialog = builder.create();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
			wmlp.gravity = Gravity.TOP | Gravity.LEFT;
			wmlp.x = screenWidth/4;   //x position
			wmlp.y = screenHeight/5;   //y position
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// Fullscreen is set before setContentView so the layout is drawn without the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Intent i1 = getIntent();
		// The "favouritemachw" extra picks the layout: 0 gives R.layout.c, and any other value
		// gives R.layout.fc. getExtras() must be non-null here.
		int id = i1.getExtras().getInt("favouritemachw");

		if(id==0)
		{
			setContentView(R.layout.c);	
		}
		else
		{
			setContentView(R.layout.fc);	
		}
		
		if(ConnectivityHelper.isOnline(getBaseContext()))
		{
			try
			{
				// The banner is created in code and added into this container.
				// FragmentBannerAdListener receives the container, and any exception while
				// building it is dropped.
				final RelativeLayout wrapper = (RelativeLayout) findViewById(R.id.statusShayariWorldEarningAdsBanner);
				final AdView mAdView = new AdView(this);
				mAdView.setAdSize(AdSize.SMART_BANNER);
				mAdView.setAdUnitId(getResources().getString(R.string.Banner));
				wrapper.addView(mAdView);
				final AdRequest adRequest = new AdRequest.Builder().build();
				// Set the AdListener.
				mAdView.setAdListener(new FragmentBannerAdListener(this, wrapper));
				mAdView.loadAd(adRequest);
			}
			catch(Exception e)
			{

			}
			// The interstitial is only preloaded when online, so offline no InterstitialAd is
			// created at this point.
			loadInterstitialAd();
		}
		
		
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();

		counterView = (TextView) findViewById(R.id.counter);
		previousButton = (Button) findViewById(R.id.prev);
		copyButton = (Button) findViewById(R.id.copy);
		nextButton = (Button) findViewById(R.id.next);
		randomButton = (Button) findViewById(R.id.button1);
		shareButton = (Button) findViewById(R.id.btnshare);
		favButton = (Button) findViewById(R.id.fav);

		actionBar = getActionBar();
		// Looks up the platform's "up" view id, and when found tints its drawable white. A result
		// of 0 means no such id, and tinting is skipped.
		int titleId = getResources().getIdentifier("up", "id", "android");
		if (titleId > 0)
		{
			ImageView titleImage = (ImageView) findViewById(titleId);
			titleImage.getDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP );
		}

		// A centred TextView with the asset font and a shadow replaces the default action-bar
		// title through DISPLAY_SHOW_CUSTOM.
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
		dbHelper = new DatabaseHelper(DetailActivity.this);

		try {
			// The copy runs before openDatabase. A failed copy is only printed, and opening is
			// still attempted.
			dbHelper.copyDatabaseFromAssets();
		} catch (IOException e) {

			e.printStackTrace();
		}

		dbHelper.openDatabase();

		Intent i = getIntent();
		tableIndex = i.getExtras().getInt("whichopen");
		// These extras must all be present: the list shown, the starting page, and favOffset used
		// to derive statusId.
		statusList = i.getExtras().getStringArrayList("WHOLELIST");
		int position = i.getExtras().getInt("MSG POSITION");
		favOffset = i.getExtras().getInt("favouriteni matakute");

		viewPager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new StatusPagerAdapter(DetailActivity.this, statusList);
		viewPager.addOnPageChangeListener(new NoOpPageChangeListener());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(position);
		// The counter is 1-based, so page 0 of 25 shows "1/25".
		counterView.setText((position+1)+"/"+statusList.size());
  		counterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
  		counterView.setShadowLayer(4, 2, 2, Color.parseColor("#000000"));

		counterView.setTypeface(font);
		
		statusId = favOffset + position;


		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		copyButton.setOnClickListener(this);
		randomButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		favButton.setOnClickListener(this);

		currentIndex = position;

		// Hides next on the last page and previous on the first; a one-item list hides both.
		if(position >= statusList.size() -1)
		{
			nextButton.setVisibility(View.INVISIBLE);
		}

		if(position <= 0)
		{
			previousButton.setVisibility(View.INVISIBLE);
		}

		// Same query as the favourite button: a row with favourite 0 means not a favourite, so the
		// unfav icon is shown.
		String get = "SELECT * FROM "+tableNames[tableIndex]+" WHERE status_id='"+statusId+"' AND favourite='"+0+"'";
		Cursor c = DatabaseHelper.database.rawQuery(get, null);
		if(c.getCount()>=1)
		{
			favButton.setBackgroundResource(R.drawable.unfav);
		}
		else
		{
			favButton.setBackgroundResource(R.drawable.fav);
		}
		c.close();
		
		
		

		
		// This single listener is the one that keeps state in step with the page, and it runs for
		// swipes as well as for button-driven setCurrentItem calls.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageSelected(int position) {
				
				// Show an interstitial after every few page changes
				if(adCounter == adThreshold)
				{
					adCounter = 0;
					
					if(ConnectivityHelper.isOnline(getBaseContext()))
					{
						try 
						{
							if (interstitialAd.isLoaded()) 
							{
								// After showing, a new interstitial is loaded right away so the
								// next threshold has one ready.
								interstitialAd.show();
								loadInterstitialAd();
							}
						} catch (Exception e) 
						{
							Log.e("Exception", "Exception"+e);
						}
					}
				}
				else
				{
					adCounter++;
				}
				
				// The counter, statusId and currentIndex are derived from the selected position
				// before the visibility and favourite checks that use them.
				counterView.setText((position+1)+"/"+statusList.size());
				statusId = favOffset + position;
				currentIndex = position;



				if(position >= statusList.size() -1)
				{
					nextButton.setVisibility(View.INVISIBLE);
				}
				else
				{
					nextButton.setVisibility(View.VISIBLE);
				}

				if(currentIndex <= 0)
				{
					viewPager.setCurrentItem(0);
					previousButton.setVisibility(View.INVISIBLE);
				}
				else
				{
					previousButton.setVisibility(View.VISIBLE);
				}

				// Reads the favourite flag of the newly selected status so the icon matches before
				// the user taps it.
				String get = "SELECT * FROM "+tableNames[tableIndex]+" WHERE status_id='"+statusId+"' AND favourite='"+0+"'";
				Cursor c = DatabaseHelper.database.rawQuery(get, null);

				if(c.getCount()>=1)
				{
					favButton.setBackgroundResource(R.drawable.unfav);
				}
				else
				{
					favButton.setBackgroundResource(R.drawable.fav);
				}
				c.close();
			}
		});
	
	
	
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
			// Up behaves like back: an ad is attempted, then the activity finishes.
			showInterstitialAd();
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
	public void onPause() {
		super.onPause();
	}

}
