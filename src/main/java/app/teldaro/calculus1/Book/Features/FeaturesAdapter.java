/*
 * Binds a list of FeaturesList items to RecyclerView rows. Each new holder inflates
 * cardview_features once and caches its termtext and deftext views, and each bind copies one
 * item's term and definition into them. The list is kept by reference, not copied, so a later
 * change to it shows only after the adapter is notified.
 */
package app.teldaro.calculus1.Book.Features;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.R;

import java.util.List;

public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.FeaturesListHolder> {
    private Context mContext;
    private List<FeaturesList> list;


    public FeaturesAdapter(Context mContext, List<FeaturesList> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public FeaturesListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves the card's root layout attributes from the XML
        // unapplied, so the layout manager gives the card its default layout parameters instead.
        View v = LayoutInflater.from(mContext).inflate(R.layout.cardview_features, null);
        FeaturesListHolder holder = new FeaturesListHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturesListHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so list.get stays in range as long as the
        // list matches the size the adapter last reported.
        FeaturesList item = list.get(position);
        holder.termtext.setText(item.getTerm());
        holder.deftext.setText(item.getDef());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner, not static, class: each holder keeps a reference to its adapter.
     */
    class FeaturesListHolder extends RecyclerView.ViewHolder{
        TextView termtext,deftext;

        public FeaturesListHolder(@NonNull View itemView) {
            super(itemView);
            termtext=itemView.findViewById(R.id.termtext);
            deftext=itemView.findViewById(R.id.deftext);
        }
    }

}
