/*
 * Binds products to rows showing image, name, price and quantity, and can report a product marked
 * unavailable. A null ProductInterface puts every row in a display-only mode with the unavailable
 * control hidden. A non-null one wires that control to call back with the product and its index in
 * the current list.
 */
package com.example.masrofibuyers.ui.adapters.product;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.masrofibuyers.R;
import com.example.masrofibuyers.databinding.ProductItemBinding;
import com.example.masrofibuyers.models.product.Product;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    private ArrayList<Product> list;
    private ProductInterface productInterface;

    public ProductAdapter(ProductInterface productInterface) {
        this.productInterface = productInterface;
    }

    public void setList(ArrayList<Product> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductItemBinding binding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        ProductItemBinding binding;

        public ProductViewHolder(@NonNull ProductItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @SuppressLint({"DefaultLocale", "RestrictedApi"})
        void bind(Product model) {
            try {
                // The image string holds either a drawable resource id as digits or a location for
                // Picasso. Any exception here, including a non-numeric or null string, falls
                // through to the Picasso load, which shows the placeholder until the image
                // arrives.
                int image = Integer.parseInt(model.getImage());
                binding.productItemIvImage.setImageResource(image);
            } catch (Exception e) {
                Picasso.get().load(model.getImage()).placeholder(R.drawable.placeholder).into(binding.productItemIvImage);
            }

            binding.productItemTvName.setText(model.getName());
            binding.productItemTvPrice.setText(String.format("%.2f", model.getPrice()) + " د.ج");
            binding.productItemTvQuantity.setText("x" + model.getQuantity());

            // The callback is fixed for the adapter's lifetime, so every row takes the same
            // branch, and a recycled row never needs the icon's visibility or the gravity
            // restored.
            if (productInterface == null) {
                binding.productItemIvUnavailable.setVisibility(View.GONE);
                binding.productItemTvQuantity.setGravity(Gravity.CENTER);
            } else {
                binding.productItemIvUnavailable.setOnClickListener(view -> {
                    // The index is found at click time with indexOf, giving the first element
                    // equal to model in the list currently set.
                    productInterface.onProductUnavailableClicked(model, list.indexOf(model));
                });
            }
        }
    }
}
