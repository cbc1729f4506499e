/*
 * Scans QR codes from the back camera's live preview. The camera is opened in onResume and
 * released in onPause. Each preview frame goes to onPreviewFrame, which tries to decode it and, on
 * the first success, releases the camera and finishes with the decoded text. surfaceCreated only
 * reattaches the display when the surface appears after the camera was opened.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syvalin.BaseActivity;
import com.syvalin.R;

import java.io.IOException;

/**
 * 扫描二维码：从相机预览帧（NV21）解码，成功后以 RESULT_OK 返回，extra "result" 为二维码内容
 */
public class CaptureQRCodeActivity extends BaseActivity implements SurfaceHolder.Callback,
		Camera.PreviewCallback {

	private SurfaceHolder surfaceHolder;
	private Camera camera;
	private int previewWidth;
	private int previewHeight;
	private final QRCodeReader reader = new QRCodeReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture_qr_code);
		setTitle(R.string.screens_scan_qr_code);
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.activity_capture_qr_code_preview);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		openCamera();
	}

	@Override
	protected void onPause() {
		super.onPause();
		closeCamera();
	}

	private void openCamera() {
		try {
			// Camera.open throws when the camera is busy or not permitted, and can return null
			// when there is no back camera; either case ends the screen with a message.
			camera = Camera.open();
		} catch (RuntimeException e) {
			camera = null;
		}
		if (camera == null) {
			Toast.makeText(this, "对不起，相机打开失败！", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		Camera.Size size = camera.getParameters().getPreviewSize();
		previewWidth = size.width;
		previewHeight = size.height;
		// If the surface does not exist yet, surfaceCreated sets the display again once it does.
		try {
			camera.setPreviewDisplay(surfaceHolder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		camera.setPreviewCallback(this);
		camera.startPreview();
	}

	private void closeCamera() {
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// NV21 帧的前 width*height 个字节是亮度
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data,
				previewWidth, previewHeight, 0, 0, previewWidth, previewHeight, false);
		try {
			Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
			// The camera is released before finishing so that no further frames are decoded.
			closeCamera();
			Intent intent = new Intent();
			intent.putExtra("result", result.getText());
			setResult(RESULT_OK, intent);
			finish();
		} catch (ReaderException e) {
			// 本帧没有可识别的二维码，等待下一帧
		} finally {
			// The reader is reset after every attempt so that no state from one frame carries into
			// the next.
			reader.reset();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (camera != null) {
			try {
				camera.setPreviewDisplay(holder);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
