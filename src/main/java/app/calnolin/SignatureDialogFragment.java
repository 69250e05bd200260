package app.calnolin;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.kyanogen.signatureview.SignatureView;

import in.newtel.abt.onthego.R;

// Dialog with an area to draw a digital signature
public class SignatureDialogFragment extends DialogFragment {

    private static String TAG = SignatureDialogFragment.class.getSimpleName();
    private SignatureView signatureView;
    private Button clearButton, saveButton;
    SignatureSaveListener listener;

    @Override
    public void onAttach(Context context) {
        // set listener
        try {
            // The listener is taken from the target fragment, not from the host context. If that does not
            // implement SignatureSaveListener, the error is only logged and the field stays null.
            listener = (SignatureSaveListener) getTargetFragment();
        } catch (ClassCastException e) {
            Log.i(TAG, "onAttach: ClassCastException: "
                    + e.getMessage());
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isFullScreen = false;
        // Arguments are optional. With none, or with no "fullScreen" flag, the normal dialog style
        // is kept.
        if (null != getArguments())
            isFullScreen = getArguments().getBoolean("fullScreen");

        if (isFullScreen)
            setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signature_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        signatureView = view.findViewById(R.id.signaturePad);

        saveButton = view.findViewById(R.id.buttonSave);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap signatureBitmap = signatureView.getSignatureBitmap();
                Log.d(TAG, "onClick: save " + signatureBitmap);
                // This relies on onAttach having set the listener. Afterwards the dialog is closed.
                listener.onSignatureSaved(signatureBitmap);
                dismiss();
            }
        });

        clearButton = view.findViewById(R.id.buttonClear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing also closes the dialog, so the user must reopen it to sign again.
                signatureView.clearCanvas();
                dismiss();
            }
        });
    }

    // callback that receives the saved signature
    public interface SignatureSaveListener {
        // to get Bitmap of saved signature after user clicks save button
        void onSignatureSaved(Bitmap bitmap);
    }
}
