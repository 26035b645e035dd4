// Stand-in for the maker's base library com.viterbi.common: holds the confirm / cancel listener that DialogUtil's dialog calls.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
