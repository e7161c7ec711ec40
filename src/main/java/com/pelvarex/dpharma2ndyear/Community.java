/*
 * Lists the community pharmacy syllabus as a vertical list of entries, each made of a title, a
 * block of description text and a PDF link. onCreate sets up the banner, the RecyclerView and the
 * back icon, then fills the shared items list through repeated TopicLoader.addTopic calls. Those
 * calls reuse the content and url locals for every entry. After the topics it appends one
 * ProductItem built from the last values of content and url, hands the list to ProductAdsAdapter
 * and calls AdManager.loadAd. The list is complete before the adapter is attached.
 */
package com.pelvarex.dpharma2ndyear;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import adhelper.AdManager;
import adhelper.BannerAds;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ProductAdsAdapter;
import app.ads.ProductItem;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import util.TopicLoader;

public  class Community extends AppCompatActivity {
    public ImageView menuIcon;
    public RecyclerView recyclerView;
    /**
     * A raw ArrayList shared with TopicLoader and the adapter; it receives entries in the order
     * the calls below are made.
     */
    public ArrayList items;
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);
        LinearLayout bannerView = findViewById(R.id.banner_main);
        BannerAds.loadBanner(bannerView, this);
        RelativeLayout linearLayout=findViewById(R.id.rl);

        recyclerView=findViewById(R.id.recyclerView);
        menuIcon=findViewById(R.id.iv_Menu);
        // Declares that changes to the items will not change the RecyclerView's own size, so it
        // need not remeasure its bounds on each change.
        recyclerView.setHasFixedSize(true);
        // Vertical and not reversed, so position 0, the first entry added, sits at the top.
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Created fresh in each onCreate, so a recreated activity rebuilds the list from scratch
        // instead of keeping old entries.
        items=new ArrayList();
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to onBackPressed, which below only calls the superclass, so the icon
                // acts like the system back button.
                onBackPressed();
            }
        });

        // content and url are reassigned before each addTopic call. Each call must come after both
        // assignments, or a title gets paired with the previous entry's text or link.
        String content="Definition, history and development of community pharmacy - International and Indian scenarios";
        String url="https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/Community1.pdf?alt=media&token=TOKEN_PLACEHOLDER_2";

        // Each call passes a literal title, the current content and url, and the shared items list
        // to TopicLoader.
        TopicLoader.addTopic("Community Pharmacy Practice",content,url,items);
         content="Professional responsibilities of community pharmacists Introduction to the concept of Good Pharmacy Practice and SOPs";
         url="https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/Community2.pdf?alt=media&token=TOKEN_PLACEHOLDER_3";
        TopicLoader.addTopic("Introduction",content,url,items);
         content="\uf0b7 Definition, parts of prescriptions, legality of prescriptions, prescription handling, labelling " +
                 "of dispensed medications (Main label, ancillary label, pictograms), brief instructions on medication usage\n" +
                 "\uf0b7 Dispensing process, Good Dispensing Practices, dispensing errors and strategies to minimize them" +
                 " ";
          url="https://firebasestorage.googleapis.com/v0/b/example-bucket-2.appspot.com/o/Community3.pdf?alt=media&token=TOKEN_PLACEHOLDER_4";
           TopicLoader.addTopic("Prescription and prescription handling" ,content,url,items);
         content="\uf0b7 Definition, types of communication skills\n" +
                 "\uf0b7 Interactions with professionals and patients\n" +
                 "\uf0b7 Verbal communication skills (one-to-one, over the telephone)\n" +
                 "\uf0b7 Written communication skills\n" +
                 "\uf0b7 Body language\n" +
                 "\uf0b7 Patient interview techniques \n";
          url="https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/Community4.pdf?alt=media&token=TOKEN_PLACEHOLDER_5";
           TopicLoader.addTopic("Communication skills " ,content,url,items);
         content="\uf0b7 Definition and benefits of patient counselling\n" +
                 "\uf0b7 Stages of patient counselling - Introduction, counselling content, counselling process, and closing the counselling session\n" +
                 "\uf0b7 Barriers to effective counseling - Types and strategies to overcome the barriers\n" +
                 "\uf0b7 Patient counselling points for chronic diseases/disorders - Hypertension, Diabetes, Asthma, Tuberculosis, Chronic obstructive pulmonary disease, and AIDS\n" +
                 "\uf0b7 Patient Package Inserts - Definition, importance and benefits, Scenarios of PPI use in India and other countries\n" +
                 "\uf0b7 Patient Information leaflets - Definition and uses";
          url="https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/Community5.pdf?alt=media&token=TOKEN_PLACEHOLDER_6";
            TopicLoader.addTopic("Patient counselling" ,content,url,items);
         content="\uf0b7 Definition and benefits of patient counselling\n" +
                 "\uf0b7 Stages of patient counselling - Introduction, counselling content, counselling process, and closing the counselling session\n" +
                 "\uf0b7 Barriers to effective counseling - Types and strategies to overcome the barriers\n" +
                 "\uf0b7 Patient counselling points for chronic diseases/disorders - Hypertension, Diabetes, Asthma, Tuberculosis, Chronic obstructive pulmonary disease, and AIDS\n" +
                 "\uf0b7 Patient Package Inserts - Definition, importance and benefits, Scenarios of PPI use in India and other countries\n" +
                 "\uf0b7 Patient Information leaflets - Definition and uses";
          url="https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/Community5.pdf?alt=media&token=TOKEN_PLACEHOLDER_6";
            TopicLoader.addTopic("Patient counselling" ,content,url,items);
         content="Definition, factors influencing non- adherence, strategies to overcome non-adherence";
          url="https://firebasestorage.googleapis.com/v0/b/example-bucket-3.appspot.com/o/Community6.pdf?alt=media&token=TOKEN_PLACEHOLDER_7";
            TopicLoader.addTopic("Medication Adherence" ,content,url,items);
         content="Introduction, scope, and importance of various health screening services - for routine monitoring of patients, early detection, and referral of undiagnosed cases \n";
          url="https://firebasestorage.googleapis.com/v0/b/example-bucket-4.appspot.com/o/Community7.pdf?alt=media&token=TOKEN_PLACEHOLDER_8";
            TopicLoader.addTopic("Health Screening Services in Community Pharmacy" ,content,url,items);
         content="\uf0b7 Definition, need and role of Pharmacists in OTC medication dispensing\n" +
                 "\uf0b7 OTC medications in India, counseling for OTC products\n" +
                 "\uf0b7 Self-medication and role of pharmacists in promoting the safe practices during self-medication\n" +
                 "\uf0b7 Responding to symptoms, minor ailments, and advice for self-care in conditions such as - Pain management, Cough, Cold, Diarrhea, Constipation, Vomiting, Fever, Sore throat, Skin disorders, Oral health (mouth ulcers, dental pain, gum swelling)";
          url="https://firebasestorage.googleapis.com/v0/b/example-bucket-4.appspot.com/o/Community8.pdf?alt=media&token=TOKEN_PLACEHOLDER_9";
            TopicLoader.addTopic("Over The Counter (OTC) Medications \n" ,content,url,items);
         content="\uf0b7 Legal requirements to set up a community pharmacy\n" +
                 "\uf0b7 Site selection requirements\n" +
                 "\uf0b7 Pharmacy designs and interiors\n" +
                 "\uf0b7 Vendor selection and ordering\n" +
                 "\uf0b7 Procurement, inventory control methods, and inventory management\n" +
                 "\uf0b7 Financial planning and management\n" +
                 "\uf0b7 Accountancy in community pharmacy – Day book, Cash book\n" +
                 "\uf0b7 Introduction to pharmacy operation softwares – usefulness and availability\n" +
                 "\uf0b7 Customer Relation Management (CRM)\n" +
                 "\uf0b7 Audits in Pharmacies\n" +
                 "\uf0b7 SOP of Pharmacy Management\n" +
                 "\uf0b7 Introduction to Digital Health, mHealth and Online pharmacies";
          url="https://firebasestorage.googleapis.com/v0/b/example-bucket-4.appspot.com/o/Community9.pdf?alt=media&token=TOKEN_PLACEHOLDER_10";
            TopicLoader.addTopic("Community Pharmacy Management" ,content,url,items);


        // Built directly as a ProductItem rather than through TopicLoader, from the last content
        // and url. It therefore repeats the Community Pharmacy Management text and link as one
        // more entry at the end.
        ProductItem productItem=new ProductItem("Community Pharmacy Management",content,url);
        items.add(productItem);
        // The adapter receives this activity and the filled list, and it is created only after
        // every entry has been added.
        ProductAdsAdapter adapter=new ProductAdsAdapter(this,items);
        recyclerView.setAdapter(adapter);
        // Ad loading starts last, after the adapter is set, with this activity passed in.
        AdManager.loadAd(this);

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
