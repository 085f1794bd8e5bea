/*
 * Turns a list of models into RecyclerView rows, leaving holder creation and binding to the
 * subclass through createViewHolder and bindItem. A row's view type comes from the optional
 * LayoutProvider, or is 0 without one. onCreateViewHolder inflates either the single layout id or
 * the provider's layout for that type, and wraps it in a SwipeMenuLayout when the menu handler
 * supplies a menu view. The same provider sets grid span sizes and staggered full-span rows. The
 * item mutators change the shared list and then send the matching notify call.
 */
package com.jess.arms.widget.xrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<Model> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so item operations work when a constructor gets null. A non-null list passed in
     * is kept by reference, so edits through the adapter also change the caller's list.
     */
    protected List<Model> items = new ArrayList<>();

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Read only when no layout provider is set; the provider constructors store -1 here.
     */
    private int layoutId;
    private LayoutProvider<Model> layoutProvider;
    private SwipeMenuHandler swipeMenuHandler;

    public interface LayoutProvider<Model> {
        int getLayoutId(int viewType);

        boolean isFullSpan(int position);

        int getSpanSize2(int position, int spanCount);

        int getItemViewType2(int position, Model model);
    }

    public interface SwipeMenuHandler<Model> {
        View createMenuView(Context context, int viewType);

        void bindMenuView(View menuView, Model model, int position);
    }

    public ItemListAdapter(Context context, List<Model> items, int layoutId) {
        this.context = context;
        if (items != null) {
            this.items = items;
        }
        this.inflater = LayoutInflater.from(this.context);
        this.layoutId = layoutId;
    }

    public ItemListAdapter(Context context, List<Model> items, LayoutProvider<Model> layoutProvider) {
        // Passes -1 because layout ids come from the provider in this mode.
        this(context, items, -1);
        this.layoutProvider = layoutProvider;
    }

    public ItemListAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    public ItemListAdapter(Context context, LayoutProvider<Model> layoutProvider) {
        this(context, null, -1);
        this.layoutProvider = layoutProvider;
    }

    public void setSwipeMenuHandler(SwipeMenuHandler swipeMenuHandler) {
        this.swipeMenuHandler = swipeMenuHandler;
    }

    public Model getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (layoutProvider != null) {
            return layoutProvider.getItemViewType2(position, getItem(position));
        }
        // Without a provider every row has type 0, so one layout serves all rows.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (layoutProvider != null) {
            view = inflater.inflate(layoutProvider.getLayoutId(viewType), parent, false);
        } else {
            view = inflater.inflate(layoutId, parent, false);
        }

        // Wrap the item in a swipe layout when a menu view is supplied
        if (swipeMenuHandler != null) {
            View menuView = swipeMenuHandler.createMenuView(context, viewType);
            // A null menu view leaves that row unwrapped, so swipe menus can be limited to some
            // view types.
            if (menuView != null) {
                SwipeMenuLayout swipeMenuLayout = new SwipeMenuLayout(context);
                swipeMenuLayout.setContentView(view);
                swipeMenuLayout.setMenuView(menuView);
                view = swipeMenuLayout;
            }
        }

        RecyclerView.ViewHolder viewHolder = createViewHolder(viewType, view);
        // Subclasses may return null to fall back to a plain SparseViewHolder around the possibly
        // wrapped view.
        if (viewHolder == null) {
            viewHolder = new SparseViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The menu is bound before bindItem. Rows created without a menu view skip this because
        // their itemView is not a SwipeMenuLayout.
        if (holder.itemView instanceof SwipeMenuLayout) {
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.itemView;
            if (swipeMenuHandler != null) {
                swipeMenuHandler.bindMenuView(swipeMenuLayout.getMenuView(), getItem(position), position);
            }
        }

        bindItem(holder, getItem(position), position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Applies only under a StaggeredGridLayoutManager. Without a provider, false resets
        // recycled views that were full span.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (layoutProvider != null) {
                lp.setFullSpan(layoutProvider.isFullSpan(position));
            } else {
                lp.setFullSpan(false);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof XRecyclerView) {
            XRecyclerView xRecyclerView = (XRecyclerView) recyclerView;

            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            // Read once when attached, and 0 for any manager other than GridLayoutManager. For
            // example, a 3-column grid passes 3 to getSpanSize2.
            final int spanCount = (manager instanceof GridLayoutManager) ? ((GridLayoutManager) manager).getSpanCount() : 0;

            xRecyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (layoutProvider != null) {
                        return layoutProvider.getSpanSize2(position, spanCount);
                    } else {
                        // Each item takes one span when there is no provider.
                        return 1;
                    }
                }
            });
        }
    }

    public abstract RecyclerView.ViewHolder createViewHolder(int viewType, View itemView);

    public abstract void bindItem(RecyclerView.ViewHolder holder, Model item, int position);

    public void replaceItems(List<? extends Model> items) {
        // A null or empty list is ignored, so this cannot clear the adapter; clearItems does that.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void addItems(List<? extends Model> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            // Notifies the whole set, not just the appended range.
            notifyDataSetChanged();
        }
    }

    public List<Model> getItems() {
        // Returns the live list, so callers that change it directly must send their own notify
        // call.
        return items;
    }

    public void insertItem(int position, Model item) {
        // Out-of-range positions are clamped: -2 becomes 0, and with 5 items 9 becomes 5, which
        // appends.
        if (position < 0) {
            position = 0;
        }
        if (position > items.size()) {
            position = items.size();
        }
        this.items.add(position, item);
        notifyItemInserted(position);
    }

    public void addItem(Model item) {
        this.items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void removeItem(int position) {
        // Not clamped: an invalid position throws from List.remove before any notification.
        this.items.remove(position);
        notifyItemRemoved(position);
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }
}
