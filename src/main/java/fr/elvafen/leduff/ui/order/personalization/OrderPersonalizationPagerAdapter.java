/*
 * Supplies the product pager with one page per AvailableFilter. Every page gets the same cart,
 * store, bundle and time-slot values and differs only by its filter's code, and each tab takes its
 * label from the filter's name.
 */
package fr.elvafen.leduff.ui.order.personalization;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import fr.elvafen.leduff.mvp.model.AvailableFilter;

import java.util.List;

public class OrderPersonalizationPagerAdapter extends FragmentStatePagerAdapter {

    private final static String TAG = OrderPersonalizationPagerAdapter.class.getSimpleName();
    private Context context;
    private List<AvailableFilter> filters;
    private String cartId;
    private int bundleNo;
    private String bindleComponentId;
    private String storeId;
    private String timeSlotBegin;
    private String timeSlotEnd;

    public OrderPersonalizationPagerAdapter(FragmentManager fm, Context context, String storeId, String cartId, int bundleNo, String bindleComponentId, String timeSlotBegin, String timeSlotEnd, List<AvailableFilter> filters) {

        super(fm);
        this.cartId = cartId;
        this.storeId = storeId;
        this.context = context;
        this.filters = filters;
        this.bundleNo = bundleNo;
        this.timeSlotEnd = timeSlotEnd;
        this.timeSlotBegin = timeSlotBegin;
        this.bindleComponentId = bindleComponentId;
    }

    @Override
    public int getCount() {

        // An empty filter list gives no pages and no tabs.
        return filters.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // FragmentStatePagerAdapter calls this only when it has no saved fragment for the
        // position, so each call builds a fresh page whose list is filtered by this filter's code.
        return OrderPersonalizationProductFragment.newInstance(this.cartId, this.storeId, this.timeSlotBegin, this.timeSlotEnd, this.bundleNo, this.bindleComponentId, filters.get(position).getCode());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // TabLayout reads this through setupWithViewPager to label each tab.
        return filters.get(position).getName();
    }
}
