/*
 * Opens the contacts screen by its route against a fake address book and checks both tabs:
 * contacts whose number belongs to an app user are offered a follow, and the others an invite. In
 * setUp, PhoneContacts is registered under the contacts authority and the contact and storage
 * permissions are granted, so the screen's queries reach it. list finds a tab's RecyclerView
 * through the fragment manager, and firstRow, imported from the search test, lays the list out and
 * returns its first row. The first test ends by running the phone-upload service after the screen
 * is destroyed, then checks which user is kept in the local follow store.
 */
package com.solvivo.lib_social.vidcast.invite;

import static com.solvivo.testing.TestSupport.await;
import static com.solvivo.lib_social.vidcast.invite.QueryFriendActivityTest.firstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.cache.mela.FollowUserData;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.Social;
import com.solvivo.lib_social.service.UploadUserPhoneService;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Friends from the phone's contacts, opened by its route as the home screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The phone's address book: Priya (an app user) and Sam (not one). */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Each row holds a contact id, a display name and a phone number. The id links the
         * contacts query to the phone lookup, and only the first number is later signed in as an
         * app user.
         */
        static final String[][] PEOPLE = {{"1", "Priya", "9876511010"}, {"2", "Sam", "9000011011"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            for (String[] p : PEOPLE) {
                // A query on the contacts table yields an id and a name per person. Any other uri
                // is answered as the phone lookup: every person when there is no selection,
                // otherwise only the one whose id ends it, so "contact_id=2" returns only
                // 9000011011. MatrixCursor.addRow throws when a row's length differs from the
                // projection, so the contacts query must ask for exactly two columns.
                if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) c.addRow(new Object[]{Long.valueOf(p[0]), p[1]});
                else if (selection == null || selection.endsWith("=" + p[0])) c.addRow(projection.length == 1 ? new Object[]{p[2]} : new Object[]{p[2], null});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The book is read-only: insert returns null, delete and update report zero rows, and the
         * static PEOPLE array stays the same for every test.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Registering under ContactsContract.AUTHORITY sends the resolver's contact and phone
        // queries to PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Fragments whose view is not yet created are skipped, so null means the tab is not ready and
     * callers keep polling.
     */
    private static RecyclerView list(ContactsActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.recyclerview);
        }
        return null;
    }

    @Test
    public void contactOnTheAppIsFollowedAndTheOthersAreOfferedAnInvite() throws Exception {
        // Signing in the contact's number makes it an app user. The second sign-in is the account
        // the screen acts for, and it comes first in the stat check below.
        User priya = TestSupport.signIn(app, "Priya", "9876511010");
        User me = TestSupport.signIn(app, "Vikram", "9876511012");
        ARouter.getInstance().build("/Snaplib_social/ContactsActivity").navigation();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent routed = shadowOf(app).getNextStartedActivity();
        ActivityController<ContactsActivity> c = Robolectric.buildActivity(ContactsActivity.class, routed).setup();
        ContactsActivity screen = c.get();

        await(() -> list(screen, FollowFragment.class) != null && firstRow(list(screen, FollowFragment.class)) != null);
        RecyclerView matched = list(screen, FollowFragment.class);
        assertEquals(1, matched.getAdapter().getItemCount());
        assertEquals("Priya", ((TextView) firstRow(matched).findViewById(R.id.tv_user_name)).getText().toString());
        // Following from the row turns its button to Following and records a one-way follow, which
        // the stat call reads as 1.
        firstRow(matched).findViewById(R.id.follow_friend).performClick();
        await(() -> screen.getString(R.string.following).equals(
                ((TextView) firstRow(matched).findViewById(R.id.follow_friend)).getText().toString()));
        assertEquals(1, (int) ApiClient.getVidCastService(app).userFollowStat(me.getPid(), priya.getPid()).toBlocking().first().getData());

        ((android.support.design.widget.TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> list(screen, InviteFragment.class) != null && firstRow(list(screen, InviteFragment.class)) != null);
        RecyclerView others = list(screen, InviteFragment.class);
        assertEquals(1, others.getAdapter().getItemCount());
        assertEquals("Sam", ((TextView) firstRow(others).findViewById(R.id.tv_user_name)).getText().toString());
        // An activity is registered for exactly this SENDTO intent. The expected data shows that
        // the screen adds +91 to the ten-digit number held in the address book.
        android.content.pm.ResolveInfo messages = new android.content.pm.ResolveInfo();
        messages.activityInfo = new android.content.pm.ActivityInfo();
        messages.activityInfo.packageName = "com.messages";
        messages.activityInfo.name = "com.messages.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+919000011011")), messages);
        firstRow(others).findViewById(R.id.invite_friend).performClick();
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:+919000011011", sms.getData().toString());

        // With a package of that name installed, the header button starts an intent aimed at it,
        // and its text begins with the sms_txt string.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        screen.findViewById(R.id.invite_friend_with_wahtsapp).performClick();
        Intent invite = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", invite.getPackage());
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).startsWith(screen.getString(R.string.sms_txt)));

        c.pause().stop().destroy();
        // The screen is destroyed first. The service is then built from the intent that
        // Social.startedService returns for UploadUserPhoneService and is run with that intent.
        Intent upload = Social.startedService(app, UploadUserPhoneService.class);
        UploadUserPhoneService service = Robolectric.buildIntentService(UploadUserPhoneService.class, upload).create().get();
        service.onStartCommand(upload, 0, 1);
        // The store is polled until exactly one user is kept, and that user is the followed
        // contact, not the invited one.
        await(() -> DBHelper.getDaoSession(app).getFollowUserDataDao().count() == 1);
        List<FollowUserData> kept = DBHelper.getDaoSession(app).getFollowUserDataDao().loadAll();
        assertEquals(priya.getPid(), kept.get(0).getPid());
    }

    @Test
    public void matchedContactsStayWhenTheScreenIsRecreated() throws Exception {
        TestSupport.signIn(app, "Priya", "9876511010");
        TestSupport.signIn(app, "Vikram", "9876511012");
        ARouter.getInstance().build("/Snaplib_social/ContactsActivity").navigation();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<ContactsActivity> c = Robolectric.buildActivity(ContactsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        await(() -> list(c.get(), FollowFragment.class) != null && firstRow(list(c.get(), FollowFragment.class)) != null);

        // recreate swaps in a new activity, so every lookup below goes through c.get() again
        // rather than the first instance.
        c.recreate(); // e.g. the phone is turned
        await(() -> list(c.get(), FollowFragment.class) != null && firstRow(list(c.get(), FollowFragment.class)) != null);
        RecyclerView matched = list(c.get(), FollowFragment.class);
        assertEquals(1, matched.getAdapter().getItemCount());
        assertEquals("Priya", ((TextView) firstRow(matched).findViewById(R.id.tv_user_name)).getText().toString());
    }
}
