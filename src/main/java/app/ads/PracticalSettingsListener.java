package app.ads;

import android.view.View;

import database.ValueListener;
import snapshots.Snapshot;

// Shows or hides the media card of the practical files screen from the stored setting.
public final class PracticalSettingsListener implements ValueListener {
    public final PracticalFilesFragment fragment;
    public PracticalSettingsListener(PracticalFilesFragment fragment) {
    this.fragment = fragment;
    }

    @Override
    public void onDataChange(Snapshot w) {
        // Reads "practicalssettings" under the same "mediasettings" reference the notes screen
        // uses. Matching is by contains, and a value with neither word changes nothing.
        String returnValue = (String)w.child("practicalssettings").getValue();
        if (returnValue.contains("on")){
            fragment.mediaContainer.setVisibility(View.VISIBLE);
        }
        else if (returnValue.contains("off")){
            fragment.mediaContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelled() {

    }
}
