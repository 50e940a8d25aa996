/*
 * Contract for saving and loading a single Buyer on the device.
 */
package com.example.masrofibuyers.data.local.preferences;

import com.example.masrofibuyers.models.buyer.Buyer;

public interface PreferencesInterface {
    public void storeBuyer(Buyer buyer);
    public Buyer getBuyer();
}
