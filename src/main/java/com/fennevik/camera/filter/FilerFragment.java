/*
 * Shows the filter list in a fragment and posts each chosen filter on the app's RxBus. getInstance
 * stores the given arguments, and onAttach reads the filter list from them under the key
 * filer_list. onViewCreated then builds the adapter from that list and wires its click listener to
 * the bus. If no arguments were set, the list stays null and the adapter shows no items.
 */
package com.fennevik.camera.filter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennevik.camera.R;
import com.fennevik.camera.adapter.MkitFilerAdapter;
import com.fennevik.camera.view.MkitFilerListView;
import com.solvivo.lib_common.event.RxBus;

import java.util.ArrayList;

public class FilerFragment extends Fragment {
    private ArrayList<MkitBuiltinFilter> filer_list;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This is read in onAttach, which runs before onViewCreated, so the list is in place
            // when the adapter is built.
            filer_list = bundle.getParcelableArrayList("filer_list");
        }

    }

    public static FilerFragment getInstance(Bundle bundle) {
        FilerFragment fragment = new FilerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filer, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MkitFilerListView filerListView = view.findViewById(R.id.mkitFilerListview);
        filerListView.init();
        // getActivity() supplies the context the adapter uses for inflating rows and loading
        // thumbnails.
        MkitFilerAdapter filerAdapter = new MkitFilerAdapter(getActivity(), filer_list);
        filerListView.setMkitAdapter(filerAdapter);
        filerAdapter.setClickListener(new MkitFilerAdapter.OnItemClickListener() {
            @Override
            public void onItemtClick(MkitFilerAdapter.MkitFilerViewHolder holder, MkitBuiltinFilter filter, int position) {
                // Publishes the chosen filter on the bus. The bus drops null, so "None" goes as a
                // filter without a name, which the editor applies as no filter.
                RxBus.getInstance().post(filter != null ? filter : new MkitBuiltinFilter(null, null));
            }
        });
    }
}
