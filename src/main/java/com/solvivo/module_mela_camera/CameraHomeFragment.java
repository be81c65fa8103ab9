/*
 * A routable fragment that shows a fixed layout and opts into bus events, but does nothing with
 * those events or with data loading. Its only extra step is in onDestroy, where it asks the shared
 * activity registry to remove the hosting activity.
 */
package com.solvivo.module_mela_camera;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.ActivityCleaner;

@Route(path = "/module_mela_camera/CameraHomeFragment")
public class CameraHomeFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the returned view itself rather than the
        // inflater adding it.
        return inflater.inflate(R.layout.camera_home_fragment, container,false);
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onBusEvent(BusMessage message) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityCleaner.getInstance().removeActivity(getActivity());
    }
}
