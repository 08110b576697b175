/*
 * Supplies nine category fragments to a ViewPager and batches the fragment changes of each update
 * pass into one FragmentTransaction. The pager calls startUpdate, then instantiateItem and
 * destroyItem for pages entering and leaving its window, then finishUpdate, which commits the
 * batch at once. Each fragment is tagged from the pager's view id and its position. destroyItem
 * therefore only detaches a fragment, and a later instantiateItem finds it by tag and reattaches
 * it. setPrimaryItem moves the menu and user-visible hints to the fragment currently in front.
 */
package app.category;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class CategoryPagerAdapter extends PagerAdapter {
    public FragmentTransaction curTransaction = null;
    public Fragment currentPrimaryItem = null;
    public final FragmentManager fragmentManager;

    public CategoryPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /**
     * Builds the tag a page's fragment is stored under. For example, view id 5 and position 2 give
     * android:switcher:5:2, so tags stay distinct per pager and per page.
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public int getCount() {
        // This must match cases 0 to 8 in instantiateItem; any other position leaves fragment null.
        return 9;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // getView stays null until the pending transaction has run, so a page only matches its
        // view after finishUpdate commits.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // A repeat call with the current fragment falls through without touching any hints.
        if (fragment != this.currentPrimaryItem) {
            if (this.currentPrimaryItem != null) {
                this.currentPrimaryItem.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragment tags embed the container id, so the pager must have one.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // One transaction collects every change from instantiateItem and destroyItem until
        // finishUpdate commits it.
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }
        String tag = makeFragmentName(container.getId(), position);
        Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
        // A fragment found by tag, such as one that destroyItem detached earlier, is reattached
        // rather than rebuilt, so it keeps its state.
        if (fragment != null) {
            this.curTransaction.attach(fragment);
        } else {
            // Positions 0 to 8 map in order to the English, Hindi, Marathi, Punjabi, Gujarati,
            // Tamil, Telugu, Kannada and Bangla fragments.
            switch (position) {
                case 0:
                    fragment = new EnglishCategoryFragment();
                    break;
                case 1:
                    fragment = new HindiCategoryFragment();
                    break;
                case 2:
                    fragment = new MarathiCategoryFragment();
                    break;
                case 3:
                    fragment = new PunjabiCategoryFragment();
                    break;
                case 4:
                    fragment = new GujaratiCategoryFragment();
                    break;
                case 5:
                    fragment = new TamilCategoryFragment();
                    break;
                case 6:
                    fragment = new TeluguCategoryFragment();
                    break;
                case 7:
                    fragment = new KannadaCategoryFragment();
                    break;
                case 8:
                    fragment = new BanglaCategoryFragment();
                    break;
                default:
                    fragment = null;
                    break;
            }
            // The fragment goes into the pager's own view under the same tag the lookup above
            // used, so a later pass can find it.
            this.curTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), position));
        }
        // Non-primary pages start with menu and visibility hint off, so that setPrimaryItem alone
        // decides which page shows them.
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The operation joins the same pending transaction, created here if instantiateItem has not
        // already done so.
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }
        // The fragment is detached, not removed: it stays in the manager under its tag with its
        // state kept, and only its view is torn down.
        this.curTransaction.detach((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (this.curTransaction != null) {
            // commitNowAllowingStateLoss runs the changes synchronously and does not throw if the
            // activity's state was already saved. Clearing the field makes the next pass open a
            // fresh transaction.
            this.curTransaction.commitNowAllowingStateLoss();
            this.curTransaction = null;
        }
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, and restoreState ignores any state it is given.
        return null;
    }
}
