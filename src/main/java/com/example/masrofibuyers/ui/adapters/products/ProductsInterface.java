/*
 * Callback for a product row's button, with the product and its current list index.
 */
package com.example.masrofibuyers.ui.adapters.products;

import com.example.masrofibuyers.models.product.Product;

public interface ProductsInterface {
    void onProductClicked(Product product, int position);
}
