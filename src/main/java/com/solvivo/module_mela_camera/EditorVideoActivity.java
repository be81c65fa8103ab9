/*
 * A routable host activity that reads a recorded clip's file path, frame resource id, destination
 * and tag from its intent. It repacks them under the argument keys the editor fragment expects and
 * adds that fragment to its container. It also registers itself in the shared activity registry
 * under its own route path.
 */
package com.solvivo.module_mela_camera;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.ActivityCleaner;

@Route(path = "/Snapmodule_vidcast_camera/EditorVideoActivity")
public class EditorVideoActivity extends BaseActivity {

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_editor);
        ActivityCleaner.getInstance().addActivity("/Snapmodule_vidcast_camera/EditorVideoActivity",this);
        String sourceFilpath = getIntent().getStringExtra("filePath");
        // A missing resId becomes 0, which the editor treats as no frame to overlay.
        int resId = getIntent().getIntExtra("resId",0);
        String destination = getIntent().getStringExtra(Constants.destination);
        Bundle arguments = new Bundle();
        // The key changes here from filePath to sourceFilePath, and newInstance throws if that
        // value is empty.
        arguments.putString("sourceFilePath", sourceFilpath);
        arguments.putInt("resId",resId);
        arguments.putString(Constants.destination,destination);
        // The tag the clip was recorded for goes on to the post editor.
        arguments.putSerializable("tagBean", getIntent().getSerializableExtra("tagBean"));
        // On recreation the fragment manager restores the earlier editor fragment, so adding
        // another one would stack a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        ShortVideoEditorFragment editorFragment = ShortVideoEditorFragment.
                newInstance(arguments);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fragment, editorFragment);
        transaction.commit();
    }
}
