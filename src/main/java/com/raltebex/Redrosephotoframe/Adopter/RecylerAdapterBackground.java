/*
 * Shows images in a RecyclerView. Each row's ImageView gets the image of the ModelMainRecyleView
 * at that position, loaded by Glide, with a loading drawable shown until it arrives. The caller's
 * list is held by reference, so getItemCount follows its current size.
 */
package com.raltebex.Redrosephotoframe.Adopter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltebex.Redrosephotoframe.Activity.Model.ModelMainRecyleView;
import com.raltebex.Redrosephotoframe.R;

import java.util.ArrayList;

public class RecylerAdapterBackground extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not copied; changes the caller makes to this list are seen on the next bind or count.
     */
    private final ArrayList<ModelMainRecyleView> arrayList;

    private final Activity activity;

    public RecylerAdapterBackground(Activity activity, ArrayList<ModelMainRecyleView> ArrayList) {
        this.arrayList = ArrayList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_recyle_adopter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 0, so there is one holder kind and viewType is not read.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {

            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            final ModelMainRecyleView posts = arrayList.get(position);

            // Glide ties the request to the activity's lifecycle. Loading into a reused ImageView
            // replaces any request still pending on it, so fast scrolling does not leave an older
            // image in a row. The thumbnail request shows R.drawable.loading while the main load
            // runs.
            Glide.with(activity).load(posts.getImages()).thumbnail(Glide.with(activity).load(R.drawable.loading)).into(itemHolder.imageView);

        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        ItemViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder, then reused across binds.
            imageView = itemView.findViewById(R.id.imageview);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
