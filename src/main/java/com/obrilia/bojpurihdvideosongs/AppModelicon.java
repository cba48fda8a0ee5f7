/*
 * Holds one video entry (id, title, thumbnail string, description and an optional Bitmap) and lets
 * it cross Android component boundaries as a Parcelable. writeToParcel and the private Parcel
 * constructor must keep the same field order (id, title, thumnail, desc), or values land in the
 * wrong fields. The Bitmap is never parceled, so a copy rebuilt through CREATOR has a null
 * appImage.
 */
package com.obrilia.bojpurihdvideosongs;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class AppModelicon  implements Parcelable{
    private Bitmap appImage;
    private String title;
    private String desc;
    private String id;
    private String thumnail;
    /**
     * The framework rebuilds instances through this; newArray returns an array of n null slots.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public final AppModelicon createFromParcel(Parcel parcel) {
            return new AppModelicon(parcel);
        }

        @Override
        public final AppModelicon[] newArray(int n) {
            return new AppModelicon[n];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    private AppModelicon(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.thumnail = parcel.readString();
        this.desc = parcel.readString();
    }

    /**
     * Both four-argument constructors take id and title first, but this one expects thumnail
     * before desc, while the Bitmap overload takes desc third; swapping the two strings here
     * silently swaps the fields.
     */
    public AppModelicon(String id,String title,String thumnail,String desc){
        this.id = id;
        this.title = title;
        this.thumnail = thumnail;
        this.desc = desc;
    }
    /**
     * Leaves thumnail null; setThumnail can fill it later.
     */
    public AppModelicon(String id,String title,String desc,Bitmap appImage){
        this.id = id;
        this.title = title;
        this.appImage = appImage;
        this.desc = desc;
    }
    public AppModelicon(){
    }
    public Bitmap getAppImage() {
        return this.appImage;
    }

    public String getDesc(){
        return this.desc;
    }

    public void setThumnail(String thumnail) {
        this.thumnail = thumnail;
    }

    public String getThumnail() {
        return this.thumnail;
    }

    public String getId() {
        return this.id;
    }
    public String getTitle() {
        return this.title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAppImage(Bitmap appImage) {
        this.appImage = appImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.thumnail);
        parcel.writeString(this.desc);

    }
}
