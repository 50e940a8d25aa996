/*
 * Callback for a product flagged unavailable, with its index in the adapter's list.
 */
package com.example.masrofibuyers.ui.adapters.product;

import com.example.masrofibuyers.models.product.Product;

public interface ProductInterface {
    void onProductUnavailableClicked(Product product, int position);
}
