// Stand-in for the media picker library, which can't be had here: one picked picture, as the cropped
// file when cropping was asked for.
package vn.tungdx.mediapicker;

import android.content.Context;

import java.io.Serializable;

public class MediaItem implements Serializable {
    private final String pathCropped;

    public MediaItem(String pathCropped) {
        this.pathCropped = pathCropped;
    }

    public String getPathCropped(Context context) {
        return pathCropped;
    }
}
