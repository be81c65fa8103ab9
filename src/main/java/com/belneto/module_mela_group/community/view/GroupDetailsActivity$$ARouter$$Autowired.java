/*
 * Reads three intent extras into the GroupDetailsActivity passed as target. The JSON string under
 * "group_bean" becomes a GroupBean through ARouter's SerializationService, and "come_from" and
 * "group_id" are copied as plain strings.
 */
package com.belneto.module_mela_group.community.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.GroupBean.GroupBean;

public class GroupDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. When no implementation is registered,
    // groupBean keeps its current value and only an error is logged, while the two string extras
    // are still read.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupDetailsActivity substitute = (GroupDetailsActivity)target;
    if (null != serializationService) {
      substitute.groupBean = serializationService.<GroupBean>parseObject(substitute.getIntent().getStringExtra("group_bean"), new TypeWrapper<GroupBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mGroupBean' in class 'GroupDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.comeFrom = substitute.getIntent().getStringExtra("come_from");
    substitute.groupId = substitute.getIntent().getStringExtra("group_id");
  }
}
