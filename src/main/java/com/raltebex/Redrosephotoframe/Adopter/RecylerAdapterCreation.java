/*
 * Shows a list of images given as strings, which are passed straight to Glide. It marks each row
 * whose string is also in a selection list by making an overlay layout visible. Both lists are
 * held by reference: the caller edits the selection and must rebind the rows for the overlay to
 * change.
 */
package com.raltebex.Redrosephotoframe.Adopter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltebex.Redrosephotoframe.R;

import java.util.ArrayList;

public class RecylerAdapterCreation extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * arrayList gives the rows in display order; selecteditems holds the strings marked as
     * selected, matched with equals.
     */
    private final ArrayList<String> arrayList,selecteditems;

    private final Activity activity;

    public RecylerAdapterCreation(Activity activity, ArrayList<String> ArrayList, ArrayList<String> selecteditems) {
        this.arrayList = ArrayList;
        this.selecteditems = selecteditems;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_creationlist, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for all rows.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {

            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // The thumbnail shows R.drawable.loading until the full image loads into the reused
            // ImageView.
            Glide.with(activity).load(arrayList.get(position)).thumbnail(Glide.with(activity).load(R.drawable.loading)).into(itemHolder.imageView);

            // contains scans the selection with equals on each bind. Equal strings are marked
            // together: if "a.jpg" appears twice in arrayList and once in selecteditems, both rows
            // show the overlay.
            if(selecteditems.contains(arrayList.get(position))){
                itemHolder.linearLayout.setVisibility(View.VISIBLE);
            }else{
                // Both branches set visibility because holders are recycled. Without GONE, a row
                // reused for an unselected item would keep the overlay it showed for a selected
                // one.
                itemHolder.linearLayout.setVisibility(View.GONE);
            }

        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public LinearLayout linearLayout;

        ItemViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageview);

            // The overlay whose visibility shows whether the item is selected.
            linearLayout = itemView.findViewById(R.id.imageviewlayout);

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
