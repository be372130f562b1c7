/*
 * Holds one list entry as three strings, titleeng, images and titlelag, each with a plain getter
 * and setter.
 */
package com.raltebex.Redrosephotoframe.Activity.Model;

public class ModelMainRecyleView {

    /**
     * Gson writes these field names as keys in the fragment's offline cache, and its fallback
     * reads those exact keys back, so renaming a field breaks cached lists.
     */
    String titleeng;

    String images;
    String titlelag;

    public ModelMainRecyleView(String titleeng, String images, String titlelag) {
        this.titleeng = titleeng;
        this.images = images;
        this.titlelag = titlelag;
    }

    public String getTitleeng() {
        return titleeng;
    }

    public void setTitleeng(String titleeng) {
        this.titleeng = titleeng;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getTitlelag() {
        return titlelag;
    }

    public void setTitlelag(String titlelag) {
        this.titlelag = titlelag;
    }
}
