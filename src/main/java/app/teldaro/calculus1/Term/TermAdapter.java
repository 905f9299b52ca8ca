/*
 * Binds a list of term and definition pairs to card views in a RecyclerView. Each holder inflates
 * cardview_term once and caches its two TextViews, and each bind copies the pair at that position
 * into them. The list is kept by reference from the constructor, so its size and order are what
 * the RecyclerView shows.
 */
package app.teldaro.calculus1.Term;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.R;

import java.util.List;

public class TermAdapter extends RecyclerView.Adapter<TermAdapter.TermListHolder> {

    private Context mContext;
    private List<TermList> list;

    public TermAdapter (Context context, List<TermList> mList) {
        this.mContext = context;
        this.list = mList;
    }

    @Override
    public TermListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list, so the card keeps its declared width and margins; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cardview_term, parent, false);
        return new TermListHolder(view);
    }

    @Override
    public void onBindViewHolder(TermListHolder holder, int position) {

        // show data in two TextView in CardView on RecyclerView
        TermList mList = list.get(position);
        holder.termtext.setText(mList.getTerm());
        holder.deftext.setText(mList.getDef());
    }

    @Override
    public int getItemCount() {
        // Counts whatever the shared list holds at the moment it is called; Term passes sixteen
        // items.
        return list.size();
    }

    class TermListHolder extends RecyclerView.ViewHolder {
        TextView termtext;
        TextView deftext;
        public TermListHolder(View itemView) {
            super(itemView);
            // Both lookups happen once per holder, so onBindViewHolder only sets text and never
            // searches the view tree.
            termtext = itemView.findViewById(R.id.termtext);
            deftext = itemView.findViewById(R.id.deftext);
        }
    }
}
