/*
 * Shows a dialog with a description field, a book button and a close image; tapping book hands the
 * typed text to a listener and then dismisses, while the close image only dismisses. The listener
 * lives in a static field, so it is shared by every instance and must be set through the static
 * setter before book is tapped, because the click handler calls it directly. onCreate sets the
 * dialog style before any view exists; onCreateView then inflates the layout, binds the annotated
 * fields with ButterKnife and wires both click handlers.
 */
package com.renbevel.rcdealer.main.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.listeners.OnItemClickedListener;

@SuppressLint("ValidFragment")
public class PlaceOrderDialogFragment extends DialogFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_desc)
    EditText editTextDesc;
    @BindView(R.id.tv_dialog_title)
    TextView textViewTitle;
    @BindView(R.id.btn_book)
    Button buttonBook;
    @BindView(R.id.btn_cancle)
    ImageView buttonDismiss;
    private Context context;
    private View view;

    /**
     * Replaces the single listener shared by all instances, so a later call overrides an earlier
     * one for dialogs already shown too.
     */
    public static void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        listener = onItemClickedListener;
    }

    private static OnItemClickedListener listener;

    @SuppressLint("ValidFragment")
    public PlaceOrderDialogFragment(Context context) {
        this.context = context;
    }

    public PlaceOrderDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root ignores its own layout_*
        // attributes.
        view = inflater.inflate(R.layout.dialog_place_order, null);
        // Binding must come before the setOnClickListener calls below, which read the fields it
        // fills.
        ButterKnife.bind(this, view);
        buttonBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current text as a String, empty if nothing was typed, and only then
                // dismisses.
                listener.onItemClicked(editTextDesc.getText().toString());
                dismiss();
            }
        });
        buttonDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when called before the dialog is created, which is why it
        // sits in onCreate rather than onCreateView.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
    }
}
