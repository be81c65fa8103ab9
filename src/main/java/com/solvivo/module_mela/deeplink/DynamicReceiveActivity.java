/*
 * Resolves a Firebase Dynamic Link carried by the launching intent and forwards group links to the
 * group details screen. getDynamicLink works asynchronously, so onCreate only starts the lookup
 * and the success listener does the routing. The listeners are registered with this activity, so
 * Play services removes them when the activity stops. The activity finishes only for a link whose
 * host is group. Null link data, a failed lookup or any other host leave it open, and the first
 * two only write a log line.
 */
package com.solvivo.module_mela.deeplink;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.solvivo.lib_apidata.Constants;

public class DynamicReceiveActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveDynamicLink();
    }

    private void resolveDynamicLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData data) {
                        // Null data means the intent carried no dynamic link.
                        if (data != null) {
                            Uri deepLink = data.getLink();
                            String groupId = deepLink.getQueryParameter("groupId");
                            routeGroupLink(deepLink);

                        } else {
                            Log.d("pendingDynamicLinkData", "null");
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("Tag", "getDynamicLink:onFailure", e);
                    }
                });
    }


    public void routeGroupLink(Uri deepLink) {
        if (TextUtils.equals("group", deepLink.getHost())) {
            // A missing groupId is passed on as null. The target screen also receives COME_FROM
            // set to DYNAMIC_LINK.
            String groupId = deepLink.getQueryParameter("groupId");
            ARouter.getInstance().build("/module_mela_group/community/view/GroupDetailsActivity")
                    .withString(Constants.COME_FROM, Constants.DYNAMIC_LINK)
                    .withString(Constants.GROUP_ID, groupId)
                    .navigation();
            finish();
        }
    }
}
