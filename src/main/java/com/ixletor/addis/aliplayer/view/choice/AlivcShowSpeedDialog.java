package com.ixletor.addis.aliplayer.view.choice;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that holds the speed picker.
 */
public class AlivcShowSpeedDialog extends Dialog {

    public AlivcShowSpeedDialog(Context context) {
        super(context);
    }
}
