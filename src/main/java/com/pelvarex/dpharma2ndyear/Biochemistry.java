/*
 * Shows a vertical, scrollable list of biochemistry syllabus topics, each with a bullet-point
 * description and a PDF download URL, with a banner ad and an interstitial ad request. onCreate
 * inflates the layout and wires the list and the back icon. It then fills one ArrayList through
 * TopicLoader.addTopic calls and one direct ProductItem, and hands that list to ProductAdsAdapter.
 * The list is complete before the adapter is built and attached, and nothing here notifies the
 * adapter of later changes.
 */
package com.pelvarex.dpharma2ndyear;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.TopicLoader;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import adhelper.AdManager;
import adhelper.BannerAds;

import app.ads.ProductItem;
import app.ads.ProductAdsAdapter;

/**
 * All screen state lives in public fields that onCreate assigns, so none of them holds a view or
 * list before onCreate has run.
 */
public class Biochemistry extends AppCompatActivity {


    public RecyclerView recyclerView;
    /**
     * Declared without a type argument, so the compiler does not check what goes in; it is passed
     * to every TopicLoader.addTopic call and also receives a ProductItem directly.
     */
    public ArrayList items;

    public ImageView menuButton;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * All setup happens in this one pass; setContentView comes first because each findViewById
     * below searches that inflated layout and would return null before it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biochemistry);
        LinearLayout adContainer = findViewById(R.id.banner_main);
        // The banner request gets the container from the layout and this activity, and does not
        // depend on the list built below.
        BannerAds.loadBanner(adContainer,this);
        RelativeLayout rl = findViewById(R.id.rl);
        recyclerView = findViewById(R.id.recyclerView);
        menuButton = findViewById(R.id.iv_Menu);

        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // remeasuring itself.
        recyclerView.setHasFixedSize(true);
        // Vertical and not reversed: rows appear top to bottom in the order entries were put into
        // items.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Must exist before the first addTopic call, which receives this same list; creating it
        // later would pass null to the loader.
        items = new ArrayList<>();
        // The toolbar icon calls onBackPressed, so it leaves the screen the same way the system
        // back key does.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Adding items to RecyclerView.
        TopicLoader.addTopic("Introduction to biochemistry", "Scope of biochemistry in pharmacy; Cell and its biochemical organization.", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_1.appspot.com/o/Biochemistry1.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        // Each call passes title, description, PDF URL and the shared list. Most descriptions are
        // several lines joined with + and \n, each line starting with the same bullet escape. The
        // order of these calls sets the order of rows on screen.
        TopicLoader.addTopic("Carbohydrates", "\uf0b7 Definition, classification with examples, chemical properties\n" +
                "\uf0b7 Monosaccharides - Structure of glucose, fructose, and galactose\n" +
                "\uf0b7 Disaccharides - structure of maltose, lactose, and sucrose\n" +
                "\uf0b7 Polysaccharides - chemical nature of starch and glycogen\n" +
                "\uf0b7 Qualitative tests and biological role of carbohydrates", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_1.appspot.com/o/Biochemistry2.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        TopicLoader.addTopic("Proteins", "\uf0b7 Definition, classification of proteins based on composition and solubility with examples\n" +
                "\uf0b7 Definition, classification of amino acids based on chemical nature and nutritional requirements with examples\n" +
                "\uf0b7 Structure of proteins (four levels of organization of protein structure)\n" +
                "\uf0b7 Qualitative tests and biological role of proteins and amino acids\n" +
                "\uf0b7 Diseases related to malnutrition of proteins.", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_1.appspot.com/o/Biochemistry3.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        TopicLoader.addTopic("Lipids", "\uf0b7 Definition, classification with examples\n" +
                "\uf0b7 Structure and properties of triglycerides (oils and fats)\n" +
                "\uf0b7 Fatty acid classification - Based on  chemical and nutritional requirements with examples\n" +
                "\uf0b7 Structure and functions of cholesterol in the body\n" +
                "\uf0b7 Lipoproteins - types, composition and functions in the body\n" +
                "\uf0b7 Qualitative tests and functions of lipids ", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_1.appspot.com/o/Biochemistry4.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        TopicLoader.addTopic("Nucleic acids ", "\uf0b7 Definition, purine and pyrimidine bases\n" +
                "\uf0b7 Components of nucleosides and nucleotides with examples\n" +
                "\uf0b7 Structure of DNA (Watson and Crick model), RNA and their functions \n", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_2.appspot.com/o/Biochemistry5.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        TopicLoader.addTopic("Nucleic acids ", "\uf0b7 Definition, purine and pyrimidine bases\n" +
                "\uf0b7 Components of nucleosides and nucleotides with examples\n" +
                "\uf0b7 Structure of DNA (Watson and Crick model), RNA and their functions \n", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_2.appspot.com/o/Biochemistry5.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        TopicLoader.addTopic("Enzymes", "\uf0b7 Definition, properties and IUB and MB classification\n" +
                "\uf0b7 Factors affecting enzyme activity\n" +
                "\uf0b7 Mechanism of action of enzymes, Enzyme inhibitors\n" +
                "\uf0b7 Therapeutic and pharmaceutical importance of enzymes.", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_2.appspot.com/o/Biochemistry6.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        // This title is the word plus a trailing space and a newline, so, unlike most titles, it
        // ends in a line break.
        TopicLoader.addTopic("Vitamins " +
                "\n", "\uf0b7 Definition and classification with examples\n" +
                "\uf0b7 Sources, chemical nature, functions, coenzyme form, recommended dietary requirements, deficiency diseases of fat-and water-soluble vitamins", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_2.appspot.com/o/Biochemistry7.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        TopicLoader.addTopic("Metabolism", "\uf0b7 Metabolism of Carbohydrates: Glycolysis, TCA cycle and glycogen metabolism, regulation of blood glucose level. Diseases related to abnormal metabolism of Carbohydrates\n" +
                "\uf0b7 Metabolism of lipids: Lipolysis, β-oxidation of Fatty acid (Palmitic acid) ketogenesis and ketolysis. Diseases related to abnormal metabolism of lipids such as Ketoacidosis, Fatty liver, Hypercholesterolemia\n" +
                "\uf0b7 Metabolism of Amino acids (Proteins): General reactions of amino acids and its significance– Transamination, deamination, Urea cycle and decarboxylation. Diseases related to abnormal metabolism of amino acids, Disorders of ammonia metabolism, phenylketonuria, alkaptonuria and Jaundice.\n" +
                "\uf0b7 Biological oxidation: Electron transport chain and Oxidative phosphorylation \n", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_2.appspot.com/o/Biochemistry8.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        TopicLoader.addTopic("Minerals", "Types, Functions, Deficiency diseases, recommended dietary requirements ", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_3.appspot.com/o/Biochemistry9.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        TopicLoader.addTopic("Minerals", "Types, Functions, Deficiency diseases, recommended dietary requirements ", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_3.appspot.com/o/Biochemistry9.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        TopicLoader.addTopic("Water and Electrolytes ", "\uf0b7 Distribution, functions of water in the body\n" +
                "\uf0b7 Water turnover and balance\n" +
                "\uf0b7 Electrolyte composition of the body fluids, Dietary intake of electrolyte and Electrolyte balance\n" +
                "\uf0b7 Dehydration, causes of dehydration and oral rehydration therapy \n", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_3.appspot.com/o/Biochemistry10.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        // The description is an empty string, so this entry carries a title and URL but no bullet
        // text.
        TopicLoader.addTopic("Introduction to Biotechnology ", "", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_3.appspot.com/o/Biochemistry11.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        TopicLoader.addTopic("Organ function tests ", "\uf0b7 Functions of kidney and routinely performed tests to assess the functions of kidney and their clinical significances\n" +
                "\uf0b7 Functions of liver and routinely performed tests to assess the functions of liver and their clinical significances\n" +
                "\uf0b7 Lipid profile tests and its clinical significances ", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_3.appspot.com/o/Biochemistry12.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);
        TopicLoader.addTopic("Introduction to Pathology of Blood and Urine \n", "\uf0b7 Lymphocytes and Platelets, their role in health and disease\n" +
                "\uf0b7 Erythrocytes - Abnormal cells and their significance\n" +
                "\uf0b7 Normal and Abnormal constituents of Urine and their significance", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_3.appspot.com/o/Biochemistry13.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN", items);

        items.add(new ProductItem("Introduction to Pathology of Blood and Urine \n", "\uf0b7 Lymphocytes and Platelets, their role in health and disease\n" +
                "\uf0b7 Erythrocytes - Abnormal cells and their significance\n" +
                "\uf0b7 Normal and Abnormal constituents of Urine and their significance", "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET_3.appspot.com/o/Biochemistry13.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


        // Built only after every entry is in items, so the adapter gets the full list when it is
        // attached on the next line.
        ProductAdsAdapter adapter= new ProductAdsAdapter(this, items);
        recyclerView.setAdapter(adapter);
        // The interstitial request is started only after the list is attached, with this activity
        // as context.
        AdManager.loadAd(this);
    }
}
