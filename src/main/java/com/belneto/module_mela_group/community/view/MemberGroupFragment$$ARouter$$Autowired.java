/*
 * Fills MemberGroupFragment.groupBean from the fragment's arguments when ARouter injection runs.
 * inject looks up a SerializationService through ARouter. If one exists, inject parses the
 * "group_bean" argument string into a GroupBean. If none exists, inject only logs an error and
 * leaves the field as it was.
 */
package com.belneto.module_mela_group.community.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.GroupBean.GroupBean;

public class MemberGroupFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberGroupFragment substitute = (MemberGroupFragment)target;
    if (null != serializationService) {
      // getArguments must be non-null here. The anonymous TypeWrapper subclass carries GroupBean
      // as the target type into parseObject.
      substitute.groupBean = serializationService.parseObject(substitute.getArguments().getString("group_bean"), new TypeWrapper<GroupBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mGroupBean' in class 'MemberGroupFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
