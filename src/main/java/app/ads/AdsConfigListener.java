/*
 * Copies six string children of a database snapshot into the shared settings store, each under the
 * same name as its child key, using the splash screen as the Context. onCancelled does nothing, so
 * a cancelled read leaves every stored setting as it was.
 */
package app.ads;

import com.pelvarex.dpharma2ndyear.SplashScreen;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import storage.Prefs;

// Stores the ad unit ids and the number of taps between interstitials from the "ads" node.
public final class AdsConfigListener implements ValueEventListener {
    public final SplashScreen screen;

    public AdsConfigListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Each cast requires the child to hold a string. A missing child gives null from getValue,
        // and SharedPreferences treats putString with null as removing the key, so Prefs.get then
        // returns "".
        Prefs.save((String) snapshot.child("openAds").getValue(), "openAds", this.screen);
        Prefs.save((String) snapshot.child("nativeAds").getValue(), "nativeAds", this.screen);
        Prefs.save((String) snapshot.child("nativeAdsnotes").getValue(), "nativeAdsnotes", this.screen);
        Prefs.save((String) snapshot.child("interstitial").getValue(), "interstitial", this.screen);
        Prefs.save((String) snapshot.child("banner").getValue(), "banner", this.screen);
        Prefs.save((String) snapshot.child("adsnumber").getValue(), "adsnumber", this.screen);
    }
}
