/*
 * Firebase Realtime Database listener that copies string children of one snapshot into Prefs,
 * using the SplashScreen as the context for each save. The link is saved first, then three groups
 * (notes, books, practical), each of which reads six children and then saves them. Nothing else
 * reads the values here, and onCancelled does nothing.
 */
package app.ads;

import com.pelvarex.dpharma2ndyear.SplashScreen;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import storage.Prefs;

// Stores the link and the notes, books and practical entries.
public final class SplashRemoteConfigCallback implements ValueEventListener {
    public final SplashScreen screen;

    public SplashRemoteConfigCallback(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }


    /**
     * Errors are ignored, so a cancelled read writes nothing to Prefs.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
    }

    /**
     * Runs for each snapshot the listener receives and calls Prefs.save nineteen times, once for
     * the link and six times per group.
     */
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
                // A missing child makes getValue return null, which is cast and passed on
                // unchanged; a non-string value, such as a number Firebase returns as a Long,
                // makes the String cast throw ClassCastException and stops the saves that follow.
                Prefs.save((String) snapshot.child("link").getValue(), "link", this.screen);
                // Notes group: each child name matches the Prefs key its value is saved under
                // below.
                String mediaImageNotes = (String) snapshot.child("notes_media_image").getValue();
                String primaryNotes = (String) snapshot.child("notes_primary").getValue();
                String bodyNotes = (String) snapshot.child("notes_body").getValue();
                String statusNotes = (String) snapshot.child("notes_status").getValue();
                String buttonNotes = (String) snapshot.child("notes_button").getValue();
                String mediaLinkNotes = (String) snapshot.child("notes_medialink").getValue();
                Prefs.save(mediaImageNotes, "notes_media_image", this.screen);
                Prefs.save(primaryNotes, "notes_primary", this.screen);
                Prefs.save(bodyNotes, "notes_body", this.screen);
                Prefs.save(statusNotes, "notes_status", this.screen);
                Prefs.save(buttonNotes, "notes_button", this.screen);
                Prefs.save(mediaLinkNotes, "notes_medialink", this.screen);
                // Books group, read into locals first and then saved in a second pass, in the same
                // way as the notes group.
                String mediaImageBooks = (String) snapshot.child("books_media_image").getValue();
                String primaryBooks = (String) snapshot.child("books_primary").getValue();
                String bodyBooks = (String) snapshot.child("books_body").getValue();
                String statusBooks = (String) snapshot.child("books_status").getValue();
                String buttonBooks = (String) snapshot.child("books_button").getValue();
                String mediaLinkBooks = (String) snapshot.child("books_medialink").getValue();
                Prefs.save(mediaImageBooks, "books_media_image", this.screen);
                Prefs.save(primaryBooks, "books_primary", this.screen);
                Prefs.save(bodyBooks, "books_body", this.screen);
                Prefs.save(statusBooks, "book_status", this.screen);
                Prefs.save(buttonBooks, "books_button", this.screen);
                Prefs.save(mediaLinkBooks, "books_medialink", this.screen);
                // Practical group; the order of the reads differs from the order of the saves,
                // which has no effect because each value goes to its own key.
                String mediaImagePractical = (String) snapshot.child("practical_media_image").getValue();
                String primaryPractical = (String) snapshot.child("practical_primary").getValue();
                String bodyPractical = (String) snapshot.child("practical_body").getValue();
                String buttonPractical = (String) snapshot.child("practical_button").getValue();
                String statusPractical = (String) snapshot.child("practical_status").getValue();
                String mediaLinkPractical = (String) snapshot.child("practical_medialink").getValue();
                Prefs.save(mediaImagePractical, "practical_media_image", this.screen);
                Prefs.save(primaryPractical, "practical_primary", this.screen);
                Prefs.save(bodyPractical, "practical_body", this.screen);
                Prefs.save(statusPractical, "practical_status", this.screen);
                Prefs.save(buttonPractical, "practical_button", this.screen);
                Prefs.save(mediaLinkPractical, "practical_medialink", this.screen);
    }
}
