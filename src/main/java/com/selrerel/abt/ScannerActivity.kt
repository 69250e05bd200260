/*
 * Scans barcodes through an embedded QR reader fragment and hands the first result back to the
 * calling activity. onCreate must run its steps in order: the layout is inflated so the lazy
 * fragment lookup can succeed, the detection listener is attached, and only then is camera
 * permission requested, whose grant callback launches the reader. A detection writes the raw value
 * into the text view, returns it as the "SCAN_RESULT" extra with RESULT_OK, and finishes the
 * activity. A button flips the flash, and tapping the text view tries to open its text as a URI.
 */
package com.selrerel.abt

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import barcode.Barcode
import barcode.BarcodeScannerOptions
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.murgupluoglu.qrreader.QRReaderFragment
import `in`.newtel.abt.onthego.R
import app.barcode.BarcodeListener
import app.barcode.CameraConfiguration

class ScannerActivity : AppCompatActivity() {

    /**
     * The lookup is deferred until first read, so it must not be read before setContentView
     * inflates the layout holding R.id.qr_reader_fragment; the cast throws if that id is missing
     * or holds another fragment type.
     */
    private val qrReaderLazy: Lazy<QRReaderFragment> =
            lazy { supportFragmentManager.findFragmentById(R.id.qr_reader_fragment) as QRReaderFragment }

    val qrReaderFragment: QRReaderFragment
        get() = qrReaderLazy.value

    /**
     * Carries the scanner options and the activity into the permission result, so the reader is
     * launched only after the camera grant.
     */
    private class CameraPermissionCallback(private val options: BarcodeScannerOptions, private val activity: ScannerActivity) : PermissionUtils.SimpleCallback {

        override fun onGranted() {
            val cameraConfiguration =
                CameraConfiguration(
                        1,
                        options)
            activity.qrReaderFragment.launch(activity, cameraConfiguration)
        }

        override fun onDenied() {

        }

    }

    private fun onFlashButtonClick(view: View) {
        // Reads the current flash state and writes back its opposite, so taps alternate between on
        // and off.
        qrReaderFragment.flash = !qrReaderFragment.flash
    }

    private fun onOpenLinkClick(view: View) {
        // The text view may hold a scanned value or an error message, and either is parsed as a
        // URI.
        val url = findViewById<TextView>(R.id.textView)!!.text.toString()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Nothing can open this text, so the tap is ignored.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scanner_layout)

        // The utility library is initialised with the application before its PermissionUtils is
        // used further down.
        Utils.init(application)


        // Attached before permission is requested, so the reader already has a listener when the
        // grant callback launches it.
        qrReaderFragment.setListener(object : BarcodeListener {
            override fun onBarcodesDetected(barcode: Barcode, barcodes: List<Barcode>) {
                findViewById<TextView>(R.id.textView)!!.text = barcode.rawValue
                val returnIntent = Intent()
                // Only the first argument's raw value is returned to the caller; the list of
                // barcodes is not read here.
                returnIntent.putExtra("SCAN_RESULT", barcode.rawValue)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }

            override fun onError(exception: Exception) {
                // Errors are only shown in the text view, so the activity stays open and a later
                // detection can still finish it.
                findViewById<TextView>(R.id.textView)!!.text = exception.toString()
            }

        })

        // Barcode format flags to scan for
        val barcodeScannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                0,
                4096,
                1024,
                32,
                8,
                1,
                2,
                4,
                16,
                64,
                128,
                2048,
                256,
                -1,
                0,
                512
            )
            .build()

        // The grant path depends on barcodeScannerOptions built just above.
        PermissionUtils.permission("CAMERA").callback(CameraPermissionCallback(barcodeScannerOptions, this)).request()

        findViewById<Button>(R.id.button_flash)!!.setOnClickListener { view -> onFlashButtonClick(view) }
        findViewById<TextView>(R.id.textView)?.setOnClickListener { view -> onOpenLinkClick(view) }
    }
}
