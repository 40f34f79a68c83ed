/*
 * Scans a barcode with the camera and hands its text back to the activity that started it.
 * onCreate restores the camera id and chosen format indices, builds the scanner view and enables
 * those formats, then asks for camera permission; onResume starts the camera and onPause stops it.
 * The first decoded result finishes the activity with RESULT_OK and the contents under
 * EXTRA_BARCODE_RESULT, while a refused permission finishes it without setting a result.
 */
package fr.elvafen.leduff.ui.widget;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import fr.elvafen.leduff.R;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class ScannerActivity extends AppCompatActivity implements ZBarScannerView.ResultHandler {
    private static final String TAG = "ScannerActivity";
    private static final String CAMERA_ID = "CAMERA_ID";
    private static final String SELECTED_FORMATS = "SELECTED_FORMATS";
    public static final String EXTRA_BARCODE_RESULT = "EXTRA_BARCODE_RESULT";
    private static final int PERMISSION_REQUEST_CAMERA = 1;

    private ZBarScannerView mScannerView;
    /**
     * -1 is kept when nothing was saved and is passed to startCamera as is.
     */
    private int mCameraId = -1;
    /**
     * Indices into BarcodeFormat.ALL_FORMATS, not format values; saved and restored across
     * recreation.
     */
    private ArrayList<Integer> mBarcodeFormats;

    public static Intent newIntent(Context context) {
        return new Intent(context, ScannerActivity.class);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_scanner);

        if (state != null) {
            mCameraId = state.getInt(CAMERA_ID, -1);
            mBarcodeFormats = state.getIntegerArrayList(SELECTED_FORMATS);
        } else {
            mCameraId = -1;
            mBarcodeFormats = null;
        }

        ViewGroup contentFrame = findViewById(R.id.frame_scanner);

        // The scanner view is created only when the layout has frame_scanner, and formats are set
        // up right after so setFormats reaches it.
        if (contentFrame != null) {
            mScannerView = new ZBarScannerView(this);
            setupBarcodeScannerFormats();
            contentFrame.addView(mScannerView);
        }

        checkPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with stopCamera in onPause, so the camera is held only while the activity is in
        // front.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera(mCameraId);
        mScannerView.setAutoFocus(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CAMERA_ID, mCameraId);
        outState.putIntegerArrayList(SELECTED_FORMATS, mBarcodeFormats);
    }

    @Override
    public void handleResult(Result rawResult) {
        mScannerView.resumeCameraPreview(this);
        Intent intent = new Intent();
        // The caller reads the decoded text from this extra; finishing right away means only the
        // first scan is returned.
        intent.putExtra(EXTRA_BARCODE_RESULT, rawResult.getContents());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Empty arrays mean the request was interrupted; returning here keeps grantResults[0] from
        // being read out of range.
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }

        switch (requestCode) {
            case PERMISSION_REQUEST_CAMERA:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mScannerView.setResultHandler(this);
                    // Starts the camera with no id argument, unlike onResume, which passes
                    // mCameraId.
                    mScannerView.startCamera();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void checkPermission() {
        // Below Marshmallow the camera permission is granted at install, so no runtime request is
        // made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] m = {Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(this, m, PERMISSION_REQUEST_CAMERA);
        }
    }

    private void setupBarcodeScannerFormats() {
        List<BarcodeFormat> formatList = new ArrayList<>();

        // With no saved selection every format is enabled: for ALL_FORMATS of size 3 the list
        // becomes [0, 1, 2]; a restored list such as [0, 2] enables only those two.
        if (mBarcodeFormats == null || mBarcodeFormats.isEmpty()) {
            mBarcodeFormats = new ArrayList<>();

            for (int i = 0; i < BarcodeFormat.ALL_FORMATS.size(); i++) {
                mBarcodeFormats.add(i);
            }
        }

        for (int index : mBarcodeFormats) {
            formatList.add(BarcodeFormat.ALL_FORMATS.get(index));
        }

        if (mScannerView != null) {
            mScannerView.setFormats(formatList);
        }
    }
}
