/*
 * Builds the Hospital Pharmacy topic screen: a vertical list of entries, each with a title, a
 * syllabus text and a PDF link, plus two ad calls. onCreate does everything in one pass. It
 * inflates the layout, passes the banner container to BannerAds.loadBanner, sets up the
 * RecyclerView, fills items in a fixed order through TopicLoader.addTopic and one direct
 * ProductItem, then hands the list to ProductAdsAdapter and calls AdManager.loadAd. The top icon
 * acts as a back button by routing through onBackPressed, which defers to the default behaviour.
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

import app.ads.ProductAdsAdapter;
import app.ads.ProductItem;

import util.TopicLoader;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Hospital extends AppCompatActivity {
    /**
     * Icon found under iv_Menu; it is wired below as a back button, not as a menu opener.
     */
    public ImageView menuIcon;
    /**
     * Vertical list that shows the entries once the adapter is attached at the end of onCreate.
     */
    public RecyclerView recyclerView;
    /**
     * Raw list shared by every TopicLoader.addTopic call and the final ProductItem add. It is
     * created once per onCreate and handed to ProductAdsAdapter only after it is filled.
     */
    public ArrayList items;
    /**
     * The order is views first, then list contents, then adapter and page-level ad. The adapter
     * therefore receives a list that already holds at least the final ProductItem.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(com.pelvarex.dpharma2ndyear.R.layout.activity_hospital);

        LinearLayout bannerLayout = findViewById(R.id.banner_main);
        // The banner container is passed with this activity as context, and it is requested before
        // the list is built.
        BannerAds.loadBanner(bannerLayout, this);

        RelativeLayout layout = findViewById(R.id.rl);
        recyclerView = findViewById(R.id.recyclerView);
        menuIcon = findViewById(R.id.iv_Menu);

        // Tells RecyclerView that changes to the adapter's contents do not change the view's own
        // size, so it can skip full re-layouts of itself on data updates.
        recyclerView.setHasFixedSize(true);
        // Vertical and not reversed, so rows run top to bottom in the order they hold in items.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Created before any topic is added; each call below receives this same instance as its
        // last argument.
        items = new ArrayList<>();

        // Back navigation button
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed makes the icon and the system back key behave the
                // same.
                onBackPressed();



            }
        });

        // Each call passes a title, a description, a PDF download URL and the shared list.
        // Multi-line descriptions are joined with \n so each bullet starts its own line, and
        // trailing spaces and newlines in the strings are passed along unchanged.
        TopicLoader.addTopic("Hospital Pharmacy",
                "\uf0b7 Definition, scope, national and international scenario\n" +
                        "\uf0b7 Organisational structure\n" +
                        "\uf0b7 Professional responsibilities, Qualification and experience requirements, job specifications, work load requirements and inter professional relationships\n" +
                        "\uf0b7 Good Pharmacy Practice (GPP) in hospital\n" +
                        "\uf0b7 Hospital Pharmacy Standards (FIP Basel Statements, AHSP)\n" +
                        "\uf0b7 Introduction to NAQS guidelines and NABH Accreditation and Role of Pharmacists \n" +
                        "",
                "https://firebasestorage.googleapis.com/v0/b/your-project-1.appspot.com/o/Hospital1.pdf?alt=media&token=YOUR_TOKEN_1",
                items);
        TopicLoader.addTopic("Different Committees in the Hospital",
                "\uf0b7 Pharmacy and Therapeutics Committee - Objectives, Composition, and functions\n" +
                        "\uf0b7 Hospital Formulary - Definition, procedure for development and use of hospital formulary ", "https://firebasestorage.googleapis.com/v0/b/your-project-1.appspot.com/o/Hospital2.pdf?alt=media&token=YOUR_TOKEN_2",
                items);
        TopicLoader.addTopic("Supply Chain and Inventory Control ",
                "\uf0b7 Preparation of Drug lists - High Risk drugs, Emergency drugs, Schedule H1 drugs, NDPS drugs, reserved antibiotics\n" +
                        "\uf0b7 Procedures of Drug Purchases – Drug selection, short term, long term, and tender/e-tender process, quotations, etc.\n" +
                        "\uf0b7 Inventory control techniques: Economic Order Quantity, Reorder Quantity Level, Inventory Turnover etc.\n" +
                        "\uf0b7 Inventory Management of Central Drug Store – Storage conditions, Methods of storage, Distribution, Maintaining Cold Chain, Devices used for cold storage (Refrigerator, ILR, Walk-in-Cold rooms)\n" +
                        "\uf0b7 FEFO, FIFO methods\n" +
                        "\uf0b7 Expiry drug removal and handling, and disposal. Disposal of Narcotics, cytotoxic drugs\n" +
                        "\uf0b7 Documentation - purchase and inventory", "https://firebasestorage.googleapis.com/v0/b/your-project-1.appspot.com/o/Hospital3.pdf?alt=media&token=YOUR_TOKEN_3",
                items);
        TopicLoader.addTopic("Drug distribution",
                "\uf0b7 Drug distribution (in- patients and out - patients) – Definition, advantages and disadvantages of individual prescription order method, Floor Stock Method, Unit Dose Drug Distribution Method, Drug Basket Method.\n" +
                        "\uf0b7 Distribution of drugs to ICCU/ICU/NICU/Emergency wards.\n" +
                        "\uf0b7 Automated drug dispensing systems and devices\n" +
                        "\uf0b7 Distribution of Narcotic and Psychotropic substances and their storage ", "https://firebasestorage.googleapis.com/v0/b/your-project-1.appspot.com/o/Hospital4.pdf?alt=media&token=YOUR_TOKEN_4",
                items);
        TopicLoader.addTopic("",
                "Compounding in Hospitals. Bulk compounding, IV admixture services and incompatibilities, Total parenteral nutrition", "https://firebasestorage.googleapis.com/v0/b/your-project-2.appspot.com/o/Hospital5.pdf?alt=media&token=YOUR_TOKEN_5",
                items);
        TopicLoader.addTopic("",
                "Compounding in Hospitals. Bulk compounding, IV admixture services and incompatibilities, Total parenteral nutrition", "https://firebasestorage.googleapis.com/v0/b/your-project-2.appspot.com/o/Hospital5.pdf?alt=media&token=YOUR_TOKEN_5",
                items);
        // This description carries no bullet prefix and ends with a space and a newline, both
        // passed as they are.
        TopicLoader.addTopic("Radio Pharmaceuticals",
                "Storage, dispensing and disposal of radiopharmaceuticals \n", "https://firebasestorage.googleapis.com/v0/b/your-project-2.appspot.com/o/Hospital6.pdf?alt=media&token=YOUR_TOKEN_6",
                items);
        TopicLoader.addTopic("",
                "Application of computers in Hospital Pharmacy Practice, Electronic health records, Softwares used in hospital pharmacy", "https://firebasestorage.googleapis.com/v0/b/your-project-2.appspot.com/o/Hospital7.pdf?alt=media&token=YOUR_TOKEN_7",
                items);
        // Mixes plain lines and bulleted lines in one description; only the lines that begin with
        // the bullet character are marked.
        TopicLoader.addTopic("Clinical Pharmacy",
                "Definition, scope, and development - in India and other countries Technical definitions, common terminologies used in clinical settings and their significance such as Paediatrics, Geriatric, Anti-natal Care, Post-natal Care, etc.\n" +
                        "Daily activities of clinical pharmacists: Definition, goal, and procedure of\n" +
                        "\uf0b7 Ward round participation\n" +
                        "\uf0b7 Treatment Chart Review\n" +
                        "\uf0b7 Adverse drug reaction monitoring\n" +
                        "\uf0b7 Drug information and poisons information\n" +
                        "\uf0b7 Medication history\n" +
                        "\uf0b7 Patient counselling\n" +
                        "\uf0b7 Interprofessional collaboration Pharmaceutical care: Definition, classification of drug related problems. Principles and procedure to provide pharmaceutical care\n" +
                        "Medication Therapy Management, Home Medication Review", "https://firebasestorage.googleapis.com/v0/b/your-project-2.appspot.com/o/Hospital8.pdf?alt=media&token=YOUR_TOKEN_8",
                items);
        // Each URL names a Firebase Storage object by bucket and file name; the alt=media
        // parameter asks Storage for the file contents rather than its metadata.
        TopicLoader.addTopic("Clinical laboratory tests used in the evaluation of disease states - significance and interpretation of test results",
                "\uf0b7 Haematological, Liver function, Renal function, thyroid function tests\n" +
                        "\uf0b7 Tests associated with cardiac disorders\n" +
                        "\uf0b7 Fluid and electrolyte balance\n" +
                        "\uf0b7 Pulmonary Function Tests ", "https://firebasestorage.googleapis.com/v0/b/your-project-3.appspot.com/o/Hospital9.pdf?alt=media&token=YOUR_TOKEN_9",
                items);
        TopicLoader.addTopic("Clinical laboratory tests used in the evaluation of disease states - significance and interpretation of test results",
                "\uf0b7 Haematological, Liver function, Renal function, thyroid function tests\n" +
                        "\uf0b7 Tests associated with cardiac disorders\n" +
                        "\uf0b7 Fluid and electrolyte balance\n" +
                        "\uf0b7 Pulmonary Function Tests ", "https://firebasestorage.googleapis.com/v0/b/your-project-3.appspot.com/o/Hospital9.pdf?alt=media&token=YOUR_TOKEN_9",
                items);
        TopicLoader.addTopic("Poisoning", "Types of poisoning: Clinical manifestations and Antidotes\n" +
                "Drugs and Poison Information Centre and their services – Definition, Requirements, Information resources with examples, and their advantages and disadvantages \n", "https://firebasestorage.googleapis.com/v0/b/your-project-3.appspot.com/o/Hospital10.pdf?alt=media&token=YOUR_TOKEN_10",
                items);
        TopicLoader.addTopic("Pharmacovigilance", "\uf0b7 Definition, aim and scope\n" +
                "\uf0b7 Overview of Pharmacovigilance", "https://firebasestorage.googleapis.com/v0/b/your-project-3.appspot.com/o/Hospital11.pdf?alt=media&token=YOUR_TOKEN_11",
                items);
        // Appended directly as a ProductItem built from the same three values, title, description
        // and URL, without TopicLoader; it is the last entry added in this method.
        items.add(new ProductItem("Medication errors",
                "Definition, types, consequences, and strategies to minimize medication errors, LASA drugs and Tallman lettering as per ISMP\n" +
                        "Drug Interactions: Definition, types, clinical significance of drug interactions\n", "https://firebasestorage.googleapis.com/v0/b/your-project-3.appspot.com/o/Hospital12.pdf?alt=media&token=YOUR_TOKEN_12"));

        // The adapter takes this activity and the filled list, and it is attached on the next
        // line.
        ProductAdsAdapter adapte = new ProductAdsAdapter(this, items);
        recyclerView.setAdapter(adapte);
        // Called last, after the list is attached, with this activity as its only argument.
        AdManager.loadAd(this);
    }

    /**
     * Only defers to the default. With no other back callbacks registered, that finishes this
     * activity and returns to the screen that opened it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();



    }
}
