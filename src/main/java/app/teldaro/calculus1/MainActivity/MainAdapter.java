/*
 * Binds the home-screen tiles. Each cell takes its title from the MainList at its position, while
 * its icon and target screen are picked by that position alone. Positions 0 to 7 must therefore
 * stay in the same order as the tiles built in MainActivity.showidget. The item count is fixed at
 * eight rather than read from the list.
 */
package app.teldaro.calculus1.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.Analysis.Analysis;
import app.teldaro.calculus1.Book.Book;
import app.teldaro.calculus1.Calculus.Calculus;
import app.teldaro.calculus1.Circle.Circle;
import app.teldaro.calculus1.Exercises.Exercises;
import app.teldaro.calculus1.R;
import app.teldaro.calculus1.Solver.Solver;
import app.teldaro.calculus1.Term.Term;
import app.teldaro.calculus1.Video.Video;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    private Context mContext;
    private List<MainList> list;

    /**
     * Keeps the given context to inflate cells and to start activities. The list reference is kept
     * as passed.
     */
    public MainAdapter(Context mContext, List<MainList> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Needs the list to hold at least getItemCount entries, or get throws for the missing
        // positions.
        final MainList myListData = list.get(position);
        holder.title.setText(myListData.getTitle());
        // Icon chosen by position, for example position 2 gets the solver drawable.
        if (position==0)
            holder.pic.setImageResource(R.drawable.book);
        if (position==1)
            holder.pic.setImageResource(R.drawable.glossry);
        if (position==2)
            holder.pic.setImageResource(R.drawable.solver);
        if (position==3)
            holder.pic.setImageResource(R.drawable.analysis);
        if (position == 4)
            holder.pic.setImageResource(R.drawable.calculus);
        if (position==5)
            holder.pic.setImageResource(R.drawable.circle);
        if (position == 6)
            holder.pic.setImageResource(R.drawable.exercises);
        if (position==7)
            holder.pic.setImageResource(R.drawable.videos);

        // The click handler captures the bound position and starts the matching screen. The order
        // is the same as the icon order above, so tile 5 opens Circle.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0)
                    mContext.startActivity(new Intent(v.getContext(), Book.class));
                if (position == 1)
                    mContext.startActivity(new Intent(v.getContext(), Term.class));
                if (position == 2)
                    mContext.startActivity(new Intent(v.getContext(), Solver.class));
                if (position == 3)
                    mContext.startActivity(new Intent(v.getContext(), Analysis.class));
                if (position == 4)
                    mContext.startActivity(new Intent(v.getContext(), Calculus.class));
                if (position == 5)
                    mContext.startActivity(new Intent(v.getContext(), Circle.class));
                if (position == 6)
                    mContext.startActivity(new Intent(v.getContext(), Exercises.class));
                if (position == 7)
                    mContext.startActivity(new Intent(v.getContext(), Video.class));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout attributes on the card's root are not applied and
        // RecyclerView supplies the cell's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cardview_main, null);
        return new MainAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always eight cells. A shorter list makes onBindViewHolder throw, and entries past the
        // eighth are never shown.
        return 8;
    }

    /**
     * Holds the title and icon views so they are looked up once per created cell, not on every
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView pic;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.main_title);
            pic = itemView.findViewById(R.id.main_pic);
        }
    }
}
