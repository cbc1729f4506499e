/*
 * Checks that the home header's scan button opens CaptureQRCodeActivity for a result and that the
 * scanner acts on what its camera sees. Each test starts the same way: MainActivity is built, the
 * scan button is clicked, and the scanner is built from the intent that click started. frame()
 * turns an ARGB image into one grey NV21 preview frame and feeds it to the camera the scanner
 * opened. A frame that holds a QR code must close the scanner, release the camera and return
 * RESULT_OK. Main then shows the link in a toast and opens it with ACTION_VIEW. A blank frame must
 * leave the preview running.
 */
package com.syvalin.tools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.CaptureQRCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home header's scan reads a QR code from the camera's preview frames. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {

    /** The preview size Robolectric's camera reports. */
    private static final int W = 640;
    private static final int H = 480;

    private MainActivity main;
    private Intent scanIntent;
    private CaptureQRCodeActivity scanner;

    @Before
    public void openScanner() {
        Jobs.useTestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment_home_head_code).performClick();
        scanIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        scanner = Robolectric.buildActivity(CaptureQRCodeActivity.class, scanIntent).setup().get();
    }

    /** Hands one NV21 preview frame to the scanner through the camera it opened. */
    private Camera frame(int[] argb, int width, int height) {
        // The scanner must already have opened its camera, which setup() in openScanner() makes
        // happen; otherwise this field read finds nothing to feed.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        // NV21 is W*H luma bytes followed by W*H/2 interleaved chroma bytes, 640*480*3/2 = 460800
        // in all. Filling with 128 makes every chroma byte neutral, so the frame is pure grey and
        // only the luma written below carries the image.
        byte[] nv21 = new byte[W * H * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        // The image is drawn into a 440-pixel square centred in the frame: left = (640 - 440) / 2
        // = 100 and top = (480 - 440) / 2 = 20.
        int side = 440;
        int left = (W - side) / 2;
        int top = (H - side) / 2;
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                // Pixels outside the square stay white (255), which leaves a light border all
                // round the code.
                int luma = 255;
                if (x >= left && x < left + side && y >= top && y < top + side) {
                    // Nearest-neighbour scaling from the square to the source image. For a
                    // 300-wide image, frame x = 539 gives (539 - 100) * 300 / 440 = 299, the
                    // source's last column. Integer division keeps every index inside the array.
                    int c = argb[(y - top) * height / side * width + (x - left) * width / side];
                    // Standard luma weights 0.299, 0.587 and 0.114 in thousandths, so black gives
                    // 0 and white gives 255.
                    luma = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                }
                nv21[y * W + x] = (byte) luma;
            }
        }
        // The assertions that follow frame() read the scanner's state straight away, so the tests
        // depend on the scanner deciding within this callback.
        shadowOf(camera).invokePreviewCallback(nv21);
        return camera;
    }

    /**
     * Converts the matrix to row-major ARGB: set modules become black and all other modules white.
     */
    private static int[] pixels(BitMatrix m) {
        int[] argb = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                argb[y * m.getWidth() + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return argb;
    }

    @Test
    public void aScannedLinkIsShownAndOpened() throws Exception {
        String link = "https://shop.example/goods/detail?id=3";
        BitMatrix code = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
        Camera camera = frame(pixels(code), 300, 300);

        assertTrue(scanner.isFinishing());
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // Replays the scanner's result code and intent into main, as if the scanner had returned
        // to it.
        shadowOf(main).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals(link, ShadowToast.getTextOfLatestToast());
        // The VIEW intent that main starts for the scanned link.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
    }

    @Test
    public void framesWithoutACodeKeepScanning() throws Exception {
        // An all-white image, so the whole frame is white and holds no code to decode.
        int[] blank = new int[100 * 100];
        Arrays.fill(blank, Color.WHITE);
        Camera camera = frame(blank, 100, 100);
        assertFalse(scanner.isFinishing());
        // The preview must still be running so that later frames are still scanned.
        assertTrue(shadowOf(camera).isPreviewing());
    }
}
