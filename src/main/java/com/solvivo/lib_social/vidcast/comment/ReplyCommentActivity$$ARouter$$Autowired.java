/*
 * Fills the three @Autowired fields of a ReplyCommentActivity from its launch Intent. Each value
 * arrives as a string extra under the field's key and is turned into its object by the
 * SerializationService that ARouter returns. inject must run before the activity reads those
 * fields. When no such service is found, every field keeps its current value and one error is
 * logged per field.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.comment.CommentAllReply;
import com.solvivo.lib_apidata.entities.comment.CommentList;

public class ReplyCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call, and this one null check decides all
    // three fields.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyCommentActivity substitute = (ReplyCommentActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so parseObject
      // receives the full Type of the target field.
      substitute.ugcBean = serializationService.<UgcBean>parseObject(substitute.getIntent().getStringExtra("ugcBean"), new TypeWrapper<UgcBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mUgcBean' in class 'ReplyCommentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    if (null != serializationService) {
      substitute.allReply = serializationService.<CommentAllReply>parseObject(substitute.getIntent().getStringExtra("allReply"), new TypeWrapper<CommentAllReply>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCommentAllReply' in class 'ReplyCommentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    if (null != serializationService) {
      substitute.commentItem = serializationService.<CommentList>parseObject(substitute.getIntent().getStringExtra("commentItem"), new TypeWrapper<CommentList>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mComments' in class 'ReplyCommentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
