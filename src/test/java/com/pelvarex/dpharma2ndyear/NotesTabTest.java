/*
 * Drives MainActivity's Notes tab, whose NotesFragment is the first fragment in the frame. One
 * test stores the notes_* preferences before start, then checks the media card's texts, the six
 * subject buttons and the link button. The other test points the realtime.database system property
 * at a temporary JSON file. It then checks how the notessettings value in that file shows or hides
 * the media card.
 */
package com.pelvarex.dpharma2ndyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.NotesFragment;
import storage.Prefs;

/** The Notes tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NotesTabTest {

    /**
     * Removes the database path after each test, so a later test in the same JVM does not read
     * this test's temporary file.
     */
    @After
    public void clearDatabase() {
        System.clearProperty("realtime.database");
    }

    /**
     * setup runs create, start and resume, and idling the main looper then runs posted work, so
     * the first fragment is attached and filled before any checks.
     */
    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void notesTabShowsMediaCardAndOpensSubjectsAndLink() {
        Context app = RuntimeEnvironment.getApplication();
        // Each pair is {key, value}, and the loop hands them to Prefs.save value first, the order
        // its parameters take.
        String[][] stored = {{"notes_primary", "Primary"}, {"notes_body", "Body"}, {"notes_status", "Status"},
                {"notes_button", "Go"}, {"notes_medialink", "https://app-site.example/notes/"}};
        for (String[] pair : stored) {
            Prefs.save(pair[1], pair[0], app);
        }
        MainActivity main = start();

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof NotesFragment);
        assertEquals("Primary", text(main, R.id.main_text));
        assertEquals("Body", text(main, R.id.secondry_text));
        assertEquals("Status", text(main, R.id.status));
        assertEquals("Go", text(main, R.id.media_button));
        // buttons[i] must open screens[i]; every click is followed by reading exactly one started
        // intent from the shadow.
        int[] buttons = {R.id.bd1, R.id.bd2, R.id.bd3, R.id.bd4, R.id.bd5, R.id.bd6};
        Class<?>[] screens = {Pharmacology.class, Community.class, Biochemistry.class, Pharmacotherapeutics.class,
                Hospital.class, jurisprudence.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.media_button).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://app-site.example/notes/", link.getDataString());
    }

    @Test
    public void notesSettingShowsHidesOrLeavesMediaCard() throws Exception {
        File database = File.createTempFile("database", ".json");
        database.deleteOnExit();
        // The property is set before start, so the very first NotesFragment already reads this
        // file; deleteOnExit removes the file when the JVM ends.
        System.setProperty("realtime.database", database.getPath());
        Files.writeString(database.toPath(), "{\"mediasettings\":{\"notessettings\":\"on\"}}");
        MainActivity main = start();
        // {setting, visibility before the setting arrives, visibility after}
        Object[][] cases = {{"on", View.GONE, View.VISIBLE}, {"off", View.VISIBLE, View.GONE},
                {"maybe", View.GONE, View.GONE}, {"maybe", View.VISIBLE, View.VISIBLE}};
        for (Object[] c : cases) {
            Files.writeString(database.toPath(), "{\"mediasettings\":{\"notessettings\":\"" + c[0] + "\"}}");
            // The bottom bar's Notes item makes a new NotesFragment, which asks for the setting.
            ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0).performClick();
            // Commits the tab switch at once, so the findViewById below finds the new fragment's
            // card rather than the old one.
            main.getSupportFragmentManager().executePendingTransactions();
            View card = main.findViewById(R.id.media_container);
            // The visibility is forced after the new views exist but before the looper delivers
            // the setting. The assertion therefore shows what the setting did to the card. For
            // "maybe" the forced value survives in both rows, so that value neither shows nor
            // hides it.
            card.setVisibility((Integer) c[1]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("notessettings " + c[0], c[2], card.getVisibility());
        }
    }
}
