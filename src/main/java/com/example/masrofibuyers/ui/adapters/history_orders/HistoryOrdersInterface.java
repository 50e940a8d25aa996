/*
 * Callback through which the history list reports the Order whose row was opened.
 */
package com.example.masrofibuyers.ui.adapters.history_orders;

import com.example.masrofibuyers.models.order.Order;

public interface HistoryOrdersInterface {
    void onOrderClicked(Order order);
}
