/*
 * Turns a list of category attributes into pager pages: one page per attribute, each a product
 * fragment for the shared cart bundle and that attribute's code, titled with the attribute's name
 * for the tab strip.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.CategoryAttribute;

import java.util.List;

public class OrderSubCategoryPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = OrderPagerAdapter.class.getSimpleName();

    private Context mContext;
    private CartBundle mCartBundle;
    private List<CategoryAttribute> mCategoryAttributes;

    public OrderSubCategoryPagerAdapter(FragmentManager fragmentManager,
                                        Context context, CartBundle cartBundle, List<CategoryAttribute> categoryAttributes) {
        super(fragmentManager);
        mContext = context;
        mCartBundle = cartBundle;
        mCategoryAttributes = categoryAttributes;
    }

    @Override
    public int getCount() {
        return mCategoryAttributes.size();
    }

    /**
     * FragmentPagerAdapter calls this only when its fragment manager holds no fragment yet for the
     * position, so each page is built once and then reused.
     */
    @Override
    public Fragment getItem(int position) {
        return OrderProductFragment.newInstance(mCartBundle, mCategoryAttributes.get(position).getCode());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategoryAttributes.get(position).getName();
    }
}
