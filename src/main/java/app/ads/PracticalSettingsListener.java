/*
 * Turns each value of the mediasettings node into the practical files card's visibility, reading
 * the practicalssettings child as a string.
 */
package app.ads;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

// Shows or hides the media card of the practical files screen from the stored setting.
public final class PracticalSettingsListener implements ValueEventListener {
    public final PracticalFilesFragment fragment;
    public PracticalSettingsListener(PracticalFilesFragment fragment) {
    this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String returnValue = (String)snapshot.child("practicalssettings").getValue();
        // These are substring tests with "on" checked first: "on" shows the card, "off" hides it,
        // and any other value keeps the current visibility.
        if (returnValue.contains("on")){
            fragment.mediaContainer.setVisibility(View.VISIBLE);
        }
        else if (returnValue.contains("off")){
            fragment.mediaContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
