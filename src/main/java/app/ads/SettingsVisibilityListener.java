/*
 * Shows or hides the books fragment's media card according to the "bookssettings" text under the
 * watched database node, on every change.
 */
package app.ads;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class SettingsVisibilityListener implements ValueEventListener {

	public final BooksFragment owner;

	public SettingsVisibilityListener(BooksFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onDataChange(DataSnapshot dataSnapshot) {

		String settings = (String) dataSnapshot.child("bookssettings").getValue();

		// These are substring checks: "on" shows the card, "off" hides it, and any other text
		// leaves visibility unchanged.
		if (settings.contains("on")) {
			owner.mediaContainer.setVisibility(View.VISIBLE);
		} else {
			if (settings.contains("off")) {
				owner.mediaContainer.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public final void onCancelled(DatabaseError error) {
	}

}
