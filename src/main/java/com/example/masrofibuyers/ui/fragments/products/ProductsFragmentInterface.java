/*
 * Exposes the parent fragment's available and unavailable product lists, which the child fragments
 * change in place.
 */
package com.example.masrofibuyers.ui.fragments.products;

import com.example.masrofibuyers.models.product.Product;

import java.util.ArrayList;

public interface ProductsFragmentInterface {
    ArrayList<Product> getAvailableProducts();
    ArrayList<Product> getUnavailableProducts();
}
