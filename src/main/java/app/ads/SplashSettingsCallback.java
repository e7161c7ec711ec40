/*
 * Firebase listener used by SplashScreen: one snapshot supplies three values, which are saved to
 * Prefs before the next screen is chosen. If the read is cancelled, the callback does nothing, so
 * no activity is started from here.
 */
package app.ads;

import android.content.Intent;

import com.pelvarex.dpharma2ndyear.MainActivity;
import com.pelvarex.dpharma2ndyear.MyAds;
import com.pelvarex.dpharma2ndyear.SplashScreen;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import storage.Prefs;

// Stores the splash settings, then opens MyAds when the settings contain "media", otherwise MainActivity.
public final class SplashSettingsCallback implements ValueEventListener {
    public final SplashScreen screen;

    public SplashSettingsCallback(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }


    @Override
    public final void onCancelled(DatabaseError error) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
                String mediaLinkSplash = (String) snapshot.child("settings").getValue();
                String mediaImageSplash = (String) snapshot.child("media_image").getValue();
                String time = (String) snapshot.child("time").getValue();
                // The settings value is stored under the key "spleashsettings", not "settings", so
                // code that reads it must use that key.
                Prefs.save(mediaLinkSplash, "spleashsettings", this.screen);
                Prefs.save(mediaImageSplash, "media_image", this.screen);
                Prefs.save(time, "time", this.screen);
                // A substring match: for example "show_media" opens MyAds, while "off" opens
                // MainActivity.
                if (mediaLinkSplash.contains("media")) {
                    this.screen.startActivity(new Intent(this.screen.getApplicationContext(), MyAds.class));
                    // finish() removes the splash screen from the back stack, so Back does not
                    // return to it; both branches call it after starting the next activity.
                    this.screen.finish();
                } else {
                    this.screen.startActivity(new Intent(this.screen.getApplicationContext(), MainActivity.class));
                    this.screen.finish();
                }
    }
}
