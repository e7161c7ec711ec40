/*
 * Builds the exam papers screen: a vertical RecyclerView filled with a fixed list of question
 * papers, followed by a call to AdManager.loadAd. All of this happens in onCreateView, so each
 * recreation of the view inflates the layout again and builds a new list and a new adapter. The
 * list order is the display order handed to ProductListAdapter. It runs through five year groups
 * from 2019 down to 2015, each holding the same six subjects in the same order.
 */
package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarex.dpharma2ndyear.R;

import java.util.ArrayList;

import adhelper.AdManager;

public class ExamFragment extends Fragment {
    public RecyclerView exam_list;
    public ArrayList<ExamPaper> papers;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater passed in is not used. Inflating with a null root returns a detached view,
        // which the fragment manager attaches after this method returns, and the root element's
        // layout params are not resolved against the container.
        View view =  getLayoutInflater().inflate(R.layout.fragment_d2_exams ,null);
        // The lookup runs on the freshly inflated view rather than the activity, so this id must
        // exist in fragment_d2_exams.
        exam_list = view.findViewById(R.id.recyclerView);

        // Declares that adapter content changes do not change the RecyclerView's own size, so it
        // can skip measuring itself again when items update.
        exam_list.setHasFixedSize(true);
        // The default LinearLayoutManager is vertical and not reversed, so entry 0 shows at the
        // top.
        exam_list.setLayoutManager(new LinearLayoutManager(getActivity()));


        // A fresh list is made each time, so rebuilding the view never appends duplicates to an
        // older list.
        papers = new ArrayList<>();

