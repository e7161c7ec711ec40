/*
 * Builds the notes screen: a promotional media card whose texts, image and link come from values
 * stored in Prefs, and six buttons that each open one subject activity. The card's visibility is
 * set separately by a NotesSettingsListener that watches the mediasettings database node. That
 * listener is added in onCreateView and removed in onDestroyView, and it writes to the
 * mediaContainer field assigned here.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvarex.dpharma2ndyear.Biochemistry;
import com.pelvarex.dpharma2ndyear.Community;
import com.pelvarex.dpharma2ndyear.Hospital;
import com.pelvarex.dpharma2ndyear.Pharmacology;
import com.pelvarex.dpharma2ndyear.Pharmacotherapeutics;
import com.pelvarex.dpharma2ndyear.R;
import com.pelvarex.dpharma2ndyear.jurisprudence;
import com.bumptech.glide.Glide;

import com.google.firebase.database.FirebaseDatabase;
import storage.Prefs;

public class NotesFragment extends Fragment  {
    public Button pharmacologyButton, communityButton, biochemistryButton, pharmacotherapeuticsButton, hospitalButton, jurisprudenceButton, mediaButton;
    public TextView statusText,mainText,secondaryText;
    public ImageView mediaImage;
    public LinearLayout mediaContainer;
    public NotesSettingsListener settingsListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  getLayoutInflater().inflate(R.layout.fragment_d2_notes,null);
        // The listener is registered before mediaContainer is looked up. Firebase delivers its
        // callbacks on the main thread, so the first onDataChange runs only after this method has
        // returned and the field is set.
        settingsListener = new NotesSettingsListener(this);
        FirebaseDatabase.getInstance().getReference("mediasettings").addValueEventListener(settingsListener);


        mainText = view.findViewById(R.id.main_text);
        secondaryText = view.findViewById(R.id.secondry_text);
        statusText = view.findViewById(R.id.status);
        mediaButton = view.findViewById(R.id.media_button);
        mediaImage = view.findViewById(R.id.media_image);
        mediaContainer = view.findViewById(R.id.media_container);

        // Glide ties the load to the activity's lifecycle. The source is whatever Prefs holds
        // under notes_media_image when the view is created.
        Glide.with(getActivity())
                .load(Prefs.get("notes_media_image",getActivity()))
                .into(mediaImage);

        // These texts are read once per view creation, so a change in Prefs shows only after the
        // view is rebuilt.
        mainText.setText(Prefs.get("notes_primary",getActivity()));
        secondaryText.setText(Prefs.get("notes_body",getActivity()));
        statusText.setText(Prefs.get("notes_status",getActivity()));
        mediaButton.setText(Prefs.get("notes_button",getActivity()));
        mediaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The link is read from Prefs at click time, not at creation, so it follows the
               // latest stored value, and the system picks the app that handles the parsed Uri.
               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Prefs.get("notes_medialink",getActivity()))));
            }
        });

        // Buttons bd1 to bd6 map, in order, to Pharmacology, Community, Biochemistry,
        // Pharmacotherapeutics, Hospital and jurisprudence.
        pharmacologyButton =  view.findViewById(R.id.bd1);
        communityButton = view.findViewById(R.id.bd2);
        biochemistryButton = view.findViewById(R.id.bd3);
        pharmacotherapeuticsButton = view.findViewById(R.id.bd4);
        hospitalButton = view.findViewById(R.id.bd5);
        jurisprudenceButton = view.findViewById(R.id.bd6);

        // Each click starts its activity with an explicit intent and no extras.
        pharmacologyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),Pharmacology.class));
            }
        });

        communityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),Community.class));
            }
        });

        biochemistryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),Biochemistry.class));
            }
        });

        pharmacotherapeuticsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),Pharmacotherapeutics.class));
            }
        });

        hospitalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),Hospital.class));
            }
        });

        jurisprudenceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), jurisprudence.class));
            }
        });


        return view;
    }

    // The listener is added again each time the view is created, so it goes with the view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the instance stored by the latest onCreateView. Because each creation overwrites
        // the field, every view gets one add paired with one remove.
        FirebaseDatabase.getInstance().getReference("mediasettings").removeEventListener(settingsListener);
    }
}
