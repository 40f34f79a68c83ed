/*
 * Shows a dialog with a QR code image and its text for a code passed in at creation. newInstance
 * puts the code in the arguments bundle, and onCreateView inflates fragment_qrcode, binds the two
 * views, reads the code back and renders it through QrCodes.
 */
package fr.elvafen.leduff.ui.widget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.utils.QrCodes;
import fr.elvafen.leduff.utils.Strings;

/**
 * Class used for qr code fragment dialog
 */
public class QrCodeFragment extends DialogFragment {

    private static final String TAG = "QrCodeFragment";
    private static final String EXTRA_QRCODE = "EXTRA_QRCODE";

    @BindView(R.id.img_qrcode)
    ImageView ivQrCode;
    @BindView(R.id.txt_card_number)
    TextView tvCardNumber;

    public static QrCodeFragment newInstance(String qrCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_QRCODE, qrCode);

        QrCodeFragment f = new QrCodeFragment();
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode, container, false);
        ButterKnife.bind(this, view);

        // Arguments are only set by newInstance, so the fragment has to be created through it for
        // this read to find a bundle.
        String qrCode = getArguments().getString(EXTRA_QRCODE);

        // A null or empty code leaves both views as the layout defines them, with no bitmap drawn.
        if (Strings.isNotNullOrEmpty(qrCode)) {
            Bitmap barCode = QrCodes.convertStringToQrcodeBitmap(getActivity(), qrCode);
            ivQrCode.setImageBitmap(barCode);
            tvCardNumber.setText(qrCode);
        }

        return view;
    }
}
