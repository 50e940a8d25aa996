/*
 * Lists products with an image, a name and a toggle button, and sends each button click to
 * ProductsInterface with the product and its list index. One isAvailable flag, fixed at
 * construction, sets the button's colour and label for every row, so each adapter shows one group
 * of products. showProgress lets the caller swap a row's button for a progress indicator while it
 * handles the click.
 */
package com.example.masrofibuyers.ui.adapters.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.masrofibuyers.R;
import com.example.masrofibuyers.databinding.ProductItem2Binding;
import com.example.masrofibuyers.models.product.Product;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductsViewHolder> {
    private ArrayList<Product> list;
    private ProductsInterface productsInterface;
    private boolean isAvailable;

    public ProductsAdapter(ProductsInterface productsInterface, boolean isAvailable) {
        this.productsInterface = productsInterface;
        this.isAvailable = isAvailable;
    }

    public void setList(ArrayList<Product> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ProductsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductItem2Binding binding = ProductItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductsViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ProductsViewHolder extends RecyclerView.ViewHolder {
        ProductItem2Binding binding;

        public ProductsViewHolder(@NonNull ProductItem2Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bind(Product model) {
            try {
                // A digits-only image string is used as a drawable resource id. Anything that
                // fails parsing or loading goes to Picasso with a placeholder.
                int image = Integer.parseInt(model.getImage());
                binding.productIvImage.setImageResource(image);
            } catch (Exception e) {
                Picasso.get().load(model.getImage()).placeholder(R.drawable.placeholder).into(binding.productIvImage);
            }

            binding.productTvName.setText(model.getName());

            // True gives the red_500 button and false the green_500 one. Both branches set colour
            // and text, so a recycled row never keeps the previous row's look.
            if (isAvailable) {
                binding.productBtnAvailable.setBackgroundColor(binding.getRoot().getResources().getColor(R.color.red_500));
                binding.productBtnAvailable.setText("غير متوفر");
            } else {
                binding.productBtnAvailable.setBackgroundColor(binding.getRoot().getResources().getColor(R.color.green_500));
                binding.productBtnAvailable.setText("متوفر");
            }

            binding.productBtnAvailable.setOnClickListener(view -> {
                productsInterface.onProductClicked(model, list.indexOf(model));
            });
        }
    }

    /**
     * Both views are looked up inside the given row, so only that row changes, and a null view
     * does nothing. The progress indicator and the button always end in opposite visibility
     * states.
     */
    public void showProgress(View view, boolean state) {
        if (view != null) {
            view.findViewById(R.id.productProgress).setVisibility(state ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.productBtnAvailable).setVisibility(!state ? View.VISIBLE : View.GONE);
        }
    }
}
