// Stand-in for the media picker library, which can't be had here: one picked picture, as the file
// picked and, when cropping was asked for, the cropped file.
package vn.tungdx.mediapicker;

import android.content.Context;

import java.io.Serializable;

public class MediaItem implements Serializable {
    private final String pathOrigin;
    private final String pathCropped;

    public MediaItem(String pathOrigin, String pathCropped) {
        this.pathOrigin = pathOrigin;
        this.pathCropped = pathCropped;
    }

    public String getPathOrigin(Context context) {
        return pathOrigin;
    }

    public String getPathCropped(Context context) {
        return pathCropped;
    }
}
