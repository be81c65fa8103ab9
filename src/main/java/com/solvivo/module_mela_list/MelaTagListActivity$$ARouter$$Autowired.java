/*
 * Fills MelaTagListActivity.videoBean by parsing the "mVideoBean" string extra through ARouter's
 * SerializationService; the activity triggers this with ARouter inject in onCreate.
 */
package com.solvivo.module_mela_list;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.UgcBean;

public class MelaTagListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each inject call; when no SerializationService is registered, videoBean keeps
    // its current value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MelaTagListActivity substitute = (MelaTagListActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the UgcBean type to parseObject.
      substitute.videoBean = serializationService.parseObject(substitute.getIntent().getStringExtra("mVideoBean"), new TypeWrapper<UgcBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mUgcBean' in class 'MelaTagListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
