// Stand-in for the Facebook Graph API's "me" request (a Robolectric shadow), which can't be reached here.
package com.solvivo.stubsignin;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.net.HttpURLConnection;

/**
 * Stand-in for the Graph API's "me" request, which can't be reached here (with ShadowLoginManager;
 * robolectric.properties applies both to the start command and every test): it answers on the main
 * thread with the id of the token's account and a name and picture made from it; other requests go
 * on as the SDK sends them.
 */
@Implements(GraphRequest.class)
public class ShadowGraphRequest {
    @RealObject
    private GraphRequest request;

    @Implementation
    protected GraphRequestAsyncTask executeAsync() {
        if (!"me".equals(request.getGraphPath())) {
            return reflector(GraphRequestReflector.class, request).executeAsync();
        }
        String id = request.getAccessToken().getUserId();
        JSONObject me;
        try {
            me = new JSONObject().put("id", id).put("name", "Facebook User " + id)
                    .put("picture", new JSONObject().put("data", new JSONObject()
                            .put("url", "https://graph.facebook.com/" + id + "/picture")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        GraphResponse response = ReflectionHelpers.callConstructor(GraphResponse.class,
                ClassParameter.from(GraphRequest.class, request), ClassParameter.from(HttpURLConnection.class, null),
                ClassParameter.from(String.class, me.toString()), ClassParameter.from(JSONObject.class, me));
        new Handler(Looper.getMainLooper()).post(() -> request.getCallback().onCompleted(response));
        return null;
    }

    @ForType(GraphRequest.class)
    interface GraphRequestReflector {
        @Direct
        GraphRequestAsyncTask executeAsync();
    }
}
