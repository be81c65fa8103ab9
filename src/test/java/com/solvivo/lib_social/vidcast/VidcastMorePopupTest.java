/*
 * Opens VidcastMorePopup for a post written by another account and uses its entries: share link,
 * dislike and report. A package record installed in the shadow package manager lets the share
 * target the messaging app, and its intent must carry the server's share id. Dislike is checked
 * through the event it posts on RxBus. Report is followed through its route to ReportActivity,
 * whose form is filled in and submitted. show builds and lays out a new popup for each tap.
 */
package com.solvivo.lib_social.vidcast;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.ugcbean.PublishData;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_social.R;
import com.solvivo.module_mela_social.ReportActivity;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscription;

/** The "more" menu a feed card opens on someone else's post, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VidcastMorePopupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Publishes one atype 3 post as the given account and returns it as the author's home data
     * lists it, so the bean carries the sourceId checked later in the report step. The uuid from
     * the publish call is not used.
     */
    private UgcBean postBy(String name, String phone) {
        User author = TestSupport.signIn(app, name, phone);
        ImageItem image = new ImageItem();
        image.setUrl("http://img/festival.jpg");
        PublishData post = new PublishData();
        post.setAtype(3);
        post.setContent("Festival lights");
        post.setImages(Collections.singletonList(image));
        String uuid = ApiClient.getUploadService(app).publishUgcArticle("1",
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(post))).toBlocking().first().getData().getUuid();
        return ApiClient.getMelaService(app).getUserHomeData("mobile-client", "1", author.getPid(), 0, 30)
                .toBlocking().first().getData().bean.get(0);
    }

    /**
     * Builds a popup over container with 4 and mask as constructor arguments, shows it, and lays
     * out its list. Without that layout, findViewHolderForAdapterPosition finds no holders.
     */
    private RecyclerView show(Activity activity, UgcBean bean, FrameLayout mask, RelativeLayout container) {
        VidcastMorePopup popup = new VidcastMorePopup(activity, container, 4, mask);
        popup.setUgcBean(bean);
        popup.show();
        RecyclerView menu = container.findViewById(R.id.more_list);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 400);
        return menu;
    }

    @Test
    public void menuSharesTheLinkToWhatsAppReportsAndDislikes() throws Exception {
        UgcBean bean = postBy("Arjun", "9876511004");
        // The viewer signs in only after the post is published, and for this viewer the menu below
        // must have four entries.
        TestSupport.signIn(app, "Leela", "9876511005");
        // A bare PackageInfo named com.whatsapp is enough for the package manager to report that
        // package as installed.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout root = new RelativeLayout(activity);
        FrameLayout mask = new FrameLayout(activity);
        RelativeLayout container = new RelativeLayout(activity);
        root.addView(mask);
        root.addView(container, new RelativeLayout.LayoutParams(-1, -2));
        activity.setContentView(root);

        RecyclerView menu = show(activity, bean, mask, container);
        assertEquals(4, menu.getAdapter().getItemCount()); // share link, more, report, dislike
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits for a start for result, then checks that it targets that package and that its text
        // contains the id the server returns for this post's share link with type 2.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult shared = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.whatsapp", shared.intent.getPackage());
        String link = ApiClient.getShareService(app).shareUgc("", "", "", "", "2", bean.getUuid()).toBlocking().first().getId();
        assertTrue(shared.intent.getStringExtra(Intent.EXTRA_TEXT).contains(link));

        List<BusMessage> bus = new ArrayList<>();
        // The subscription covers only the dislike tap and is dropped right after it. The first
        // event must be vid_video_dislike with code 4, the same number passed to the constructor
        // in show.
        Subscription s = RxBus.getInstance().toObservable(BusMessage.class).subscribe(bus::add);
        show(activity, bean, mask, container).findViewHolderForAdapterPosition(3).itemView.performClick();
        s.unsubscribe();
        assertEquals("vid_video_dislike", bus.get(0).getTag());
        assertEquals(4, bus.get(0).getCode());

        // The report entry's start is recorded on the application rather than on the activity, so
        // it is polled through shadowOf(app). Its sourceId must equal the post's.
        show(activity, bean, mask, container).findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertEquals(bean.getSourceId(), routed.getIntExtra("sourceId", -1));
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, routed).setup().get();
        // Two reasons and a free text are set before submitting. The screen must finish and show
        // the success toast from its own module's resources.
        report.findViewById(com.solvivo.module_mela_social.R.id.rb_report1).performClick();
        report.findViewById(com.solvivo.module_mela_social.R.id.rb_report3).performClick();
        ((EditText) report.findViewById(com.solvivo.module_mela_social.R.id.et_report_input)).setText("misleading");
        report.findViewById(com.solvivo.module_mela_social.R.id.tv_submit).performClick();
        await(report::isFinishing);
        assertEquals(report.getString(com.solvivo.module_mela_social.R.string.report_success), ShadowToast.getTextOfLatestToast());
    }
}
