/*
 * Lets fragments lock the host activity's drawer or individual menu items.
 */
package com.example.masrofibuyers.ui.activities.main;

public interface MainActivityInterface {
    void setDrawerLocked(boolean shouldLock);

    void setItemLocked(int itemId, boolean shouldLock);
}
