/*
 * Builds the second-year books screen. It inflates the layout and starts an asynchronous native ad
 * request whose result NativeAdBinder puts into nativeAdView. It also registers a
 * SettingsVisibilityListener on the "mediasettings" database node, which shows or hides the
 * promotional media card. The media card's image, texts and button link come from values stored
 * under Prefs keys. Six book cards each open a bottom sheet with two buttons: one starts a book
 * activity, the other starts ShowActivity with that book's download link, and both then show
 * AdManager's interstitial when one is held.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvarex.dpharma2ndyear.Book_BCP;
import com.pelvarex.dpharma2ndyear.Book_CPM;
import com.pelvarex.dpharma2ndyear.Book_HCP;
import com.pelvarex.dpharma2ndyear.Book_PLE;
import com.pelvarex.dpharma2ndyear.Book_Pharmacology;
import com.pelvarex.dpharma2ndyear.Book_Pharmacotherapeutics;
import com.pelvarex.dpharma2ndyear.R;
import com.pelvarex.dpharma2ndyear.ShowActivity;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.FirebaseDatabase;

import app.util.AdManager;
import storage.Prefs;

/**
 * Views and the listener are public fields because NativeAdBinder and SettingsVisibilityListener
 * write to nativeAdView and mediaContainer through their owner reference.
 */
public class BooksFragment extends Fragment {

    /**
     * Holds only the latest sheet: each card tap replaces it, and the sheet buttons cancel
     * whatever this field holds when clicked, which is their own sheet as long as only one sheet
     * is open.
     */
    public BottomSheetDialog bottomSheet;

    /**
     * Cards 1 to 6 map to layouts d1book1 to d1book6 and to bookLinks indexes 0 to 5.
     */
    public ImageView bookCard1;
    public ImageView bookCard2;
    public ImageView bookCard3;
    public ImageView bookCard4;
    public ImageView bookCard5;
    public ImageView bookCard6;
    public Button mediaButton;
    public LinearLayout mediaContainer;
    /**
     * Stored as a field so onDestroyView can unregister this exact instance.
     */
    public SettingsVisibilityListener settingsListener;
    public ImageView mediaImage;
    /**
     * Ten slots; onCreateView fills indexes 0 to 5, one per book card.
     */
    public String[] bookLinks = new String[10];
    public TextView mainText;
    public TextView secondaryText;
    public TextView statusText;
    public TemplateView nativeAdView;
    /**
     * Tag for the debug lines logged when a book button finds no interstitial ready.
     */
    private final String TAG = "TAG";


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated through the fragment's own inflater rather than the parameter,
        // and with no parent, so the returned view is not attached here; the framework attaches
        // it.
        View view = getLayoutInflater().inflate(R.layout.fragment_d2_books, null);

        // Must be assigned before loadAd, because NativeAdBinder.onNativeAdLoaded reads
        // owner.nativeAdView and would fail on null.
        nativeAdView = view.findViewById(R.id.nativeAds2);

