/*
 * Turns each value of the mediasettings node into the notes card's visibility, reading the
 * notessettings child as a string and writing to the fragment's mediaContainer.
 */
package app.ads;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

// Shows or hides the media card of the notes screen from the stored setting.
public final class NotesSettingsListener implements ValueEventListener {
   public final NotesFragment fragment;
   public NotesSettingsListener(NotesFragment fragment){
       this.fragment=fragment;
   }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String returnValue = (String)snapshot.child("notessettings").getValue();
        // These are substring tests with "on" checked first: "on" shows the card, "off" hides it,
        // and a value containing neither leaves it as it was.
        if (returnValue.contains("on")){
            fragment.mediaContainer.setVisibility(View.VISIBLE);
        }
        else if (returnValue.contains("off")){
            fragment.mediaContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing, so a cancelled listen keeps the last visibility.
     */
    @Override
    public void onCancelled(DatabaseError error) {

    }
}
