package app.category;

import a.b.d.a.c_2;
import a.b.d.a.g;
import a.b.d.a.l;
import a.b.d.a.m;
import a.b.d.a.t;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter for nine fixed category pages. Each fragment is tagged with the pager id and
 * position so it can be found again.
 */
public class CategoryPagerAdapter extends a.b.d.h.m {
    public t curTransaction = null;
    public g currentPrimaryItem = null;
    public final l fragmentManager;

    public CategoryPagerAdapter(l fm) {
        this.fragmentManager = fm;
    }

    /**
     * For example, pager id 5 and position 2 give "android:switcher:5:2".
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override // a.b.d.h.m
    public int c() {
        // This must match cases 0 to 8 in d; any other position leaves fragment null.
        return 9;
    }

    @Override // a.b.d.h.m
    public boolean e(View view, Object object) {
        // A page belongs to a fragment when the pager's child view is that fragment's root view.
        return ((g) object).getView() == view;
    }

    @Override // a.b.d.h.m
    public void h(ViewGroup container, int position, Object object) {
        g fragment = (g) object;
        g fragment2 = this.currentPrimaryItem;
        // Only the primary page shows its menu and is marked user-visible. The previous primary is
        // switched off first.
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimaryItem = fragment;
        }
    }

    @Override // a.b.d.h.m
    public void i(ViewGroup container) {
        // -1 is View.NO_ID. Fragment tags embed the container id, so the pager must have one.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override // a.b.d.h.m
    public Object d(ViewGroup container, int position) {
        // One transaction collects every change from d and a until b commits it.
        if (this.curTransaction == null) {
            this.curTransaction = new c_2((m) this.fragmentManager);
        }
        String tag = makeFragmentName(container.getId(), position);
        // A fragment kept from earlier is looked up by tag and reused instead of being rebuilt.
        g fragment = this.fragmentManager.b(tag);
        if (fragment != null) {
            ((c_2) this.curTransaction).b(new c_2.a_2(7, fragment));
        } else {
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
            ((c_2) this.curTransaction).d(container.getId(), fragment, makeFragmentName(container.getId(), position), 1);
        }
        // Non-primary pages start with menu and visibility hint off, so that h alone decides which
        // page shows them.
        g primaryItem = this.currentPrimaryItem;
        if (fragment != primaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override // a.b.d.h.m
    public void a(ViewGroup container, int position, Object object) {
        // The operation joins the same pending transaction, created here if d has not already done
        // so.
        if (this.curTransaction == null) {
            this.curTransaction = new c_2((m) this.fragmentManager);
        }
        ((c_2) this.curTransaction).b(new c_2.a_2(6, (g) object));
    }

    @Override // a.b.d.h.m
    public void b(ViewGroup container) {
        // The batched transaction runs synchronously, then the field is cleared so the next update
        // starts a new one.
        t transaction = this.curTransaction;
        if (transaction != null) {
            c_2 backStackRecord = (c_2) transaction;
            // If field i is set, the record is already headed for the back stack, and that case
            // throws instead.
            if (!backStackRecord.i) {
                m manager = backStackRecord.a_5;
                // Execute the pending transaction right away
                if (manager.m_2 != null && !manager.s) {
                    manager.Q(true);
                    if (backStackRecord.a(manager.v, manager.w)) {
                        manager.c = true;
                        try {
                            manager.h0(manager.v, manager.w);
                        } finally {
                            // k runs even when h0 throws.
                            manager.k();
                        }
                    }
                    manager.P();
                    manager.i();
                }
                this.curTransaction = null;
                return;
            }
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
    }

    @Override // a.b.d.h.m
    public void f(Parcelable state, ClassLoader loader) {
    }

    @Override // a.b.d.h.m
    public Parcelable g() {
        // No state is saved, and f ignores any state it is given.
        return null;
    }
}
