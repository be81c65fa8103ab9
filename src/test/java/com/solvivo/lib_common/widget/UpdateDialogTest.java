/*
 * Builds an UpdateDialog on a real Robolectric activity, sets its message and inspects the last
 * dialog shown through ShadowDialog. With the constructor value 4, the message view must hold the
 * text, the cancel button must be gone and the close button visible.
 */
package com.solvivo.lib_common.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.solvivo.lib_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The update prompt inflates its layout from the linked resource table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateDialogTest {

    @Test
    public void forcedUpdateShowsMessageWithoutCancel() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UpdateDialog dialog = new UpdateDialog(activity, 4);
        dialog.setMessage("New version");

        // No show call is made here, so getLatestDialog can only find the dialog if the
        // constructor or setMessage shows it.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = shown.findViewById(R.id.txt_message);
        assertEquals("New version", message.getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.btn_close).getVisibility());
    }
}
