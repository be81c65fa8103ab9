package com.solvivo.lib_apidata.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.greenBean.HolgaUgcItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An object passed with withObject goes through the /object/json provider and comes back whole. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParamsSerilizeJsonImplTest {

    @Test
    public void withObjectRoundTripsThroughTheJsonProvider() {
        ARouter.init(RuntimeEnvironment.getApplication());
        assertTrue(ARouter.getInstance().build("/object/json").navigation() instanceof ParamsSerilizeJsonImpl);

        HolgaUgcItem item = new HolgaUgcItem();
        item.setUuid("tid-42");
        item.setContent("a post");
        Postcard postcard = ARouter.getInstance().build("/any/target").withObject("ugcBean", item);

        SerializationService json = ARouter.getInstance().navigation(SerializationService.class);
        HolgaUgcItem back = json.parseObject(postcard.getExtras().getString("ugcBean"), HolgaUgcItem.class);
        assertEquals("tid-42", back.getUuid());
        assertEquals("a post", back.getContent());
    }
}
