/*
 * Checks that ARouter's withObject stores an object through the app's SerializationService
 * registered at /object/json. The test confirms the route resolves to ParamsSerilizeJsonImpl and
 * puts a UgcBean with a nested image list into a Postcard. It then parses the stored string extra
 * back with the same service.
 */
package com.solvivo.lib_apidata.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** An object passed with withObject goes through the /object/json provider and comes back whole. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParamsSerilizeJsonImplTest {

    @Test
    public void withObjectRoundTripsThroughTheJsonProvider() {
        // ARouter must be initialised with the application before build() or navigation() can
        // resolve routes.
        ARouter.init(RuntimeEnvironment.getApplication());
        assertTrue(ARouter.getInstance().build("/object/json").navigation() instanceof ParamsSerilizeJsonImpl);

        ImageItem image = new ImageItem();
        image.setUrl("http://img/1.jpg");
        UgcBean item = new UgcBean();
        item.setUuid("tid-42");
        item.setImages(Collections.singletonList(image));
        // withObject turns the bean into a string extra at once, which getString below reads; the
        // postcard is never navigated, so /any/target need not exist.
        Postcard postcard = ARouter.getInstance().build("/any/target").withObject("ugcBean", item);

        SerializationService json = ARouter.getInstance().navigation(SerializationService.class);
        UgcBean back = json.parseObject(postcard.getExtras().getString("ugcBean"), UgcBean.class);
        assertEquals("tid-42", back.getUuid());
        // Checks the nested image list, not just a top-level field, and shows the JSON round trip
        // rebuilds the inner objects.
        assertEquals("http://img/1.jpg", back.getImages().get(0).getUrl());
    }
}
