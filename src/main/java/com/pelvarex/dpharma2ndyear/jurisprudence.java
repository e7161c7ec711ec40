/*
 * Screen listing pharmacy-law study topics, each made of a title, a syllabus description and a PDF
 * link, with a banner and a separately loaded ad. onCreate builds the item list entirely in code.
 * TopicLoader.addTopic receives each topic's three strings together with the shared lawItems list,
 * and one final ProductItem is added to the list directly. Only after every entry is in place is
 * the list handed to ProductAdsAdapter for the RecyclerView, and then AdManager.loadAd runs. The
 * menu icon calls onBackPressed, which defers to the default back handling.
 */
package com.pelvarex.dpharma2ndyear;

import android.os.Bundle;
import android.view.View;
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

public class jurisprudence extends AppCompatActivity {
    /**
     * setHasFixedSize tells the RecyclerView that its own size does not change with the adapter's
     * contents.
     */
    public RecyclerView recyclerView;
    /**
     * Raw list shared with TopicLoader and the adapter; the direct add at the end shows it holds
     * ProductItem entries.
     */
    public ArrayList lawItems;
    /**
     * Acts as an in-screen back button.
     */
    public ImageView menuIcon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide banner_main, recyclerView and iv_Menu; if any is missing,
        // findViewById returns null and the calls below throw.
        setContentView(R.layout.activity_jurisprudence);
        LinearLayout bannerLayout = findViewById(R.id.banner_main);
        // The banner goes into banner_main before the list is built.
        BannerAds.loadBanner(bannerLayout, this);
        RelativeLayout relativeLayout = findViewById(R.id.rl);
        recyclerView = findViewById(R.id.recyclerView);
        menuIcon = findViewById(R.id.iv_Menu);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created before any addTopic call because every call receives this list.
        lawItems = new ArrayList<>();
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same path as the system Back key.
                onBackPressed();
            }
        });
        // Every call passes its arguments in the same order: title, description, PDF link, then
        // the list to add to.
        TopicLoader.addTopic("General Principles of Law", "History and various Acts related to Drugs and Pharmacy profession "
                , "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law1.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);

        TopicLoader.addTopic("Pharmacy Act-1948 and Rules",
                "Objectives, Definitions, Pharmacy Council of India; its constitution and functions, Education Regulations, State and Joint state pharmacy councils, Registration of Pharmacists, Offences and Penalties.\nPharmacy Practice Regulations 2015 ",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        // The description separates its parts with \n, so it spans several lines wherever the text
        // is shown as is.
        TopicLoader.addTopic("Drugs and Cosmetics Act 1940 and Rules 1945 and New Amendments",
                "Objectives, Definitions, Legal definitions of schedules to the Act and Rules Import of drugs – Classes of drugs and cosmetics prohibited from import, Import under license or permit.\n" +
                        "Manufacture of drugs – Prohibition of manufacture and sale of certain drugs, Conditions for grant of license and conditions of license for manufacture of drugs, Manufacture of drugs for test, examination and analysis, manufacture of new drug, loan license and repacking license.\n" +
                        "Study of schedule C and C1, G, H, H1, K, P, M, N, and X.\n" +
                        "Sale of Drugs – Wholesale, Retail sale and Restricted license, Records to be kept in a pharmacy Drugs Prohibited for manufacture and sale in India\n" +
                        "Administration of the Act and Rules – Drugs Technical Advisory Board, Central Drugs Laboratory, Drugs Consultative Committee, Government analysts, licensing authorities, controlling authorities, Drug Inspectors", "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law3.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        TopicLoader.addTopic("Narcotic Drugs and Psychotropic Substances Act 1985 and Rules",
                "Objectives, Definitions, Authorities and Officers, Prohibition, Control and Regulation, Offences and Penalties.",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law5.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        TopicLoader.addTopic("Drugs and Magic Remedies (Objectionable Advertisements) Act 1954 ",
                "Objectives, Definitions, Prohibition of certain advertisements, Classes of Exempted advertisements, Offences and Penalties.",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law6.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        // Passes the same three strings as the call above.
        TopicLoader.addTopic("Drugs and Magic Remedies (Objectionable Advertisements) Act 1954 ",
                "Objectives, Definitions, Prohibition of certain advertisements, Classes of Exempted advertisements, Offences and Penalties.",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law6.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        TopicLoader.addTopic("Prevention of Cruelty to Animals Act-1960",
                " Objectives, Definitions, CPCSEA - brief overview, Institutional Animal Ethics Committee, Breeding and Stocking of Animals, Performance of Experiments, Transfer and Acquisition of animals for experiment, Records, Power to suspend or revoke registration, Offences and Penalties.",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law7.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);

        TopicLoader.addTopic("Poisons Act-1919",
                "Introduction, objective, definition, possession, possession for sales and sale of any poison, import of poisons",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law8.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);

        TopicLoader.addTopic("FSSAI (Food Safety and Standards Authority of India) Act and Rules",
                "brief overview and aspects related to manufacture, storage, sale, and labelling of Food ,Supplements \n",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law9.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);

        TopicLoader.addTopic("National Pharmaceutical Pricing Authority",
                "Drugs Price Control Order (DPCO) - 2013. Objectives, Definitions, Sale"
                        + "prices of bulk drugs, Retail price of formulations, Retail"
                        + "price and ceiling price of scheduled formulations,"
                        + "Pharmaceutical Policy 2002, National List of Essential"
                        + "Medicines (NLEM)",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law10.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);

        // Passes the same strings as the call above, including the Law10 link.
        TopicLoader.addTopic("National Pharmaceutical Pricing Authority",
                "Drugs Price Control Order (DPCO) - 2013. Objectives, Definitions, Sale"
                        + "prices of bulk drugs, Retail price of formulations, Retail"
                        + "price and ceiling price of scheduled formulations,"
                        + "Pharmaceutical Policy 2002, National List of Essential"
                        + "Medicines (NLEM)",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law10.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);

        TopicLoader.addTopic("Code of Pharmaceutical Ethics",
                "Definition, ethical principles, ethical problem solving, registration, code of ethics for Pharmacist in relation to his job, trade, medical profession and his profession, Pharmacist’s oath.",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law11.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);

        // From here on the title argument is empty, and the topic is named only in the
        // description.
        TopicLoader.addTopic("",
                "Medical Termination of Pregnancy Act and Rules – basic understanding, salient features, and Amendments",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law12.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);

        TopicLoader.addTopic("",
                "Role of all the government pharma regulator bodies – Central Drugs Standards Control Organization (CDSCO), Indian Pharmacopoeia Commission (IPC) ",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law13.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);

        TopicLoader.addTopic("",
                "Good Regulatory practices (documentation, licenses, renewals, e-governance) in Community Pharmacy, Hospital pharmacy, Pharma Manufacturing, Wholesale business, inspections, import, export of drugs and medical devices",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law14.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        // Passes the same strings as the call above, including the Law14 link.
        TopicLoader.addTopic("",
                "Good Regulatory practices (documentation, licenses, renewals, e-governance) in Community Pharmacy, Hospital pharmacy, Pharma Manufacturing, Wholesale business, inspections, import, export of drugs and medical devices",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law14.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        TopicLoader.addTopic("",
                "Introduction to BCS system of classification, Basic concepts of Clinical Trials, ANDA, NDA, New Drug development, New Drugs and Clinical Trials Rules, 2019. Brand v/s Generic, Trade name concept, Introduction to Patent Law and Intellectual Property Rights, Emergency Use Authorization",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law15.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        TopicLoader.addTopic("",
                "Blood bank – basic requirements and functions ",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law16.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);

        TopicLoader.addTopic("",
                "Clinical Establishment Act and Rules – Aspects related to Pharmacy ",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law17.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        TopicLoader.addTopic("",
                "Biomedical Waste Management Rules 2016 – Basic aspects, and aspects related to pharma manufacture to disposal of pharma / medical waste at homes, pharmacies, and hospitals",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law18.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);

        // Passes the same strings as the call above.
        TopicLoader.addTopic("",
                "Biomedical Waste Management Rules 2016 – Basic aspects, and aspects related to pharma manufacture to disposal of pharma / medical waste at homes, pharmacies, and hospitals",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law18.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        TopicLoader.addTopic("",
                "Bioethics - Basic concepts, history and principles. Brief"
                        + "overview of ICMR’s National Ethical Guidelines for"
                        + "Biomedical and Health Research involving human"
                        + "participants",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law19.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        TopicLoader.addTopic("",
                "Introduction to the Consumer Protection Act ",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law20.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        // Uses the same Law20 link as the Consumer Protection Act entry above, while its
        // description names a different Act.
        TopicLoader.addTopic("",
                "Introduction to the Disaster Management Act ",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law20.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        TopicLoader.addTopic("",
                "Medical Devices – Categorization, basic aspects related to"
                        + "manufacture and sale",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law21.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", lawItems);
        // Builds the ProductItem directly from the same title, description and link as the
        // addTopic call above, so this is the last entry in the list.
        lawItems.add(new ProductItem("",
                "Medical Devices – Categorization, basic aspects related to"
                        + "manufacture and sale",
                "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Law21.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        // Created only after the last entry is added, so the adapter starts with the complete
        // list.
        ProductAdsAdapter adapter = new ProductAdsAdapter(this, lawItems);
        recyclerView.setAdapter(adapter);
        // The ad loads after the list is attached.
        AdManager.loadAd(this);

    }

    @Override
    public final void onBackPressed() {
        // Only delegates to AppCompatActivity's back handling, which the menu icon also reaches.
        super.onBackPressed();
    }

}
