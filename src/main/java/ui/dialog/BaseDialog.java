package ui.dialog;

import android.app.Dialog;

import androidx.lifecycle.q_2;

import owner.StateOwner;

public abstract class BaseDialog extends Dialog implements q_2, StateOwner {
    protected BaseDialog() {
        // Passes a null context to the Dialog constructor.
        super(null);
    }
}
