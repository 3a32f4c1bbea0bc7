/*
 * Shows running notes in a RecyclerView, each row either as a text-only card or as an image card,
 * and lets a search string narrow the rows. Two lists are kept: the full list passed in, and the
 * displayed list, which starts as the second constructor argument and is replaced by each filter
 * result. Item count and binding read only the displayed list. Clicks report the row's index in
 * the full list together with the item. A "PRESS" shared-preference value is written before each
 * callback, "0" for a long press and "1" for a tap, so the receiver can tell them apart.
 */
package com.lanretor.Adapter.RunningNotesImageAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanretor.Interface.OnEventCallBack;
import com.lanretor.Model.RunningNotesAndImages.RunningNotesImagesData;
import com.lanretor.R;
import com.lanretor.Utils.LanreTorUtils;

import java.util.ArrayList;
import java.util.List;

public class RunningNotesImagesAdapter extends RecyclerView.Adapter<RunningNotesImagesAdapter.ViewHolder> implements Filterable
{

    private Context context;
    private List<RunningNotesImagesData> notesImagesData;
    private List<RunningNotesImagesData> notesImagesDataFilter;
    private OnEventCallBack onEventCallBack;

    /**
     * The displayed list is taken as given rather than built from the full list, so the caller
     * decides what shows before any filter runs; the two arguments may be the same list object.
     */
    public RunningNotesImagesAdapter(Context context, List<RunningNotesImagesData> notesImagesData, List<RunningNotesImagesData> notesImagesDataFilter, OnEventCallBack onEventCallBack)
    {
        this.context = context;
        this.onEventCallBack = onEventCallBack;
        this.notesImagesData = notesImagesData;
        this.notesImagesDataFilter = notesImagesDataFilter;
    }

    @Override
    public Filter getFilter()
    {
        // Each call returns a new Filter with no state of its own; it reads this adapter's full
        // list and replaces its displayed list.
        return new Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence)
            {
                String charString = charSequence.toString();
                // Runs on a worker thread: the shown list changes only in publishResults.
                List<RunningNotesImagesData> shown;
                // An empty query restores every note by passing the full list itself, not a copy.
                if(charString.isEmpty())
                {
                    shown = notesImagesData;
                }
                else
                {
                    ArrayList<RunningNotesImagesData> filteredList = new ArrayList<>();
                    // Matching is a case-insensitive substring test on the engineer name or the
                    // description, and full-list order is kept; for example, the query "oil" keeps
                    // a note described as "Oil leak" whoever its engineer is. Notes with no
                    // engineer name are matched on description alone, so a null name is never
                    // lowercased.
                    for(RunningNotesImagesData data : notesImagesData)
                    {
                        if(data.getEngineer_name() != null)
                        {
                            if(data.getEngineer_name().toLowerCase().contains(charString.toLowerCase()) || data.getDescription().toLowerCase().contains(charString.toLowerCase()))
                            {
                                filteredList.add(data);
                            }
                        }
                        else
                        {
                            if(data.getDescription().toLowerCase().contains(charString.toLowerCase()))
                            {
                                filteredList.add(data);
                            }
                        }
                    }

                    shown = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults)
            {
                // Swapping the displayed list and calling notifyDataSetChanged redraws every row,
                // and getItemCount and onBindViewHolder then read the new list.
                notesImagesDataFilter = (ArrayList<RunningNotesImagesData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount()
    {
        return notesImagesDataFilter.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position)
    {
        RunningNotesImagesData data = notesImagesDataFilter.get(position);
        // The base URL is read from shared preferences on every bind and prefixed to the note's
        // relative path; for example, base "B/" and path "a.jpg" load "B/a.jpg".
        String IMAGE_BASE_URL = LanreTorUtils.getInstance().getFromSharedPreference(context, "IMAGE_BASE_URL");
        // An empty path marks a text-only note: rl2 is shown, rl1 is hidden and no image is
        // loaded. In both branches a note with no engineer name is credited to "Admin".
        if(data.getPath().equals(""))
        {
            viewHolder.rl1.setVisibility(View.GONE);
            viewHolder.rl2.setVisibility(View.VISIBLE);

            viewHolder.desc2TV.setText(data.getDescription());
            if(data.getEngineer_name() != null)
            {
                viewHolder.addedBy2TV.setText(data.getEngineer_name());
            }
            else
            {
                viewHolder.addedBy2TV.setText("Admin");
            }

        }
        else
        {
            viewHolder.rl1.setVisibility(View.VISIBLE);
            viewHolder.rl2.setVisibility(View.GONE);

            viewHolder.descTV.setText(data.getDescription());
            if(data.getEngineer_name() != null)
            {
                viewHolder.addedByTV.setText(data.getEngineer_name());
            }
            else
            {
                viewHolder.addedByTV.setText("Admin");
            }

            // The same noimage drawable stands in while the image loads and also when the load
            // fails.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage);
            Glide.with(context).load(IMAGE_BASE_URL+data.getPath()).apply(requestOptions).into(viewHolder.imageView);
        }

        // Both listeners are attached to rl1 only, so a text-only row, whose rl1 is gone, gets no
        // click handling. They send the same event id and arguments, and only the PRESS value
        // differs.
        viewHolder.rl1.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                LanreTorUtils.getInstance().saveToSharedPreference(context, "PRESS", "0");
                // The position is captured at bind time; the row's index in the full list is what
                // the receiver gets.
                onEventCallBack.onEvent(R.id.rl1, notesImagesData.indexOf(notesImagesDataFilter.get(position)), notesImagesDataFilter.get(position));
                // Returning true consumes the long press, so the tap listener does not also fire
                // for the same gesture.
                return true;
            }
        });

        viewHolder.rl1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LanreTorUtils.getInstance().saveToSharedPreference(context, "PRESS", "1");
                onEventCallBack.onEvent(R.id.rl1, notesImagesData.indexOf(notesImagesDataFilter.get(position)), notesImagesDataFilter.get(position));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.running_notes_image_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Each holder keeps the views of both layouts, and onBindViewHolder decides on each bind which
     * layout is visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView imageView;
        private RelativeLayout rl1, rl2;
        private TextView descTV, addedByTV, desc2TV, addedBy2TV;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            rl1 = itemView.findViewById(R.id.rl1);
            rl2 = itemView.findViewById(R.id.rl2);
            descTV = itemView.findViewById(R.id.descTV);
            addedByTV = itemView.findViewById(R.id.addedByTV);
            desc2TV = itemView.findViewById(R.id.desc2TV);
            addedBy2TV = itemView.findViewById(R.id.addedBy2TV);
        }
    }
}
