/*
 * Fills FeedGroupFragment.groupBean during ARouter injection by parsing the fragment's
 * "group_bean" argument string into a GroupBean through the registered SerializationService.
 * Without that service, the field is left as it was and only an error is logged.
 */
package com.belneto.module_mela_group.community.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.GroupBean.GroupBean;

public class FeedGroupFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedGroupFragment substitute = (FeedGroupFragment)target;
    if (serializationService != null) {
      // The fragment must have arguments here, since getString is called directly on the result of
      // getArguments().
      substitute.groupBean = serializationService.parseObject(substitute.getArguments().getString("group_bean"), new TypeWrapper<GroupBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mGroupBean' in class 'FeedGroupFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
