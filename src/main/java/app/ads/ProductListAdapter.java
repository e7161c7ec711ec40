/*
 * Binds a list of ExamPaper entries to identical card rows in a RecyclerView, one row per entry
 * with no ad rows. Each bound card gets a ProductItemClickListener that holds this adapter and the
 * row position. When tapped, that listener reads products and context back from this adapter and
 * casts context to Activity if it shows an interstitial.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvarex.dpharma2ndyear.R;

import java.util.List;

public final class ProductListAdapter extends RecyclerView.Adapter {
   public Context context;
   public List<ExamPaper> products;

   public ProductListAdapter (Context context, List<ExamPaper> list) {
       this.context = context;
       this.products = list;
   }

   @Override
   public final int getItemCount() {
       return this.products.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
           LayoutInflater inflater = LayoutInflater.from(this.context);
           // The row is inflated with the adapter's context and no parent, so it is returned
           // unattached for the RecyclerView to add.
           View view = inflater.inflate(R.layout.layout_products2, null);
           ProductListViewHolder holder = new ProductListViewHolder(view);
           return holder;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
           ProductListViewHolder viewHolder = (ProductListViewHolder) holder;
           ExamPaper paper = this.products.get(position);
           viewHolder.title.setText(paper.title);
           viewHolder.description.setText(paper.subtitle);
           // Resources.getDrawable throws NotFoundException if the entry's imageRes is not a valid
           // drawable id.
           viewHolder.image.setImageDrawable(this.context.getResources().getDrawable(paper.imageRes));
           viewHolder.card.setOnClickListener(new ProductItemClickListener(this, position));
   }

   /**
    * Finds the card, title, description and image views once per holder, so each bind only sets
    * their values.
    */
   public final class ProductListViewHolder extends RecyclerView.ViewHolder {
       public CardView card;
       public TextView description;
       public ImageView image;
       public TextView title;

       public ProductListViewHolder(View rootView) {
           super(rootView);
           this.card = rootView.findViewById(R.id.cardview);
           this.title = rootView.findViewById(R.id.textViewTitle);
           this.description = rootView.findViewById(R.id.textViewD);
           this.image = rootView.findViewById(R.id.imageView);
       }
   }
}
