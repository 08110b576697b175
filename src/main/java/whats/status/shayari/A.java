package whats.status.shayari;

import app.common.network.util.ConnectivityHelper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.category.BannerAdListener;
import app.category.CategoryPagerAdapter;
import app.list.CategoryAdapter;
import app.list.CategoryItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * The launcher: a pager of the nine language pages, a banner when online, and a drawer listing the
 * languages, whose rows open that language's favourites.
 */
public class A extends FragmentActivity {

	/**
	 * The same order as the table list of DetailActivity and FavouriteListActivity, since a row's
	 * position is sent as the index into it.
	 */
	public String[] languages = {"English", "Hindi", "Marathi", "Punjabi", "Gujarati", "Tamil", "Telugu", "Kannada", "Bangla"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a);

		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager()));

		if (ConnectivityHelper.isOnline(getBaseContext())) {
			RelativeLayout wrapper = (RelativeLayout) findViewById(R.id.statusShayariWorldEarningAdsBanner);
			AdView mAdView = new AdView(this);
			mAdView.setAdSize(AdSize.SMART_BANNER);
			mAdView.setAdUnitId(getResources().getString(R.string.Banner));
			wrapper.addView(mAdView);
			mAdView.setAdListener(new BannerAdListener(this, wrapper));
			mAdView.loadAd(new AdRequest.Builder().build());
		}

		ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();
		for (String language : languages) {
			items.add(new CategoryItem(language));
		}
		ListView languageList = (ListView) findViewById(R.id.languageList);
		languageList.setAdapter(new CategoryAdapter(this, items, "font.ttf"));
		languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(A.this, FavouriteListActivity.class);
				intent.putExtra("favpositionhe", position);
				startActivity(intent);
			}
		});
	}
}
