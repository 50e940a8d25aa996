package com.example.masrofibuyers.ui.utility;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when scrolling comes within visibleThreshold of the end, only after the
 * previous load has grown the list.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 2;
    // The current offset index of data you have loaded
    private int currentPage = 1;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Page index restored by resetState: a search reloads page 1, so paging goes on from there
    private int startingPageIndex = 1;
    /**
     * A total that is not a multiple of this is read as a short last page: 20 items can load more,
     * 25 cannot.
     */
    private int itemsPerPage = 10;
    private  GridLayoutManager gridLayoutManager;

    public EndlessRecyclerViewScrollListener(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = gridLayoutManager.getItemCount();

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // Only full pages are assumed to have more data after them.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount && (totalItemCount % itemsPerPage) == 0) {
            currentPage++;
            onLoadMore(currentPage);
            // Blocks further requests until the item count grows again.
            loading = true;
        }
    }

    /**
     * Call when the list is cleared, so the count comparison starts again from zero.
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    public abstract void onLoadMore(int page);
}
