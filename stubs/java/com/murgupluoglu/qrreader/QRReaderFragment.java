/*
 * Stand-in for the QR reader library's camera fragment (not served by the registry). There is no camera here: the
 * fragment shows an empty preview area, keeps the listener and the camera configuration it is launched with, and
 * the flash switch. Only the members ScannerActivity calls.
 */
package com.murgupluoglu.qrreader;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.barcode.BarcodeListener;
import app.barcode.CameraConfiguration;

public class QRReaderFragment extends Fragment {
    private BarcodeListener listener;
    private CameraConfiguration configuration;
    private boolean flash;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View preview = new View(inflater.getContext());
        preview.setBackgroundColor(Color.DKGRAY);
        return preview;
    }

    public void setListener(BarcodeListener listener) {
        this.listener = listener;
    }

    /**
     * The library's fragment would start its camera scan here; this stub only stores the
     * configuration, so the listener is never called.
     */
    public void launch(Activity activity, CameraConfiguration configuration) {
        this.configuration = configuration;
    }

    public boolean getFlash() {
        return flash;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }
}
