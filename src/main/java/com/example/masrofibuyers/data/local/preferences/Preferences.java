/*
 * Stores one Buyer as a Gson JSON string under the key "buyer" in the private SharedPreferences
 * file also named "buyer", and rebuilds it from that string on read. A single lazily created
 * instance holds the Application context that both operations use.
 */
package com.example.masrofibuyers.data.local.preferences;

import android.app.Application;
import android.content.SharedPreferences;

import com.example.masrofibuyers.models.buyer.Buyer;
import com.google.gson.Gson;

public class Preferences implements PreferencesInterface {
    
    private static Preferences instance;
    private Application application;
    private static final String BUYER_PREFERENCES = "buyer";
    
    private Preferences(Application application){
        this.application = application;
    }

    /**
     * The Application argument is used only by the call that creates the instance, and every later
     * call returns that instance unchanged.
     */
    public static Preferences getInstance(Application application){
        if(instance == null){
            synchronized(Preferences.class){
                if(instance == null){
                    instance = new Preferences(application);
                }
            }
        }
        return instance;
    }

    @Override
    public void storeBuyer(Buyer buyer) {
        // A null buyer writes nothing, so any Buyer stored earlier stays in place.
        if(buyer != null){
            SharedPreferences sp = application.getSharedPreferences(BUYER_PREFERENCES, Application.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            Gson gson = new Gson();
            String json = gson.toJson(buyer);
            editor.putString("buyer", json);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a following getBuyer() already sees the new JSON.
            editor.apply();
        }
    }

    @Override
    public Buyer getBuyer() {
        SharedPreferences sp = application.getSharedPreferences(BUYER_PREFERENCES, Application.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("buyer", null);
        // Null means no Buyer has been stored yet.
        if(json == null){
            return null;
        }
        return gson.fromJson(json, Buyer.class);
    }


}
