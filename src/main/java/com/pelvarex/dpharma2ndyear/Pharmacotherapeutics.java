/*
 * Shows the pharmacotherapeutics course topics as a vertical scrolling list on an Android screen,
 * with a banner and a further ad load. onCreate does all the work in a fixed order. It inflates
 * the layout, loads the banner and finds the views. It then configures the RecyclerView and fills
 * a fresh list through TopicLoader plus one directly built ProductItem. Finally it hands the
 * finished list to ProductAdsAdapter. The back arrow icon and the system back button share
 * onBackPressed, which only applies the default behaviour.
 */
package com.pelvarex.dpharma2ndyear;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adhelper.AdManager;
import adhelper.BannerAds;

import util.TopicLoader;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ads.ProductAdsAdapter;
import app.ads.ProductItem;

public class Pharmacotherapeutics extends AppCompatActivity {


    /**
     * Set from the layout in onCreate; any code touching it earlier would see null.
     */
    public RecyclerView recyclerView;

    /**
     * Recreated on every onCreate and filled completely before the adapter receives it.
     */
    public ArrayList<ProductItem> items;
    public ImageView iv_Menu;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the findViewById lookups, which search this layout for the banner
        // container, the list and the menu icon.
        setContentView(R.layout.activity_pharmacotherapeutics);

        LinearLayout main = findViewById(R.id.banner_main);
        // Requires the layout to provide a LinearLayout with id banner_main, which receives the
        // banner.
        BannerAds.loadBanner(main, Pharmacotherapeutics.this);

        RelativeLayout rl = findViewById(R.id.rl);
        recyclerView = findViewById(R.id.recyclerView);


        iv_Menu = findViewById(R.id.iv_Menu);


        // Valid because the list does not change once the adapter is attached, so RecyclerView
        // need not re-measure itself when item contents change.
        recyclerView.setHasFixedSize(true);
        // Vertical orientation with reverse layout off, so entries are shown top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Needs to be created before the TopicLoader calls, since each one is given this list.
        items = new ArrayList<>();

        // The icon reuses onBackPressed, so tapping it behaves exactly like pressing the system
        // back button.
        iv_Menu.setOnClickListener(v -> onBackPressed());

        // This first topic is the only one given a non-empty second string, which ends in a line
        // break; every later call passes an empty string there.
        TopicLoader.addTopic("Pharmacotherapeutics", "Introduction, scope, and objectives. Rational use of Medicines, Evidence Based Medicine, Essential Medicines List, Standard Treatment Guidelines (STGs) \n", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_1.appspot.com/o/Pharmacotheraputics1.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS1_TOKEN", items);
        TopicLoader.addTopic("Cardiovascular System", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_1.appspot.com/o/Pharmacotheraputics2.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS2_TOKEN", items);
        // Titles are passed through exactly as written, including the trailing spaces here and the
        // leading spaces or line break in some later entries, because nothing in this method trims
        // them.
        TopicLoader.addTopic("Respiratory System ", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_1.appspot.com/o/Pharmacotheraputics3.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS3_TOKEN", items);
        TopicLoader.addTopic("Endocrine System", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_1.appspot.com/o/Pharmacotheraputics4.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS4_TOKEN", items);
        TopicLoader.addTopic("Central Nervous System", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_2.appspot.com/o/Pharmacotheraputics5.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS5_TOKEN", items);
        TopicLoader.addTopic("Central Nervous System", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_2.appspot.com/o/Pharmacotheraputics5.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS5_TOKEN", items);
        TopicLoader.addTopic("Gastro Intestinal Disorders ", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_2.appspot.com/o/Pharmacotheraputics6.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS6_TOKEN", items);
        TopicLoader.addTopic("Haematological disorders", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_2.appspot.com/o/Pharmacotheraputics7.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS7_TOKEN", items);
        TopicLoader.addTopic("Infectious diseases ", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_2.appspot.com/o/Pharmacotheraputics8.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS8_TOKEN", items);
        TopicLoader.addTopic("Musculoskeletal disorders", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_2.appspot.com/o/Pharmacotheraputics9.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS9_TOKEN", items);
        TopicLoader.addTopic("Musculoskeletal disorders", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_2.appspot.com/o/Pharmacotheraputics9.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS9_TOKEN", items);
        TopicLoader.addTopic("Dermatology", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_3.appspot.com/o/Pharmacotheraputics10.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS10_TOKEN", items);
        TopicLoader.addTopic("Psychiatric Disorders \n", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_3.appspot.com/o/Pharmacotheraputics11.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS11_TOKEN", items);
        TopicLoader.addTopic("Ophthalmology", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_3.appspot.com/o/Pharmacotheraputics12.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS12_TOKEN", items);
        TopicLoader.addTopic(" Anti-microbial Resistance", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_3.appspot.com/o/Pharmacotheraputics13.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS13_TOKEN", items);
        TopicLoader.addTopic(" Anti-microbial Resistance", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_3.appspot.com/o/Pharmacotheraputics13.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS13_TOKEN", items);
        // The final topic is built as a ProductItem directly and appended with items.add after all
        // TopicLoader calls; its title starts with a space and uses a typographic apostrophe.
        ProductItem productItem12 = new ProductItem(" Women’s Health", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOTHERAPEUTICS_BUCKET_3.appspot.com/o/Pharmacotheraputics14.pdf?alt=media&token=YOUR_PHARMACOTHERAPUTICS14_TOKEN");
        items.add(productItem12);

        // Built only once the list is complete; later changes to items would need a notify call on
        // the adapter before they show.
        ProductAdsAdapter adapter = new ProductAdsAdapter(Pharmacotherapeutics.this, items);
        recyclerView.setAdapter(adapter);


        // Runs as the last step, after the adapter is in place.
        AdManager.loadAd(this);

    }




    /**
     * Delegates straight to the default back handling, which finishes the activity unless
     * something else consumes the press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();




    }
}
