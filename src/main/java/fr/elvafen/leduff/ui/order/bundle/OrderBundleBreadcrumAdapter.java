/*
 * Feeds a horizontal breadcrumb of bundle steps, with one row per header child. The constructor
 * and updateChildren copy both lists into the adapter's own lists, so changes to the caller's
 * lists appear only after updateChildren. For each row, onBindViewHolder compares the child's name
 * with the full ordered child list through isCurrent and wasCurrent, and Holder.bind turns those
 * two flags into a drawable and a label. getCurrentPosition gives the fragment its scroll target.
 */
package fr.elvafen.leduff.ui.order.bundle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.mvp.model.Children;

import java.util.ArrayList;
import java.util.List;

public class OrderBundleBreadcrumAdapter extends RecyclerView.Adapter<OrderBundleBreadcrumAdapter.Holder> {

    /**
     * Declared as an inner (non-static) class so that bind can read the adapter's mContext.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.circle_view)
        View view_circle;
        @Nullable
        @BindView(R.id.tv)
        TextView name;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A red circle and a visible label mark the active step (isCurrent true, wasCurrent
         * false). Otherwise the row shows a check icon when wasCurrent is true and a grey circle
         * when it is false. The label text is set only in the red case and is hidden in every
         * other case.
         */
        public void bind(String name, boolean isCurrent, boolean wasCurrent) {
            if(this.name != null){
                this.name.setVisibility(isCurrent && isCurrent && !wasCurrent ? View.VISIBLE : View.INVISIBLE);
            }

            if(isCurrent && !wasCurrent){
                view_circle.setBackground(ContextCompat.getDrawable(mContext,R.drawable.circle_red_inner_white));
                if(this.name != null){
                    this.name.setText(name);
                }
            }
            else{
                view_circle.setBackground(ContextCompat.getDrawable(mContext,wasCurrent ? R.drawable.ic_check_circle : R.drawable.circle_grey_inner_white));
            }
        }
    }

    private   final static int VIEW_TYPE_TOP    = 0;
    private   final static int VIEW_TYPE_MIDDLE = 1;
    private   final static int VIEW_TYPE_BOTTOM = 2;
    private final String TAG = OrderBundleBreadcrumAdapter.class.getSimpleName();
    private final List<Children> mChildrensInHeader = new ArrayList<>();
    private final List<Children> mChildrens = new ArrayList<>();
    private final Context mContext;

    public OrderBundleBreadcrumAdapter(Context context, List<Children> childrensInHeader, List<Children> childrens) {
        mChildrensInHeader.addAll(childrensInHeader);
        mChildrens.addAll(childrens);
        mContext = context;
    }

    public void updateChildren(List<Children> childrensInHeader, List<Children> childrens) {
        mChildrensInHeader.clear();
        mChildrens.clear();
        mChildrensInHeader.addAll(childrensInHeader);
        mChildrens.addAll(childrens);
        notifyDataSetChanged();
    }

    @Override
    public OrderBundleBreadcrumAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        switch (viewType) {
            case VIEW_TYPE_TOP : {
                view = LayoutInflater.from(mContext).inflate(R.layout.row_breadcrum_first, parent, false);
                break;
            }
            case VIEW_TYPE_MIDDLE : {
                view = LayoutInflater.from(mContext).inflate(R.layout.row_breadcrum, parent, false);
                break;
            }
            case VIEW_TYPE_BOTTOM : {
                view = LayoutInflater.from(mContext).inflate(R.layout.row_breadcrum_last, parent, false);
                break;
            }
            default: {
                view = LayoutInflater.from(mContext).inflate(R.layout.row_breadcrum, parent, false);
            }
        }
        return new Holder(view);
    }

    @Override
    public int getItemViewType(int position) {

        // The position 0 check runs first, so a single-item list uses the first-row layout. For n
        // items, position n-1 gets the last-row layout.
        if(position == 0){
            return VIEW_TYPE_TOP;
        }
        else if(position == mChildrensInHeader.size() - 1 )
        {
            return VIEW_TYPE_BOTTOM;
        }
        else
        {
            return VIEW_TYPE_MIDDLE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OrderBundleBreadcrumAdapter.Holder holder, int position) {
        // Rows are matched to the full child list by name.
        String bundleTemplateId = mChildrensInHeader.get(position).getName();
        holder.bind(mChildrensInHeader.get(position).getName(), isCurrent(bundleTemplateId), wasCurrent(bundleTemplateId));
    }

    @Override
    public int getItemCount() {
        return mChildrensInHeader.size();
    }

    /**
     * Scans from the end and returns one more than the index of the last child flagged current, or
     * 0 when no child is current. Example: four children with only index 1 current give 4, then 3,
     * then return 2. The index refers to the full child list, not to the header rows.
     */
    public int getCurrentPosition(){

        int position = mChildrens.size();

        for(int i = mChildrens.size() - 1 ; i >= 0 ; i--){
            if(mChildrens.get(i).isCurrent()){
                return position;
            }
            position--;
        }
        return position;
    }

    /**
     * Returns true when the child just before the first child with this name is flagged current.
     * Example: with A current, then B, then C, the result is true for B and false for A and C. An
     * unknown name gives false.
     */
    private boolean isCurrent(String name){

        boolean wasCurrent = false;
        for (int i = 0; i < mChildrens.size(); i++) {
            if (mChildrens.get(i).getName().equals(name)) {
                return wasCurrent;
            }
            wasCurrent = mChildrens.get(i).isCurrent();
        }
        return false;
    }

    /**
     * The flag stays true once any earlier child is current. At the matching name, the method
     * returns true if no earlier child was current or if this child is itself current. Example:
     * with A current, then B, then C, the result is true for A and false for B and C. An unknown
     * name gives false.
     */
    private boolean wasCurrent(String name){
        boolean wasCurrent = false;
        boolean isCurrent = false;
        for (int i = 0; i < mChildrens.size(); i++) {
            if (mChildrens.get(i).getName().equals(name)) {
                return !isCurrent || mChildrens.get(i).isCurrent();
            }
            if (!isCurrent) {
                isCurrent = mChildrens.get(i).isCurrent();
            } else {
                isCurrent = true;
            }

        }
        return false;
    }
}
