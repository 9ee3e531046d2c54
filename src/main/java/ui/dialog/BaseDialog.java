package ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.q_2;

import owner.StateOwner;

public abstract class BaseDialog extends Dialog implements q_2, StateOwner {
    protected BaseDialog(Context context) {
        // Passes the subclass's context on to the Dialog constructor.
        super(context);
    }
}