        // Each entry takes a subject name, a year label, an icon drawable and a PDF address. Six
        // subjects times five years gives 30 entries, and each subject keeps one icon across the
        // years, such as pill1 for Biochemistry-II.
        papers.add(new ExamPaper("Biochemistry-II","2019",R.drawable.pill1,"https://www.questionkaka.com/files/0811-Question-Paper-Winter-2019.pdf"));
        papers.add(new ExamPaper("Pharmaceutical Chemistry-II","2019",R.drawable.chemistry1,"https://www.questionkaka.com/files/0812-Question-Paper-Winter-2019.pdf"));
        papers.add(new ExamPaper("Pharmacology & Toxicology","2019",R.drawable.plant1,"https://www.questionkaka.com/files/0813-Question-Paper-Winter-2019.pdf"));
        papers.add(new ExamPaper("Hospital & Clinical Pharmacy","2019",R.drawable.chemical1,"https://www.questionkaka.com/files/0816-Question-Paper-Winter-2019.pdf"));
        papers.add(new ExamPaper("Pharmaceutical Jurisprudence","2019",R.drawable.liver1,"https://www.questionkaka.com/files/0814-Question-Paper-Winter-2019.pdf"));
        papers.add(new ExamPaper("Drug store and Business Management","2019",R.drawable.healthcare1,"https://www.questionkaka.com/files/0815-Question-Paper-Winter-2019.pdf"));
        papers.add(new ExamPaper("Biochemistry-II","2018",R.drawable.pill1,"https://www.questionkaka.com/files/0811-Question-Paper-Winter-2018.pdf"));
        papers.add(new ExamPaper("Pharmaceutical Chemistry-II","2018",R.drawable.chemistry1,"https://www.questionkaka.com/files/0812-Question-Paper-Winter-2018.pdf"));
        papers.add(new ExamPaper("Pharmacology & Toxicology","2018",R.drawable.plant1,"https://www.questionkaka.com/files/0813-Question-Paper-Winter-2018.pdf"));
        papers.add(new ExamPaper("Hospital & Clinical Pharmacy","2018",R.drawable.chemical1,"https://www.questionkaka.com/files/0816-Question-Paper-Winter-2018.pdf"));
        papers.add(new ExamPaper("Pharmaceutical Jurisprudence","2018",R.drawable.liver1,"https://www.questionkaka.com/files/0814-Question-Paper-Winter-2018.pdf"));
        papers.add(new ExamPaper("Drug store and Business Management","2018",R.drawable.healthcare1,"https://www.questionkaka.com/files/0815-Question-Paper-Winter-2018.pdf"));
        papers.add(new ExamPaper("Biochemistry-II","2017",R.drawable.pill1,"https://www.questionkaka.com/files/0811-Question-Paper-Winter-2017.pdf"));
        papers.add(new ExamPaper("Pharmaceutical Chemistry-II","2017",R.drawable.chemistry1,"https://www.questionkaka.com/files/0812-Question-Paper-Winter-2017.pdf"));
        papers.add(new ExamPaper("Pharmacology & Toxicology","2017",R.drawable.plant1,"https://www.questionkaka.com/files/0813-Question-Paper-Winter-2017.pdf"));
        papers.add(new ExamPaper("Hospital & Clinical Pharmacy","2017",R.drawable.chemical1,"https://www.questionkaka.com/files/0816-Question-Paper-Winter-2017.pdf"));
        papers.add(new ExamPaper("Pharmaceutical Jurisprudence","2017",R.drawable.liver1,"https://www.questionkaka.com/files/0814-Question-Paper-Winter-2017.pdf"));
        papers.add(new ExamPaper("Drug store and Business Management","2017",R.drawable.healthcare1,"https://www.questionkaka.com/files/0815-Question-Paper-Winter-2017.pdf"));
        papers.add(new ExamPaper("Biochemistry-II","2016",R.drawable.pill1,"https://www.questionkaka.com/files/0811-Question-Paper-Summer-2016.pdf"));
        papers.add(new ExamPaper("Pharmaceutical Chemistry-II","2016",R.drawable.chemistry1,"https://www.questionkaka.com/files/0812-Question-Paper-Summer-2019.pdf"));
        papers.add(new ExamPaper("Pharmacology & Toxicology","2016",R.drawable.plant1,"https://www.questionkaka.com/files/0813-Question-Paper-Summer-2016.pdf"));
        papers.add(new ExamPaper("Hospital & Clinical Pharmacy","2016",R.drawable.chemical1,"https://www.questionkaka.com/files/0816-Question-Paper-Summer-2016.pdf"));
        papers.add(new ExamPaper("Pharmaceutical Jurisprudence","2016",R.drawable.liver1,"https://www.questionkaka.com/files/0814-Question-Paper-Summer-2016.pdf"));
        papers.add(new ExamPaper("Drug store and Business Management","2016",R.drawable.healthcare1,"https://www.questionkaka.com/files/0815-Question-Paper-Summer-2018.pdf"));
        papers.add(new ExamPaper("Biochemistry-II","2015",R.drawable.pill1,"https://www.questionkaka.com/files/0811-Question-Paper-Summer-2012.pdf"));
        papers.add(new ExamPaper("Pharmaceutical Chemistry-II","2015",R.drawable.chemistry1,"https://www.questionkaka.com/files/0812-Question-Paper-Summer-2018.pdf"));
        papers.add(new ExamPaper("Pharmacology & Toxicology","2015",R.drawable.plant1,"https://www.questionkaka.com/files/0813-Question-Paper-Summer-2018.pdf"));
        papers.add(new ExamPaper("Hospital & Clinical Pharmacy","2015",R.drawable.chemical1,"https://www.questionkaka.com/files/0816-Question-Paper-Summer-2012.pdf"));
        papers.add(new ExamPaper("Pharmaceutical Jurisprudence","2015",R.drawable.liver1,"https://www.questionkaka.com/files/0814-Question-Paper-Summer-2018.pdf"));
        papers.add(new ExamPaper("Drug store and Business Management","2015",R.drawable.healthcare1,"https://www.questionkaka.com/files/0815-Question-Paper-Summer-2015.pdf"));

        // The adapter is built only after all 30 entries are added, and it receives the activity
        // as its context.
        ProductListAdapter adapter = new ProductListAdapter(getActivity(), papers);
        exam_list.setAdapter(adapter);


        // Runs on every view creation, after the list is set up, with the hosting activity as its
        // argument.
        AdManager.loadAd(getActivity());
        return view;
    }

}
