/*
 * Generic RecyclerView adapter over a list of models that leaves holder creation and binding to
 * subclasses. A single layout id or an ItemLayoutProvider picks each row's layout, view type and
 * span. An optional ExtraViewProvider supplies a second view per row. onCreateViewHolder wraps
 * that view with the content in a SwipeMenuLayout, and onBindViewHolder binds it before the
 * subclass binds the item. The items list is shared state that the mutators change and then report
 * through the matching notify calls.
 */
package com.sr.common.widget.xrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class  BaseRecyclerAdapter<Model> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * Starts empty so that a null list in the constructor still gives a usable adapter. A non-null
     * list passed in is kept as the same reference, not copied, so changes made through the
     * adapter also change the caller's list.
     */
    protected List<Model> items = new ArrayList<>();
    protected LayoutInflater inflater;
    /**
     * Read only when itemProvider is null; the provider constructors set it to -1.
     */
    private int layoutId;
    private ItemLayoutProvider<Model> itemProvider;
    private ExtraViewProvider extraViewProvider;

    public BaseRecyclerAdapter(Context context, List<Model> items, int layoutId) {
        this.context = context;
        if (items != null) {
            this.items = items;
        }
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    public BaseRecyclerAdapter(Context context, List<Model> items, ItemLayoutProvider<Model> itemProvider) {
        this(context, items, -1);
        this.itemProvider = itemProvider;
    }

    public BaseRecyclerAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    public BaseRecyclerAdapter(Context context, ItemLayoutProvider<Model> itemProvider) {
        this(context, null, -1);
        this.itemProvider = itemProvider;
    }

    public void setExtraViewProvider(ExtraViewProvider extraViewProvider) {
        this.extraViewProvider = extraViewProvider;
    }

    public Model getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Without a provider every row reports type 0, so all rows share one layout.
        if (itemProvider != null)
            return itemProvider.getItemType(position, getItem(position));
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root;
        // The view type from getItemViewType is mapped back to a layout through the provider;
        // otherwise layoutId is inflated for every type.
        if (itemProvider != null)
            root = inflater.inflate(itemProvider.getItemLayout(viewType), parent, false);
        else
            root = inflater.inflate(layoutId, parent, false);
        if (extraViewProvider != null) {
            View v = extraViewProvider.createExtraView(context, viewType);
            if (v != null) {
                // wrap the item view and its extra view in a swipeable container
                SwipeMenuLayout menuLayout = new SwipeMenuLayout(context);
                menuLayout.setContentView(root);
                menuLayout.setMenuView(v);
                root = menuLayout;
            }
        }
        RecyclerView.ViewHolder holder = createItemViewHolder(viewType, root);
        // Subclasses may return null to get a CachedViewHolder around the root, which may be the
        // swipe wrapper.
        if (holder == null)
            holder = new CachedViewHolder(root);
        return holder;
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(int viewType, View root);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only rows built with an extra view are SwipeMenuLayout instances, so plain rows skip the
        // extra binding; the subclass binds the item in both cases.
        if (holder.itemView instanceof SwipeMenuLayout) {
            SwipeMenuLayout menuLayout = (SwipeMenuLayout) holder.itemView;
            if (extraViewProvider != null)
                extraViewProvider.bindExtraView(menuLayout.getMenuView(), getItem(position), position);
        }
        bindItemViewHolder(holder, getItem(position), position);
    }

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, Model data, int pos);

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Full-span flags matter only for staggered grids. The provider decides per layout
        // position, and without a provider no row spans the full width.
        final int pos = holder.getLayoutPosition();
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (itemProvider != null) {
                layoutParams.setFullSpan(itemProvider.isFullSpan(pos));
            } else {
                layoutParams.setFullSpan(false);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof XRecyclerView) {
            XRecyclerView xRecyclerView = (XRecyclerView) recyclerView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Captured once at attach time; a layout manager that is not a GridLayoutManager
            // passes spanCount 0 to the provider's getSpanSize.
            final int spanCount = layoutManager instanceof GridLayoutManager
                    ? ((GridLayoutManager) layoutManager).getSpanCount() : 0;
            xRecyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (itemProvider != null)
                        return itemProvider.getSpanSize(position, spanCount);
                    return 1;
                }
            });
        }
    }

    public void replaceItems(List<? extends Model> items) {
        // A null or empty list leaves the current items untouched rather than clearing them.
        if (items == null || items.size() <= 0)
            return;
        // Copying first lets callers pass getItems() itself, since clearing items would otherwise
        // empty the source before addAll reads it.
        List<Model> copy = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(copy);
        notifyDataSetChanged();
    }

    public void addItems(List<? extends Model> data) {
        if (data == null || data.size() <= 0)
            return;
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public List<Model> getItems() {
        return items;
    }

    public void insertItem(int index, Model data) {
        // Out-of-range indexes are clamped: with 3 items, index -2 inserts at 0 and index 7
        // appends at 3.
        if (index < 0)
            index = 0;
        if (index > items.size())
            index = items.size();
        items.add(index, data);
        notifyItemInserted(index);
    }

    public void addItem(Model data) {
        items.add(data);
        notifyItemInserted(items.size() - 1);
    }

    public void removeItem(int pos) {
        // No clamping here, so an invalid pos makes List.remove throw before any notification.
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public interface ItemLayoutProvider<M> {
        int getItemLayout(int type);

        int getItemType(int pos, M model);

        boolean isFullSpan(int pos);

        int getSpanSize(int position, int spanCount);
    }

    public interface ExtraViewProvider<M> {
        View createExtraView(Context context, int type);

        void bindExtraView(View v, M data, int pos);
    }
}
