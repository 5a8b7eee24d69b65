// Stands in for the BaijiaYun player UI's SignDialogFragment: the sign-in dialog (no drawing of its own).
package com.baijiayun.videoplayer.ui.widget;

import androidx.fragment.app.DialogFragment;

public class SignDialogFragment extends DialogFragment {
}
