/*
 * Builds the about dialog from the information_dialog layout. It shows a version string and turns
 * the privacy policy and terms views into underlined links that open their resource URLs in a
 * viewer activity. It also wires a close button, and a rate button that opens this package's store
 * listing.
 */
package app.calc.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import norratix.nyuryCalculator.R;

public class AboutDialogFragment extends DialogFragment {
    public static final AboutDialogFragment instance = new AboutDialogFragment();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        String verName = "1.2.3";

        LayoutInflater inflater = getLayoutInflater();
        // No parent is passed because the view is handed to the AlertDialog builder, which
        // supplies its container.
        final View view = inflater.inflate(R.layout.information_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(),  R.style.AppTheme_SettingDialog);
        builder.setView(view);

        // One variable is reused for the version, privacy and terms views in turn.
        AppCompatTextView textView;
        // バージョン取得
        textView = view.findViewById(R.id.verName);
        textView.setText(verName);

        // プライバシーポリシー
        textView = view.findViewById(R.id.privacyPolicy);
        // OR-ing in the underline flag keeps the view's existing paint flags.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from resources at click time through the fragment's context.
                String url = requireContext().getResources().getString(R.string.privacyPolicy_url);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        // 利用規約
        textView = view.findViewById(R.id.termsAndConditions);
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = requireContext().getResources().getString(R.string.terms_and_conditions_url);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        view.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.btnRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market-scheme URI targets this package id; when no activity handles it,
                // ActivityNotFoundException is caught and the http details page for the same id is
                // opened instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + requireContext().getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/"
                            + "details?id=" + requireContext().getPackageName()));
                    startActivity(intent);
                }
            }
        });

        return builder.create();
    }
}
