/*
 * Shows the products whose status is false in a two-column grid. It loads the first page when the
 * view is created and more as the user scrolls. The list lives in the parent fragment behind
 * ProductsFragmentInterface and is changed in place here before ProductsAdapter is notified. A
 * one-second pause after typing in the search box replaces the list with the first page matching
 * that name, and later pages reuse the name. Clicking a product sets its status to true and, on
 * success, moves it into the parent's available list.
 */
package com.example.masrofibuyers.ui.fragments.products.unavailable;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.masrofibuyers.databinding.FragmentUnavailableBinding;
import com.example.masrofibuyers.models.product.Product;
import com.example.masrofibuyers.ui.adapters.products.ProductsAdapter;
import com.example.masrofibuyers.ui.adapters.products.ProductsInterface;
import com.example.masrofibuyers.ui.fragments.products.ProductsFragmentInterface;
import com.example.masrofibuyers.ui.utility.EndlessRecyclerViewScrollListener;

public class UnavailableFragment extends Fragment implements ProductsInterface {

    private FragmentUnavailableBinding binding;
    private UnavailableViewModel unavailableViewModel;

    private ProductsAdapter productsAdapter;
    private GridLayoutManager productsGlm;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Assigned in onCreate only when the parent fragment implements the interface; all list reads
     * and writes below rely on it.
     */
    private ProductsFragmentInterface productsFragmentInterface;
    /**
     * Last searched text, null before any search; each later page request carries it so paging
     * stays within the filter.
     */
    private String name;

