/*
 * Shows a list of languages in a RecyclerView, each row giving the name, flag and check image of
 * the ModelLanguage at its position. The caller's list is stored by reference, so its current size
 * and order decide the rows, and edits to it show only after the caller notifies the adapter.
 * Every row comes from one layout and has view type 0.
 */
package com.raltebex.Redrosephotoframe.Adopter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltebex.Redrosephotoframe.Activity.Model.ModelLanguage;
import com.raltebex.Redrosephotoframe.R;

import java.util.ArrayList;

public class LanguageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so getItemCount and onBindViewHolder both read
     * its current contents.
     */
    private final ArrayList<ModelLanguage> arrayList;
    private final Activity activity;

    public LanguageListAdapter(Activity activity, ArrayList<ModelLanguage> arrayList) {
        this.arrayList = arrayList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_language_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so onCreateViewHolder ignores viewType and always builds an
        // ItemViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This check always passes, since only ItemViewHolder instances are created; a position
        // outside the list throws from arrayList.get.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final ModelLanguage posts = arrayList.get(position);

            itemHolder.textView.setText(posts.getLagname());

            // getFlag and getCheckimage are used as drawable resource ids.
            itemHolder.imageViewflag.setImageResource(posts.getFlag());

            // Each bind sets the check image again, so a recycled row never keeps the previous
            // item's check state.
            itemHolder.imageviewcheck.setImageResource(posts.getCheckimage());

        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewflag,imageviewcheck;
        public TextView textView;

        ItemViewHolder(View itemView) {
            super(itemView);

            // The child views are found once per holder and reused on every later bind.
            imageViewflag =  itemView.findViewById(R.id.imageViewFlag);

            textView = itemView.findViewById(R.id.textViewLanguage);

            imageviewcheck =  itemView.findViewById(R.id.imageviewcheck);

        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
