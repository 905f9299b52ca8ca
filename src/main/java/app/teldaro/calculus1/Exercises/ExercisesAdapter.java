/*
 * Binds ExercisesList titles to inflated card rows and passes each row tap, as its adapter
 * position, to the OnExercisesListener given in the constructor. The row count is fixed at four
 * whatever the list size, so the list must hold at least four items.
 */
package app.teldaro.calculus1.Exercises;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.R;

import java.util.List;

public class ExercisesAdapter extends RecyclerView.Adapter<ExercisesAdapter.ViewHolder> {

    private Context mContext;
    private List<ExercisesList> list;
    boolean premium;
    boolean data;
    private OnExercisesListener mOnExercisesListener;

    public interface OnExercisesListener{
        void onExercisesClick(int position);
    }


    public ExercisesAdapter(Context mContext, List<ExercisesList> list, OnExercisesListener mOnExercisesListener) {
        this.mContext = mContext;
        this.list = list;
        this.mOnExercisesListener = mOnExercisesListener;
    }
    /**
     * RecyclerView calls this overload. super forwards to the empty two-argument version, and the
     * title is set here after it.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        final ExercisesList item = list.get(position);
        holder.title.setText(item.getTitle());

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

        // With a null parent, the inflated card's root loses the layout params declared in its
        // XML.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cardview_sub, null);

        return new ViewHolder(view, mOnExercisesListener);
    }



    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView title;

        OnExercisesListener onExercisesListener;

        public ViewHolder(View itemView, OnExercisesListener onExercisesListener) {
            super(itemView);

            title = itemView.findViewById(R.id.sub_title);
            this.onExercisesListener = onExercisesListener;

            itemView.setOnClickListener(this);

        }

        /**
         * getAdapterPosition can return -1 while the layout is changing. The listener then gets
         * -1, which matches none of its position checks.
         */
        @Override
        public void onClick(View view) {

            onExercisesListener.onExercisesClick(getAdapterPosition());
        }
    }

    /**
     * Fixed at four rows. A longer list shows only four, and a shorter one makes list.get throw
     * when binding.
     */
    @Override
    public int getItemCount() {
        return 4;
    }
}