    //region Filter
    //delay in milliseconds before task is to be executed
    private long delay = 1000;
    // time in milliseconds at which text was most recently changed
    private long lastTextEdit = 0L;
    // handler used to run input watcher
    private Handler handler = new Handler();
    /**
     * Scheduled delay ms after the latest edit, since each keystroke cancels the previous run. The
     * time check just requires more than 500 ms since that edit: edited at 5000, run near 6000,
     * and 6000 > 5500 passes.
     */
    private Runnable inputFinishChecker = new Runnable() {
        public void run()
        {
            if(System.currentTimeMillis() > (lastTextEdit + delay - 500))
            {
                Editable editable = binding.unavailableSearchEtName.getText();
                name = editable == null ? null : editable.toString();
                showProgress(true);
                // A new search always fetches page 1, clears the list and refills it, so the grid
                // is redrawn in full and the scroll listener reset.
                unavailableViewModel.getProductsByStatus(name, 1).observe(getViewLifecycleOwner(), productsByStatus -> {
                    showProgress(false);
                    // A null result leaves the previous list in place; only the progress bar is
                    // hidden.
                    if(productsByStatus != null)
                    {
                        productsFragmentInterface.getUnavailableProducts().clear();
                        productsFragmentInterface.getUnavailableProducts().addAll(productsByStatus);
                        productsAdapter.notifyDataSetChanged();
                        scrollListener.resetState();
                    }
                });
            }
        }
    };
    //endregion

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getParentFragment() instanceof ProductsFragmentInterface)
            productsFragmentInterface = (ProductsFragmentInterface)getParentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager places the returned root in the container.
        binding = FragmentUnavailableBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the ViewModel is kept across configuration changes.
        unavailableViewModel = new ViewModelProvider(this).get(UnavailableViewModel.class);
        // Creates productsAdapter and productsGlm, which the observers and scroll listener below
        // need.
        initRV();

        // First unfiltered page. The insert notice covers index 0 through the list's full size,
        // reporting every row as new.
        unavailableViewModel.getProductsByStatus(null, 1).observe(getViewLifecycleOwner(), productsByStatus -> {
            showProgress(false);
            if(productsByStatus == null || productsByStatus.isEmpty()) // no data
                showEmptyText(true);
            else
            {
                productsFragmentInterface.getUnavailableProducts().addAll(productsByStatus);
                productsAdapter.notifyItemRangeInserted(0, productsFragmentInterface.getUnavailableProducts().size());
                // The search box appears only once this first page brings products.
                binding.unavailableSearchTilName.setVisibility(View.VISIBLE);
            }
        });

        // Needs productsGlm from initRV; onLoadMore forwards the page it asks for to loadNextData.
        scrollListener = new EndlessRecyclerViewScrollListener(productsGlm) {
            @Override
            public void onLoadMore(int page) {
                loadNextData(page);
            }
        };
        binding.unavailableRv.addOnScrollListener(scrollListener);

        // automation search playing a role when it is not needed to click enter and results are filtered immediately depending on user's writing without refreshing the page
        binding.unavailableSearchEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancels the pending search on every keystroke so that only the final edit
                // schedules one.
                handler.removeCallbacks(inputFinishChecker);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the time the runnable compares against, then posts the check delay ms
                // ahead.
                lastTextEdit = System.currentTimeMillis();
                handler.postDelayed(inputFinishChecker, delay);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A search still waiting for the typing to end would reach the destroyed view.
        handler.removeCallbacks(inputFinishChecker);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawn on return because the available fragment adds products to this list when it
        // marks one unavailable.
        productsAdapter.notifyDataSetChanged();
        // The empty text is not touched while the main progress bar shows, since a load is still
        // pending.
        if (binding.unavailableProgress.getVisibility() != View.VISIBLE)
            showEmptyText(productsFragmentInterface.getUnavailableProducts().isEmpty());
    }

    private void initRV()
    {
        // false here, where the available grid passes true.
        productsAdapter = new ProductsAdapter(this, false);
        binding.unavailableRv.setAdapter(productsAdapter);
        // Two columns, laid out right to left on every device because isLayoutRTL always returns
        // true.
        productsGlm = new GridLayoutManager(getContext(), 2){
            @Override
            protected boolean isLayoutRTL() {
                return true;
            }
        };
        binding.unavailableRv.setLayoutManager(productsGlm);
        productsAdapter.setList(productsFragmentInterface.getUnavailableProducts());
    }

    /**
     * Appends the requested page for the current name. No footer progress is shown first, but a
     * non-null result hides it. Start index is the new size minus the batch: 12 rows plus 6 gives
     * 18, so rows 12 to 17.
     */
    public void loadNextData(int page)
    {
        unavailableViewModel.getProductsByStatus(name, page).observe(getViewLifecycleOwner(), productsByStatus -> {
            if(productsByStatus != null)
            {
                productsFragmentInterface.getUnavailableProducts().addAll(productsByStatus);
                productsAdapter.notifyItemRangeInserted(productsFragmentInterface.getUnavailableProducts().size() - productsByStatus.size(), productsByStatus.size());
                showFooterProgress(false);
            }
        });
    }

    private void showProgress(boolean state) {
        // Shows either the full-screen progress bar or the grid, never both.
        binding.unavailableProgress.setVisibility(state? ProgressBar.VISIBLE: ProgressBar.GONE);
        binding.unavailableRv.setVisibility(state? RecyclerView.GONE: RecyclerView.VISIBLE);
    }

    private void showFooterProgress(boolean state) {
        binding.unavailableFooterProgress.setVisibility(state? ProgressBar.VISIBLE: ProgressBar.GONE);
    }

    private void showEmptyText(boolean state) {
        binding.unavailableTvEmpty.setVisibility(state? TextView.VISIBLE: TextView.GONE);
    }

    @Override
    public void onProductClicked(Product product, int position) {
        // The item view is found now so its progress indicator can be switched off when the answer
        // comes back.
        View productView = productsGlm.findViewByPosition(position);
        productsAdapter.showProgress(productView, true);
        // true sets the product's status to true; a null or false answer leaves the product in
        // this list.
        unavailableViewModel.changeProductStatus(product, true).observe(getViewLifecycleOwner(), isSuccess -> {
            productsAdapter.showProgress(productView, false);
            if(Boolean.TRUE.equals(isSuccess))
            {
                // The row is found again: an earlier product may have left the list meanwhile.
                int index = productsFragmentInterface.getUnavailableProducts().indexOf(product);
                productsFragmentInterface.getUnavailableProducts().remove(product);
                productsAdapter.notifyItemRemoved(index);
                // Added to the end of the available list without notifying that grid; it redraws
                // in its own onResume.
                productsFragmentInterface.getAvailableProducts().add(product);
                // Only shows the empty text when the list runs out; it never hides it here.
                if (productsFragmentInterface.getUnavailableProducts().isEmpty())
                    showEmptyText(true);
            }
        });
    }
}