        // Build the native ad loader and request an ad into the template view
        FragmentActivity activity = getActivity();
        // The native ad unit id is whatever Prefs holds under "nativeAds" for this activity.
        String adUnitId = Prefs.get("nativeAds", getActivity());
        // The binder keeps a reference to this fragment so it can reach nativeAdView when the ad
        // arrives.
        NativeAdBinder nativeAdListener = new NativeAdBinder(this);
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId).forNativeAd(nativeAdListener).build();
        // Returns at once; the loaded ad reaches NativeAdBinder later, and if no ad loads, this
        // code never touches the template view.
        adLoader.loadAd(new AdRequest.Builder().build());

        // The book buttons read AdManager.mInterstitialAd at click time; while it is null they
        // only log a debug message.
        AdManager.loadInterstitial(getActivity());

        settingsListener = new SettingsVisibilityListener(this);
        // The listener fires with the current value and again on every change until onDestroyView
        // removes it. Its callback uses mediaContainer, which is assigned a few lines below.
        // Database callbacks arrive on the main thread, so they cannot run before this method
        // returns.
        FirebaseDatabase.getInstance().getReference("mediasettings").addValueEventListener(settingsListener);


        mainText = view.findViewById(R.id.main_text);
        secondaryText = view.findViewById(R.id.secondry_text);
        statusText = view.findViewById(R.id.status);
        mediaButton = view.findViewById(R.id.media_button);
        mediaImage = view.findViewById(R.id.media_image);
        mediaContainer = view.findViewById(R.id.media_container);

        // The media card is filled from five Prefs keys; what it shows depends entirely on the
        // values stored there.
        Glide.with(getActivity()).load(Prefs.get("books_media_image", getActivity())).into(mediaImage);
        mainText.setText(Prefs.get("books_primary", getActivity()));
        secondaryText.setText(Prefs.get("books_body", getActivity()));
        // The status key is "book_status", singular, unlike the other "books_" keys; a value
        // stored under any other key will not appear.
        statusText.setText(Prefs.get("book_status", getActivity()));
        mediaButton.setText(Prefs.get("books_button", getActivity()));

        mediaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The link is read from Prefs when tapped, not when the view is built, so a value
                // stored after creation is used.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Prefs.get("books_medialink", getActivity())));
                startActivity(intent);
            }
        });

        // The matching card's second button passes each link to ShowActivity as the "links" extra.
        bookLinks[0] = "https://books.example/download/download-free-diploma-in-pharmacy-2nd-year-pharmacology-book-according-to-new-syllabus-as-per-pci/";
        bookLinks[1] = "https://books.example/download/download-free-diploma-in-pharmacy-2nd-year-community-pharmacy-book-according-to-new-syllabus-as-per-pci/";
        bookLinks[2] = "https://books.example/download/download-free-diploma-in-pharmacy-2nd-year-biochemistry-book-according-to-new-syllabus-as-per-pci/";
        bookLinks[3] = "https://books.example/download/download-free-diploma-in-pharmacy-2nd-year-pharmacotherapeutics-book-according-to-new-syllabus-as-per-pci/";
        bookLinks[4] = "https://books.example/download/download-free-diploma-in-pharmacy-2nd-year-hospital-and-clinical-pharmacy-book-according-to-new-syllabus-as-per-pci/";
        bookLinks[5] = "https://books.example/download/download-free-diploma-in-pharmacy-2nd-year-pharmacy-law-and-ethics-book-according-to-new-syllabus-as-per-pci/";

        // The six cards are ImageViews; if a layout change made any of these ids another view
        // type, this assignment would fail at runtime.
        bookCard1 = view.findViewById(R.id.container1);
        bookCard2 = view.findViewById(R.id.container2);
        bookCard3 = view.findViewById(R.id.container3);
        bookCard4 = view.findViewById(R.id.container4);
        bookCard5 = view.findViewById(R.id.container5);
        bookCard6 = view.findViewById(R.id.container6);

        // Each tap builds a fresh BottomSheetDialog from layout d1book1. Its first button opens
        // Book_Pharmacology; its second opens ShowActivity with bookLinks[0]. The other five cards
        // repeat this pattern with their own layout, button ids, activity and link index.
        bookCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomSheet = new BottomSheetDialog(getActivity());

                // This local view shadows the fragment's root view, so the button lookups below
                // search only the sheet's layout.
                View view = getLayoutInflater().inflate(R.layout.d1book1, null);

                bottomSheet.setContentView(view);

                // The first button (btnd1book1) opens the in-app book screen; the second
                // (btnd1book1s) opens the download link.
                Button eBook = view.findViewById(R.id.btnd1book1);
                eBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), Book_Pharmacology.class);
                        // The book activity is started first and the interstitial, if loaded, is
                        // shown after it; the sheet is cancelled last in both branches.
                        startActivity(intent);
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        // Null means AdManager holds no interstitial; the book still opens and
                        // only the ad is skipped.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        // Cancels through the field rather than a captured local, so it closes the
                        // sheet most recently created by a card tap.
                        bottomSheet.cancel();
                    }
                });

                Button sBook = view.findViewById(R.id.btnd1book1s);
                sBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow as the first button, but the target is ShowActivity, and it
                        // carries a link instead of a fixed screen.
                        Intent intent = new Intent(getActivity(), ShowActivity.class);
                        // ShowActivity receives the download URL under the extra key "links"; card
                        // 1 passes index 0.
                        intent.putExtra("links", bookLinks[0]);
                        startActivity(intent);
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        bottomSheet.cancel();
                    }
                });
                bottomSheet.show();
            }
        });

        // Card 2: layout d1book2, buttons btnd1book2 and btnd1book2s; opens Book_CPM, or
        // ShowActivity with bookLinks[1].
        bookCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomSheet = new BottomSheetDialog(getActivity());

                View view = getLayoutInflater().inflate(R.layout.d1book2, null);

                bottomSheet.setContentView(view);

                Button eBook = view.findViewById(R.id.btnd1book2);
                eBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), Book_CPM.class);
                        startActivity(intent);
                        // Each handler reads AdManager.mInterstitialAd afresh on click, so an ad
                        // loaded after the sheet opened is still used.
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        bottomSheet.cancel();
                    }
                });

                Button sBook = view.findViewById(R.id.btnd1book2s);
                sBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ShowActivity.class);
                        // Index 1 must stay in step with bookLinks[1] at the top; reordering the
                        // array changes which download each card opens.
                        intent.putExtra("links", bookLinks[1]);
                        startActivity(intent);
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        bottomSheet.cancel();
                    }
                });

                // The sheet for card 2 is shown the same way; dismissing it does not clear
                // bottomSheet.
                bottomSheet.show();

            }
        });

        // Card 3: layout d1book3; opens Book_BCP, or ShowActivity with bookLinks[2].
        bookCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomSheet = new BottomSheetDialog(getActivity());

                View view = getLayoutInflater().inflate(R.layout.d1book3, null);

                bottomSheet.setContentView(view);

                Button eBook = view.findViewById(R.id.btnd1book3);
                eBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), Book_BCP.class);
                        startActivity(intent);
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        bottomSheet.cancel();
                    }
                });

                Button sBook = view.findViewById(R.id.btnd1book3s);
                sBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ShowActivity.class);
                        intent.putExtra("links", bookLinks[2]);
                        startActivity(intent);
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        bottomSheet.cancel();
                    }
                });

                bottomSheet.show();

            }
        });

        // Card 4: layout d1book4; opens Book_Pharmacotherapeutics, or ShowActivity with
        // bookLinks[3].
        bookCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomSheet = new BottomSheetDialog(getActivity());

                View view = getLayoutInflater().inflate(R.layout.d1book4, null);

                bottomSheet.setContentView(view);

                Button eBook = view.findViewById(R.id.btnd1book4);
                eBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), Book_Pharmacotherapeutics.class);
                        startActivity(intent);
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        bottomSheet.cancel();
                    }
                });

                Button sBook = view.findViewById(R.id.btnd1book4s);
                sBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ShowActivity.class);
                        intent.putExtra("links", bookLinks[3]);
                        startActivity(intent);
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        bottomSheet.cancel();
                    }
                });

                bottomSheet.show();

            }
        });

        // Card 5: layout d1book5; opens Book_HCP, or ShowActivity with bookLinks[4].
        bookCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomSheet = new BottomSheetDialog(getActivity());

                View view = getLayoutInflater().inflate(R.layout.d1book5, null);

                bottomSheet.setContentView(view);

                Button eBook = view.findViewById(R.id.btnd1book5);
                eBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), Book_HCP.class);
                        startActivity(intent);
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        bottomSheet.cancel();
                    }
                });

                Button sBook = view.findViewById(R.id.btnd1book5s);
                sBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ShowActivity.class);
                        intent.putExtra("links", bookLinks[4]);
                        startActivity(intent);
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        bottomSheet.cancel();
                    }
                });

                bottomSheet.show();

            }
        });

        // Card 6: layout d1book6; opens Book_PLE, or ShowActivity with bookLinks[5].
        bookCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomSheet = new BottomSheetDialog(getActivity());

                View view = getLayoutInflater().inflate(R.layout.d1book6, null);

                bottomSheet.setContentView(view);

                Button eBook = view.findViewById(R.id.btnd1book6);
                eBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), Book_PLE.class);
                        startActivity(intent);
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        bottomSheet.cancel();
                    }
                });

                Button sBook = view.findViewById(R.id.btnd1book6s);
                sBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ShowActivity.class);
                        intent.putExtra("links", bookLinks[5]);
                        startActivity(intent);
                        InterstitialAd mInterstitialAd = AdManager.mInterstitialAd;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(getActivity());
                        } else {
                            Log.d(TAG, "The interstitial ad wasn't ready yet.");
                        }

                        bottomSheet.cancel();
                    }
                });

                bottomSheet.show();

            }
        });


        return view;
    }

    // The listener is added again each time the view is created, so it goes with the view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This must pass the same settingsListener instance that was added; otherwise the old
        // listener would keep calling into this fragment's views after they are gone.
        FirebaseDatabase.getInstance().getReference("mediasettings").removeEventListener(settingsListener);
    }

}
