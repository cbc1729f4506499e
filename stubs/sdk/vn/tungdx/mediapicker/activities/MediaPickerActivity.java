// Stand-in for the media picker library, which can't be had here: there is no gallery or camera,
// so the activity returns at once with one picture: the file named by the System property
// picker.image, or else a small PNG it writes into the cache folder. When the options ask for
// cropping, the picture is cut to a centred square (fixed aspect ratio) and written to the cropped
// file.
package vn.tungdx.mediapicker.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;

public class MediaPickerActivity extends Activity {
    private static final String EXTRA_OPTIONS = "vn.tungdx.mediapicker.options";
    private static final String EXTRA_SELECTED = "vn.tungdx.mediapicker.selected";

    public static void open(Activity activity, int requestCode, MediaOptions options) {
        Intent intent = new Intent(activity, MediaPickerActivity.class);
        intent.putExtra(EXTRA_OPTIONS, options);
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("unchecked")
    public static List<MediaItem> getMediaItemSelected(Intent data) {
        return (List<MediaItem>) data.getSerializableExtra(EXTRA_SELECTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaOptions options = (MediaOptions) getIntent().getSerializableExtra(EXTRA_OPTIONS);
        ArrayList<MediaItem> items = new ArrayList<MediaItem>();
        try {
            String origin = pickedImage();
            String cropped = null;
            if (options.isCropped() && options.getCroppedFile() != null) {
                cropped = crop(origin, options.getCroppedFile(), options.isFixAspectRatio());
            }
            // Without cropping, the item carries a null path, because this stub's MediaItem keeps
            // only the cropped path. The library's MediaItem also keeps the original picture.
            items.add(new MediaItem(cropped));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_SELECTED, items);
        setResult(RESULT_OK, data);
        finish();
    }

    private String pickedImage() throws IOException {
        String path = System.getProperty("picker.image");
        if (path != null) {
            return path;
        }
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x36, 0xA0, 0x10));
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".png");
        write(bitmap, file);
        return file.getAbsolutePath();
    }

    private static String crop(String origin, File target, boolean square) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(origin);
        if (bitmap == null) {
            throw new IOException("not a picture: " + origin);
        }
        if (square) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                    (bitmap.getHeight() - side) / 2, side, side);
        }
        target.getParentFile().mkdirs();
        write(bitmap, target);
        return target.getAbsolutePath();
    }

    private static void write(Bitmap bitmap, File file) throws IOException {
        String name = file.getName().toLowerCase();
        Bitmap.CompressFormat format = name.endsWith(".jpg") || name.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(format, 90, out);
        } finally {
            out.close();
        }
    }
}
