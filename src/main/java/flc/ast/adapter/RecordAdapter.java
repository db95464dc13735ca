/*
 * Binds ScoreRecord rows into item_record views. onCreateViewHolder inflates a row and caches its
 * three TextViews, and onBindViewHolder fills them from the entry at that position. The adapter
 * keeps the caller's list object, so getItemCount and binding always read its current contents.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bean.ScoreRecord;

import java.util.List;

import kwxx.xheys.vaga.R;

/**
 * Rows of saved matches: both teams with their scores, the date and the match time. It shows the
 * list it is given, so the caller refills that list and notifies.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    /**
     * The caller's list object itself; rows change only after the caller edits it and calls a
     * notify method.
     */
    private final List<ScoreRecord> list;
    private final Context context;
    public OnRecordListener listener;

    public RecordAdapter(List<ScoreRecord> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScoreRecord record = list.get(position);
        // Team one reads name then score and team two score then name, e.g. "Red  3" and "2
        // Blue", with two spaces between.
        holder.tvTeamOne.setText(record.teamOne + "  " + record.scoreOne);
        holder.tvTeamTwo.setText(record.scoreTwo + "  " + record.teamTwo);
        // Date and match time joined by two spaces.
        holder.tvDate.setText(record.date + "  " + record.time);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnRecordListener {
    }

    /**
     * Looks each TextView up once per row, so binding does no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTeamOne;
        final TextView tvTeamTwo;
        final TextView tvDate;

        ViewHolder(View itemView) {
            super(itemView);
            tvTeamOne = itemView.findViewById(R.id.tvRecordTeamOne);
            tvTeamTwo = itemView.findViewById(R.id.tvRecordTeamTwo);
            tvDate = itemView.findViewById(R.id.tvRecordDate);
        }
    }
}
