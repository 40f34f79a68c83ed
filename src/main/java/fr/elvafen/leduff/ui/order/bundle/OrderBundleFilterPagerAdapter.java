/*
 * Gives the ViewPager one OrderBundleProductFragment per available filter, or a single unfiltered
 * page when the filter list is null. Every page gets the same cart, store, category, component and
 * time-slot values. Only the filter code and the tab title change with the position.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.elvafen.leduff.mvp.model.AvailableFilter;

import java.util.List;

public class OrderBundleFilterPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "OrderBundleFilterPagerAdapter";

    private Context mContext;
    private String mStoreId;
    private String mCartId;
    private String mBundleNo;
    private String mBundleComponentId;
    private String mTimeSlotBegin;
    private String mTimeSlotEnd;
    private List<AvailableFilter> mFilters;

    public OrderBundleFilterPagerAdapter(FragmentManager manager, Context context, String storeId, String cartId, String bundleNo, String componentId, String timeSlotBegin, String timeSlotEnd, List<AvailableFilter> availableFilters) {
        super(manager);

        this.mCartId = cartId;
        this.mStoreId = storeId;
        this.mContext = context;
        this.mFilters = availableFilters;
        this.mBundleNo = bundleNo;
        this.mTimeSlotEnd = timeSlotEnd;
        this.mTimeSlotBegin = timeSlotBegin;
        this.mBundleComponentId = componentId;
    }

    @Override
    public int getCount() {
        // Null filters mean one page. Three filters give three pages, and an empty list gives zero
        // pages.
        return (mFilters != null) ? mFilters.size() : 1;
    }

    @Override
    public Fragment getItem(int position) {
        // With null filters, the single page gets a null filter code. Otherwise the page uses the
        // filter at its position; for example, position 1 uses mFilters.get(1).getCode().
        if (mFilters == null)
            return OrderBundleProductFragment.newInstance(mCartId, mStoreId, mTimeSlotBegin, mTimeSlotEnd, mBundleNo, mBundleComponentId, null);
        else
            return OrderBundleProductFragment.newInstance(mCartId, mStoreId, mTimeSlotBegin, mTimeSlotEnd, mBundleNo, mBundleComponentId, mFilters.get(position).getCode());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The single unfiltered page has an empty title; the fragment hides the tab row in that
        // case.
        return (mFilters != null) ? mFilters.get(position).getName() : "";
    }
}
