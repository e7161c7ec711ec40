/*
 * Shows the pharmacology course topics as a vertical scrolling list on one Android screen, with
 * ads around it. All setup happens in onCreate. The layout is inflated and a banner is loaded into
 * its container. The topic list is then filled, each entry with a title, a second string and a
 * document link. Only after that is the list wrapped in ProductAdsAdapter and attached to the
 * RecyclerView. The back arrow in the layout and the system back button both end in onBackPressed,
 * which keeps the default behaviour.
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

public class Pharmacology extends AppCompatActivity {



    /**
     * Assigned in onCreate from the layout, so it is null until onCreate has run.
     */
    public RecyclerView recyclerView;

    /**
     * Rebuilt in each onCreate, so a recreated activity starts from an empty list rather than
     * adding to an old one.
     */
    public ArrayList<ProductItem> items;
    public ImageView iv_Menu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because those look up views inside this
        // layout and would return null without it.
        setContentView(R.layout.activity_pharmacology);


        LinearLayout main = findViewById(R.id.banner_main);
        // The banner is placed into the banner_main container, so the layout must keep a
        // LinearLayout with that id.
        BannerAds.loadBanner(main, Pharmacology.this);

        RelativeLayout rl = findViewById(R.id.rl);
        recyclerView = findViewById(R.id.recyclerView);


        iv_Menu = findViewById(R.id.iv_Menu);




        // Fits here because the list is complete before the adapter is set and nothing changes it
        // afterwards, which lets RecyclerView skip resizing itself when item contents change.
        recyclerView.setHasFixedSize(true);
        // The false argument keeps the first entry at the top instead of reversing the order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Must exist before the TopicLoader calls below, since each call receives this list as its
        // target.
        items = new ArrayList<>();

        // Sends the menu icon through the same back path as the hardware button.
        iv_Menu.setOnClickListener(v -> onBackPressed());

        // Each call passes the title, an empty second string, the document link and the shared
        // list.
        TopicLoader.addTopic("General Pharmacology", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_1.appspot.com/o/Pharmacology1.pdf?alt=media&token=YOUR_PHARMACOLOGY1_TOKEN", items);
        TopicLoader.addTopic("Drugs Acting on the Peripheral Nervous System", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_1.appspot.com/o/Pharmacology2.pdf?alt=media&token=YOUR_PHARMACOLOGY2_TOKEN", items);
        TopicLoader.addTopic("Drugs Acting on the Eye", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_1.appspot.com/o/Pharmacology3.pdf?alt=media&token=YOUR_PHARMACOLOGY3_TOKEN", items);
        TopicLoader.addTopic("Drugs Acting on the Central Nervous System", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_1.appspot.com/o/Pharmacology4.pdf?alt=media&token=YOUR_PHARMACOLOGY4_TOKEN", items);
        TopicLoader.addTopic("Drugs Acting on the Cardiovascular System", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_2.appspot.com/o/Pharmacology5.pdf?alt=media&token=YOUR_PHARMACOLOGY5_TOKEN", items);
        TopicLoader.addTopic("Drugs Acting on the Cardiovascular System", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_2.appspot.com/o/Pharmacology5.pdf?alt=media&token=YOUR_PHARMACOLOGY5_TOKEN", items);
        TopicLoader.addTopic("Drugs Acting on Blood and Blood Forming Organs", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_2.appspot.com/o/Pharmacology6.pdf?alt=media&token=YOUR_PHARMACOLOGY6_TOKEN", items);
        TopicLoader.addTopic("Drugs for Cough", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_2.appspot.com/o/Pharmacology7.pdf?alt=media&token=YOUR_PHARMACOLOGY7_TOKEN", items);
        TopicLoader.addTopic("Drugs Acting on the Gastro Intestinal Tract ", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_2.appspot.com/o/Pharmacology8.pdf?alt=media&token=YOUR_PHARMACOLOGY8_TOKEN", items);
        TopicLoader.addTopic("Drugs Acting on the Kidney", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_3.appspot.com/o/Pharmacology9.pdf?alt=media&token=YOUR_PHARMACOLOGY9_TOKEN", items);
        TopicLoader.addTopic("Drugs Acting on the Kidney", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_3.appspot.com/o/Pharmacology9.pdf?alt=media&token=YOUR_PHARMACOLOGY9_TOKEN", items);
        TopicLoader.addTopic("Hormones and Hormone Antagonists", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_3.appspot.com/o/Pharmacology10.pdf?alt=media&token=YOUR_PHARMACOLOGY10_TOKEN", items);
        TopicLoader.addTopic("Autocoids", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_3.appspot.com/o/Pharmacology11.pdf?alt=media&token=YOUR_PHARMACOLOGY11_TOKEN", items);
        // The last topic is built as a ProductItem directly and appended with items.add after all
        // TopicLoader calls have returned.
        ProductItem productItem12 = new ProductItem("Chemotherapeutic Agents", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_PHARMACOLOGY_BUCKET_3.appspot.com/o/Pharmacology12.pdf?alt=media&token=YOUR_PHARMACOLOGY12_TOKEN");
        items.add(productItem12);

        // Created only after the list is filled; entries added later would need a notify call on
        // the adapter before their rows appear.
        ProductAdsAdapter adapter = new ProductAdsAdapter(Pharmacology.this, items);
        recyclerView.setAdapter(adapter);


        // Called last, once the list is already attached to the view.
        AdManager.loadAd(this);



    }



    /**
     * Only delegates to the default handling, which finishes this activity when nothing else
     * consumes the press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();



    }
}
