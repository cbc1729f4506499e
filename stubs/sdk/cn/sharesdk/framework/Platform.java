// Stand-in for the cn.sharesdk social sharing SDK, which can't be had here: a platform content can be
// shared to, and the content given to it.
package cn.sharesdk.framework;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_WEBPAGE = 4;

    /**
     * Only getUrl reads a value back here; the real ShareParams also has getters for its other
     * fields.
     */
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private String site;
        private String siteUrl;
        private String imageUrl;
        private Bitmap imageData;
        private int shareType = SHARE_TEXT;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }


        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setSite(String site) {
            this.site = site;
        }


        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }


        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }


        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }


        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

    }

    private final Context context;

    protected Platform(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract String getName();
}
