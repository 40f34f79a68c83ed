/*
 * Turns the nested answers of the first NavigationAnswer into swipeable pages. Each nested entry
 * becomes one page, and its first NavigationNode supplies both the category id and the tab title.
 * The same CartBundle is handed to every page fragment, so all pages work on one shared cart.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import fr.elvafen.leduff.mvp.model.CartBundle;
import fr.elvafen.leduff.mvp.model.NavigationAnswer;
import fr.elvafen.leduff.mvp.model.NavigationNode;

import java.util.List;

public class OrderPagerAdapter extends FragmentPagerAdapter
{
  
  private static final String TAG = "OrderPagerAdapter";
  
  private Context               mContext;
  private CartBundle            mCartBundle;
  private List<NavigationAnswer> mNavigationAnswers;
  
  public OrderPagerAdapter( FragmentManager fm, Context context, CartBundle cartBundle, List<NavigationAnswer> navigationAnswers )
  {
    super( fm );
    mContext = context;
    mCartBundle = cartBundle;
    mNavigationAnswers = navigationAnswers;
  }
  
  @Override
  public int getCount( )
  {
    // Returns zero when the list is null or empty, or when its first answer has no nested list, so
    // the pager then shows no pages.
    if ( ( mNavigationAnswers != null ) && ( mNavigationAnswers.size( ) > 0 ) && ( mNavigationAnswers.get( 0 ).getNavigationAnswers( ) != null ) )
    {
      return mNavigationAnswers.get( 0 ).getNavigationAnswers( ).size( );
    }
    else
    {
      return 0;
    }
  }
  
  @Override
  public Fragment getItem( int position )
  {
    // Position indexes the first answer's nested list; each entry needs at least one node.
    if ( mNavigationAnswers.get( 0 ).getNavigationAnswers( ).get( position ).isSubCategory( ) )
    {
      return OrderSubCategoryFragment.newInstance( mCartBundle, mNavigationAnswers.get( 0 ).getNavigationAnswers( ).get( position ).getNavigationNodes( ).get( 0 ).getCategoryId( ) );
    }
    else
    {
      return OrderProductFragment.newInstance( mCartBundle, mNavigationAnswers.get( 0 ).getNavigationAnswers( ).get( position ).getNavigationNodes( ).get( 0 ).getCategoryId( ) );
    }
  }
  
  @Override
  public CharSequence getPageTitle( int position )
  {
    // The title is the name of the same first node that supplies getItem's category id.
    return mNavigationAnswers.get( 0 ).getNavigationAnswers( ).get( position ).getNavigationNodes( ).get( 0 ).getName( );
  }
}
