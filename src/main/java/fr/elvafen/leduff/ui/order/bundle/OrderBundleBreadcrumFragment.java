/*
 * Drives a bundle order flow step by step and shows its breadcrumb. next takes the template master
 * and refreshes the breadcrumb. It then finds the child after the last one flagged current and
 * tells the hosting activity to cancel, finish, or open single or multiple product selection for
 * that child. jump flags that following child as current before calling next, which moves the flow
 * one step further. The master survives recreation through the saved state, and until the
 * breadcrumb exists the header can show a thumbnail loaded with Glide instead.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.BundleTemplateMaster;
import fr.elvafen.leduff.mvp.model.Children;
import fr.elvafen.leduff.ui.BaseFragment;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Strings;

import java.util.List;

import org.parceler.Parcels;

public class OrderBundleBreadcrumFragment extends BaseFragment {

    private static final String TAG                     = "OrderBundleBreadcrumFragment";
    private static final String BUNDLE_MEDIA_URL        = "BUNDLE_MEDIA_URL";
    private static final String BUNDLE_TEMPLATE_MASTER  = "BUNDLE_TEMPLATE_MASTER";

    /**
     * Only the media URL goes into the arguments, so a fragment built here gets its template
     * master through next or the saved state.
     */
    public static OrderBundleBreadcrumFragment newInstance(String mediaUrl){

        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_MEDIA_URL, mediaUrl);

        OrderBundleBreadcrumFragment fragment = new OrderBundleBreadcrumFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.txt_bundle_supp)
    TextView      bundleSuppTitle;
    @BindView(R.id.thumbnail)
    ImageView     thumbnail;
    @BindView(R.id.header)
    LinearLayout  header;
    @BindView(R.id.rv)
    RecyclerView  rv;
    private OrderBundleBreadcrumAdapter              mAdapter;
    private String                                   mMediaUrl;
    private BundleTemplateMaster                     mBundleTemplateMaster;
    /**
     * Header children shown in the breadcrumb; update and initAdapter reload this list from the
     * master.
     */
    private List<Children>                           mChildrens;


    @Override
    protected int currentLayout() {
        return R.layout.fragment_bundle_breadcrum;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs only on recreation: it restores the master saved in onSaveInstanceState and builds
        // an adapter for the new views.
        if(savedInstanceState != null)
        {
            mBundleTemplateMaster = Parcels.unwrap(savedInstanceState.getParcelable(BUNDLE_TEMPLATE_MASTER));
            initAdapter();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable(BUNDLE_TEMPLATE_MASTER, Parcels.wrap(mBundleTemplateMaster));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMediaUrl = getArguments().getString(BUNDLE_MEDIA_URL);
        mBundleTemplateMaster = Parcels.unwrap(getArguments().getParcelable(BUNDLE_TEMPLATE_MASTER));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // With a media URL, the thumbnail is shown and the breadcrumb waits for the first update.
        // Without one, the breadcrumb is built at once if a master is already set, and the
        // thumbnail is removed from the layout.
        if(Strings.isNotNullOrEmpty(mMediaUrl)){
            Glide.with(this).load(mMediaUrl).into(thumbnail);
            thumbnail.setVisibility(View.VISIBLE);
        }
        else
        {
            initAdapter();
            thumbnail.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Every path calls the host activity, so this fragment must be hosted by OrderBundleActivity
     * or the casts throw ClassCastException.
     */
    public void next(BundleTemplateMaster bundleTemplateMaster){

        mBundleTemplateMaster = bundleTemplateMaster;
        if(forceCancel())
        {
            ((OrderBundleActivity)getActivity()).stepCancel();
            return;
        }
        update();
        Children next = getNext();
        if(next != null)
        {
            if(Strings.isNullOrEmpty(next.getBundleTemplateId()))
            {
                ((OrderBundleActivity)getActivity()).stepFinish();
            }
            else
            {
                bundleSuppTitle.setText(next.getName());
                // A step flagged for the flow header shows the breadcrumb and hides the title
                // header; the other step type does the reverse. INVISIBLE keeps both views' space
                // in the layout.
                header.setVisibility(next.isShowInFlowHeader()? View.INVISIBLE : View.VISIBLE);
                rv.setVisibility(next.isShowInFlowHeader() ? View.VISIBLE : View.INVISIBLE);
                if(next.getBundleSelectionCriteria() == null)
                {
                    ((OrderBundleActivity)getActivity()).stepFinish();
                }
                else
                {
                    // A maximum above 1 opens multi-selection with the min and max. Otherwise
                    // single selection opens. The call after this block overrides the action
                    // visibility set here and shows the action only when a minimum of 0 exists.
                    if(next.getBundleSelectionCriteria().getMax() > 1){
                        ((OrderBundleActivity)getActivity()).stepToSelectManyProducts(next.getBundleTemplateId(), next.getBundleSelectionCriteria().getMin(), next.getBundleSelectionCriteria().getMax());
                        ((OrderBundleActivity)getActivity()).setVisibilityActionChanged(true);
                    }
                    else
                    {
                        ((OrderBundleActivity)getActivity()).stepToSelectOnProduct(next.getBundleTemplateId());
                    }
                }

                ((OrderBundleActivity)getActivity()).setVisibilityActionChanged(next.getBundleSelectionCriteria() != null && next.getBundleSelectionCriteria().getMin() == 0);
            }
        }
        else
        {
            ((OrderBundleActivity)getActivity()).stepFinish();
        }
    }

    /**
     * Example: with A current, B, C current, and D, the result is D. With no current child, the
     * result stays null. Positions come from indexOf, which uses equals, so a child equal to an
     * earlier one takes that earlier index.
     */
    public Children getNext(){
        Children next = null;

        if(mBundleTemplateMaster != null && Collections.notEmpty(mBundleTemplateMaster.getChildren()))
        {

            // The child following the last current one; none if the last child is current
            for(Children child : mBundleTemplateMaster.getChildren())
            {
                int position = mBundleTemplateMaster.getChildren().indexOf(child);

                if(child.isCurrent() && position < mBundleTemplateMaster.getChildren().size() - 1)
                {
                    next = mBundleTemplateMaster.getChildren().get(position + 1);
                    continue;
                }

                if(child.isCurrent() && position >= mBundleTemplateMaster.getChildren().size() - 1)
                {
                    next = null;
                }


            }
        }
        return next;
    }

    /**
     * Returns the template id of the last child flagged current, or null when there is no master,
     * no children or no current child.
     */
    public String getCurrentBundleId(){
        String current = null;
        if(mBundleTemplateMaster != null && Collections.notEmpty(mBundleTemplateMaster.getChildren()))
        {
            for(Children child : mBundleTemplateMaster.getChildren()){
               if(child.isCurrent()){
                   current = child.getBundleTemplateId();
               }
            }
        }
        return current;
    }

    /**
     * Returns the first child's name, or an empty string when there is no master or there are no
     * children.
     */
    public String getBundleHeadTitle(){
        if(mBundleTemplateMaster != null && Collections.notEmpty(mBundleTemplateMaster.getChildren()))
        {
            return mBundleTemplateMaster.getChildren().get(0).getName();
        }
        else
        {
            return "";
        }

    }

    /**
     * Example: with A current, then B, then C, B is flagged and next moves on to C, so step B is
     * skipped. A stays flagged, but getNext only follows the last current child.
     */
    public void jump(){
        Children child = getNext();
        if(child != null){
            child.setIsCurrent(true);
        }
        next(mBundleTemplateMaster);
    }

    public boolean isOptionOneEuro(){
        // Returns true when the displayed step title, lowercased, contains "pour 1". Returns false
        // when the view is unbound or the text is empty.
        if(bundleSuppTitle != null && Strings.isNotNullOrEmpty(bundleSuppTitle.getText().toString()) && bundleSuppTitle.getText().toString().toLowerCase().indexOf("pour 1") != -1){
            return true;
        }
        return false;
    }

    public boolean forceCancel(){
        return mBundleTemplateMaster == null || !Collections.notEmpty(mBundleTemplateMaster.getChildren());
    }

    /**
     * Must run while the view is bound, because the final scroll uses rv and the adapter. An
     * existing adapter receives the new lists. Otherwise initAdapter builds one and the thumbnail
     * is hidden so that the breadcrumb takes its place.
     */
    private void update(){

        if(mBundleTemplateMaster != null)
        {
            mChildrens = mBundleTemplateMaster.getShowInHeaderChildrens();
            if(mAdapter != null){
                mAdapter.updateChildren(mChildrens, mBundleTemplateMaster.getChildren());
            }
            else
            {
                initAdapter();
                if(thumbnail != null)
                {
                    thumbnail.setVisibility(View.GONE);
                }
            }
            rv.smoothScrollToPosition(mAdapter.getCurrentPosition());
        }
    }

    private void initAdapter(){

        if(mBundleTemplateMaster != null){

            mChildrens = mBundleTemplateMaster.getShowInHeaderChildrens();

            // Two horizontal managers are built and one is chosen. With three or fewer header
            // children, or none, the list gets the manager that cannot scroll; with four or more,
            // it gets the scrolling one.
            LinearLayoutManager scrollingManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,false);
            LinearLayoutManager nonScrollingManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,false)
            {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };

            if (rv != null)
            {
                rv.setLayoutManager(!Collections.notEmpty(mChildrens) || mChildrens.size() <= 3 ? nonScrollingManager : scrollingManager);
                rv.setNestedScrollingEnabled(true);
                mAdapter = new OrderBundleBreadcrumAdapter(getActivity(),mChildrens, mBundleTemplateMaster.getChildren());
                rv.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
