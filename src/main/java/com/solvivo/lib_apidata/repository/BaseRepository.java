package com.solvivo.lib_apidata.repository;

import android.content.Context;

public class BaseRepository {

    protected Context mContext;

    public BaseRepository(Context context) {
        mContext = context;
    }
}
