/*
 * Adapts a list of VideoList items to title cards in a RecyclerView and reports taps back by
 * position through OnVideoListener. Each ViewHolder keeps the listener given to the adapter and
 * sets itself as its card's click handler. Titles are filled in the payload form of
 * onBindViewHolder.
 */
package app.teldaro.calculus1.Video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private Context mContext;
    private List<VideoList> list;
    private OnVideoListener mOnVideoListener;

    public VideoAdapter (Context mContext, List<VideoList> list, OnVideoListener onVideoListener) {
        this.mContext = mContext;
        this.list = list;
        this.mOnVideoListener = onVideoListener;
    }

    @Override
    public VideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        view = mInflater.inflate(R.layout.cardview_video, null);
        return new ViewHolder(view, mOnVideoListener);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at sixteen whatever the list holds, so the list must have at least
        // sixteen items or binding throws.
        return 16;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The super call lands in the empty two-argument overload above, so the title is set only
        // here.
        super.onBindViewHolder(holder, position, payloads);
        VideoList video = list.get(position);
        holder.title.setText(video.getTitle());
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView title;
        OnVideoListener onVideoListener;

        public ViewHolder(View itemView, OnVideoListener onVideoListener) {
            super(itemView);
            title = itemView.findViewById(R.id.title);

            this.onVideoListener = onVideoListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current index, which Video uses to pick the video
            // id.
            onVideoListener.onVideoClick(getAdapterPosition());
        }
    }

    public interface OnVideoListener{
        void onVideoClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
