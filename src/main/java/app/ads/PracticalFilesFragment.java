/*
 * Builds the practical files screen: a promotional media card filled from Prefs, five cards that
 * each open one lab manual in ShowActivity, and an interstitial ad shown on the first card click
 * after it loads. onCreateView starts the ad load, registers a PracticalSettingsListener on the
 * mediasettings node to toggle mediaContainer, fills the card and wires the clicks, and
 * onDestroyView removes that listener. The interstitialAd field is shared: the load callback sets
 * it, and the click handlers show it and clear it.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.pelvarex.dpharma2ndyear.R;
import com.pelvarex.dpharma2ndyear.ShowActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.firebase.database.FirebaseDatabase;
import storage.Prefs;

public class PracticalFilesFragment extends Fragment {
    public Button mediaButton;
    public TextView statusText,mainText,secondaryText;
    public CardView biochemistryLabCard, pharmaceuticalChemistryLabCard, pharmacologyLabCard, hospitalLabCard, anatomyLabCard;
    public ImageView mediaImage;
    public LinearLayout mediaContainer;
    public PracticalSettingsListener settingsListener;
    /**
     * Ten slots. The cards read fixed indices 0 to 4, which are filled below before any click can
     * happen.
     */
    public String[] manualLinks = new String[10];
    /**
     * Shared between the load callback and the five click handlers.
     */
    public InterstitialAd interstitialAd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  getLayoutInflater().inflate(R.layout.fragment_d2_practical_files ,null);

        // A default request with no extra targeting. The ad unit id passed to the load below comes
        // from Prefs under the interstitial key.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous. Until onAdLoaded runs, after any failed load and once the ad
        // is shown, interstitialAd is null, and card clicks then open the manual without an ad.
        InterstitialAd.load(getActivity(),Prefs.get("interstitial",getActivity()), adRequest,
                new InterstitialAdLoadCallback() {
                    // A failed load is not retried in this class, and a new attempt happens only
                    // when the view is created again.
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Runs on the main thread like the click handlers, so the field is read
                        // and written from one thread.
                        interstitialAd = ad;
                    }
                });

        // Registered before mediaContainer is looked up. Database callbacks arrive on the main
        // thread after this method returns, by which time the field is set.
        settingsListener = new PracticalSettingsListener(this);
        FirebaseDatabase.getInstance().getReference("mediasettings").addValueEventListener(settingsListener);

        mainText = view.findViewById(R.id.main_text);
        secondaryText = view.findViewById(R.id.secondry_text);
        statusText = view.findViewById(R.id.status);
        mediaButton = view.findViewById(R.id.media_button);
        mediaImage = view.findViewById(R.id.media_image);
        mediaContainer = view.findViewById(R.id.media_container);

        // The image, texts and button label come from Prefs keys with the practical_ prefix, and
        // they are read once per view creation.
        Glide.with(getActivity())
                .load(Prefs.get("practical_media_image",getActivity()))
                .into(mediaImage);
        mainText.setText(Prefs.get("practical_primary",getActivity()));
        secondaryText.setText(Prefs.get("practical_body",getActivity()));
        statusText.setText(Prefs.get("practical_status",getActivity()));
        mediaButton.setText(Prefs.get("practical_button",getActivity()));
        mediaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is looked up at click time, so it reflects the current Prefs value
                // rather than the one at creation.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Prefs.get("practical_medialink",getActivity()))));
            }
        });

        manualLinks[0] = "https://www.mediafire.com/file/7r9nrt29ay1jy02/Pharmaceutics-II-lab-manual.pdf/file";
        manualLinks[1] = "https://www.mediafire.com/file/kbgla78ntqnj4s6/Pharmaceutical-Chemistry-II-lab-manual-pdf.pdf/file";
        manualLinks[2] = "https://www.mediafire.com/file/e1jss2thijaj6g9/Pharmacology-Toxicology-lab-manual-pdf.pdf/file";
        manualLinks[3] = "https://www.mediafire.com/file/ifzqqg1yxjw0cjk/Hospital-Clinical-Phathology-lab-manual.pdf/file";
        manualLinks[4] = "https://www.mediafire.com/file/pe2d68o17psj0g3/Human-anatomy-and-physiology_Manual.pdf/file";

        // card1 to card5 pair, in order, with manualLinks indices 0 to 4.
        biochemistryLabCard = view.findViewById(R.id.card1);
        pharmaceuticalChemistryLabCard = view.findViewById(R.id.card2);
        pharmacologyLabCard = view.findViewById(R.id.card3);
        hospitalLabCard = view.findViewById(R.id.card4);
        anatomyLabCard = view.findViewById(R.id.card5);

        biochemistryLabCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShowActivity receives the manual address as the links extra.
                Intent sent = new Intent(getActivity(), ShowActivity.class);
                sent.putExtra("links",manualLinks[0]);
                // The manual is started before the ad check, so it opens whether or not an ad is
                // ready. The toast text is fixed for each card.
                startActivity(sent);
                Toast.makeText(getActivity(),"Biochemistry-II-lab-manual",Toast.LENGTH_SHORT).show();
                // Because nothing reloads the ad until the view is created again, clearing the
                // field after show makes later clicks skip the ad.
                if (interstitialAd != null) {
                    interstitialAd.show(getActivity());
                    interstitialAd = null;
                } else {
                    // Logged at debug level when the load has not finished, has failed, or the ad
                    // was already used.
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        pharmaceuticalChemistryLabCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sent = new Intent(getActivity(), ShowActivity.class);
                sent.putExtra("links",manualLinks[1]);
                startActivity(sent);
                Toast.makeText(getActivity(),"Pharmaceutical-Chemistry-II-lab-manual",Toast.LENGTH_SHORT).show();
                if (interstitialAd != null) {
                    interstitialAd.show(getActivity());
                    interstitialAd = null;
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        pharmacologyLabCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sent = new Intent(getActivity(), ShowActivity.class);
                sent.putExtra("links",manualLinks[2]);
                startActivity(sent);
                Toast.makeText(getActivity(),"Pharmacology-Toxicology-lab-manual",Toast.LENGTH_SHORT).show();
                if (interstitialAd != null) {
                    interstitialAd.show(getActivity());
                    interstitialAd = null;
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        hospitalLabCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sent = new Intent(getActivity(),ShowActivity.class);
                sent.putExtra("links",manualLinks[3]);
                startActivity(sent);
                Toast.makeText(getActivity(),"Hospital-Clinical-Phathology-lab-manual",Toast.LENGTH_SHORT).show();
                if (interstitialAd != null) {
                    interstitialAd.show(getActivity());
                    interstitialAd = null;
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // The fifth card follows the same steps with index 4.
        anatomyLabCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sent = new Intent(getActivity(),ShowActivity.class);
                sent.putExtra("links",manualLinks[4]);
                startActivity(sent);
                Toast.makeText(getActivity(),"Human Anatomy & Physiology",Toast.LENGTH_SHORT).show();
                if (interstitialAd != null) {
                    interstitialAd.show(getActivity());
                    interstitialAd = null;
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        return view;
    }

    // The listener is added again each time the view is created, so it goes with the view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the instance stored by the latest onCreateView, pairing each registration with
        // one removal per view.
        FirebaseDatabase.getInstance().getReference("mediasettings").removeEventListener(settingsListener);
    }


}
