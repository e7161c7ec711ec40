package app.ads;

import android.view.View;

public final class SettingsVisibilityListener implements w9.l_2 {

	public final BooksFragment owner;

	public SettingsVisibilityListener(BooksFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void a(m2.w_2 dataSnapshot) {

		String settings = (String) dataSnapshot.a("bookssettings").d();

		// "on" is checked first, so a value containing both shows the container. A value with
		// neither leaves it unchanged.
		if (settings.contains("on")) {
			owner.mediaContainer.setVisibility(View.VISIBLE);
		} else {
			if (settings.contains("off")) {
				owner.mediaContainer.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public final void b() {
	}

}
