/*
 * Holds the image path, description and date copied from one notes record for data binding. It
 * also supplies a static Glide binding adapter for the image attribute. getImageUrl turns the
 * stored relative path into a full address by putting a base read from shared preferences in front
 * of it.
 */
package com.lanretor.Activities.RunningNotesAndCaptureDetails.ViewModel;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanretor.Model.RunningNotesAndImages.RunningNotesImagesData;
import com.lanretor.Utils.LanreTorUtils;

public class RunningNotesAndCaptureDetailViewModel {
    public String imageUrl,desc,date;
    public Activity activity;

    public RunningNotesAndCaptureDetailViewModel(Activity activity, RunningNotesImagesData runningNotesImagesData) {
        this.imageUrl = runningNotesImagesData.getPath();
        this.desc = runningNotesImagesData.getDescription();
        this.date = runningNotesImagesData.getDate();
        this.activity = activity;
    }

    /**
     * Binding adapter for any ImageView in a bound layout that sets the imageUrl attribute. Glide
     * loads the given address into the view, tied to the view's context.
     */
    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView v, String imageUrl) {
        Glide.with(v.getContext()).load(imageUrl)
                .into(v);
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        // The base is looked up on every call, not in the constructor, so a changed preference
        // shows on the next binding. For example, base "B/" and path "a.jpg" give "B/a.jpg".
        String imageBaseUrl = LanreTorUtils.getInstance().getFromSharedPreference(activity,"IMAGE_BASE_URL");
        return imageBaseUrl+ imageUrl;
    }
}
