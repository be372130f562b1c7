/*
 * Binds each category in the caller's list to an item_main_adopter row. Glide loads the picture
 * with the loading drawable as a quick thumbnail, and the row shows the localized title. A tap
 * starts RecyleViewSubCat with the localized name for display and the English name for the data
 * path.
 */
package com.raltebex.Redrosephotoframe.Adopter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltebex.Redrosephotoframe.Activity.Model.ModelMainRecyleView;
import com.raltebex.Redrosephotoframe.Activity.RecyleViewSubCat;
import com.raltebex.Redrosephotoframe.R;

import java.util.ArrayList;

/**
 * Adapter showing one home-list category per ModelMainRecyleView: its picture and its name in the
 * chosen language. A tap opens the category's designs. It keeps the caller's list rather than a
 * copy.
 */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<ModelMainRecyleView> arrayList;

    private final Activity activity;

    public MainAdapter(Activity activity, ArrayList<ModelMainRecyleView> ArrayList) {
        // Kept as given, so the count and the bound rows follow the caller's list. The caller must
        // notify the adapter after changing it.
        this.arrayList = ArrayList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_main_adopter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only makes ItemViewHolder, so this check passes for every holder
        // built here.
        if (holder instanceof ItemViewHolder) {

            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            final ModelMainRecyleView posts = arrayList.get(position);

            // The thumbnail request shows the loading drawable until the category picture arrives.
            Glide.with(activity).load(posts.getImages()).thumbnail(Glide.with(activity).load(R.drawable.loading)).into(itemHolder.imageView);

            itemHolder.textView.setText(posts.getTitlelag());

            // RecyleViewSubCat shows "title" and loads "MainCatData/" + "param", the English name.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // posts is captured per bind, so a recycled row always opens the item it was
                    // last bound to.
                    Intent intent = new Intent(activity, RecyleViewSubCat.class);
                    intent.putExtra("title", posts.getTitlelag());
                    intent.putExtra("param", posts.getTitleeng());
                    activity.startActivity(intent);
                }
            });
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public TextView textView;

        ItemViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageview);

            textView = itemView.findViewById(R.id.title);
        }
    }

    @Override
    public int getItemCount() {
        // The count is read live, so every position passed to onBindViewHolder indexes into the
        // list.
        return arrayList.size();
    }
}
