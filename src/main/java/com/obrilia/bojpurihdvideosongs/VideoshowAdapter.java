/*
 * Shows a list of videos as thumbnail-and-title rows in a RecyclerView and opens VideoShowDetail
 * for the tapped row. Each list element is cast to AppModelicon both when binding and when
 * clicking, so the list must hold only that type. On a click the detail screen receives the item's
 * id, title and description, its index, the whole list, and the two values given to the
 * four-argument constructor.
 */
package com.obrilia.bojpurihdvideosongs;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.desivideosmasti.ca.R;

import java.util.ArrayList;

public class VideoshowAdapter extends RecyclerView.Adapter<VideoshowAdapter.ViewHolder> {


    public int count = 10;
    ArrayList videos;
    Activity activity;
    public static Animation animation;
    int selectedPosition;
    String intentValue;
    /**
     * With this constructor intentValue stays null and selectedPosition stays 0, yet both are
     * still sent as extras on click.
     */
    public VideoshowAdapter(FragmentActivity activity, ArrayList videos) {
        this.activity = activity;
        this.videos = videos;
    }
    public VideoshowAdapter(FragmentActivity activity, ArrayList videos,String intentValue,int selectedPosition) {
        this.activity = activity;
        this.videos = videos;
        this.intentValue=intentValue;
        this.selectedPosition=selectedPosition;

    }

    @Override
    public VideoshowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot is required here because RecyclerView attaches the row to
        // the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_video_custom, parent, false);
        return new ViewHolder(v);
    }



    @Override
    public int getItemCount() {
        // The row count comes straight from the list size, so an empty list shows no rows.
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoshowAdapter.ViewHolder holder, int i) {

        holder.title.setText(((AppModelicon) videos.get(i)).getTitle());

        // Glide binds the load to the activity's lifecycle and fills the image view
        // asynchronously, replacing any image a recycled row still showed.
        Glide.with(activity).load(((AppModelicon) videos.get(i)).getThumnail()).into(holder.thumbnail);

        // The item position travels in the view tag so the click handler can look the item up
        holder.itemView.setTag(i);
        // A fresh listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tag holds a boxed Integer and is unboxed here, so a tap on the third row
                // gives index 2.
                int index = (int) v.getTag();


                Intent intent = new Intent(activity, VideoShowDetail.class);
                intent.putExtra("id", ((AppModelicon) videos.get(index)).getId());
                intent.putExtra("title", ((AppModelicon) videos.get(index)).getTitle());
                intent.putExtra("desc", ((AppModelicon) videos.get(index)).getDesc());
                intent.putExtra("pos", index);
                // "poss" passes on the constructor's selectedPosition unchanged, while "pos" holds
                // the tapped index.
                intent.putExtra("poss", selectedPosition);
                intent.putExtra("intentvalll", intentValue);
                // Sending the list as a parcelable extra needs every element to be Parcelable at
                // run time.
                intent.putParcelableArrayListExtra("arr", videos);

                activity.startActivity(intent);
            }
        });





    }


    /**
     * Looks up the row's image and title views once per inflated row, so each later bind reuses
     * them without searching the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title;

        public ViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.icon_1);
            title = view.findViewById(R.id.appname_1);
        }

    }


}
