/*
 * Drives the post screens under Robolectric against the local test server, whose store each test
 * both seeds and inspects. setUp takes the server's store and grants location, camera, audio and
 * storage permissions up front. signIn makes a fresh account the app's login, post inserts a post
 * row directly, and topicId looks up a topic by its title. Each test then opens activities, clicks
 * views and polls with waitText until the laid-out screen shows the expected text. It ends by
 * asserting on the store rows the app's requests changed.
 */
package com.elnoza.social.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.DeseDetailActivity;
import com.elnoza.social.activity.MainActivity;
import com.elnoza.social.activity.MyPostActivity;
import com.elnoza.social.activity.ReleaseDeseActivity;
import com.elnoza.social.activity.TopicActivity;
import com.elnoza.social.activity.TopicDetailActivity;
import com.elnoza.social.activity.TopicList_PicActivity;
import com.elnoza.social.bean.TopIcBean;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.server.Store;
import com.elnoza.social.server.TestAccounts;
import com.elnoza.social.utils.AppConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J10 feed, J11 publish, J12 detail, J13 topics, J14 my posts. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {
    private Store store;

    @Before
    public void setUp() {
        // The tests rely on this being the server's own store, so rows inserted here are what the
        // app's requests read back.
        store = TestSupport.server().store;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Every call registers a new phone number, so each test gets its own uid and posts that no
     * other test shares. The nick is written straight onto the store's user row. The uid string is
     * parsed, so "42" returns 42.
     */
    private int signIn(String nick) throws Exception {
        String[] a = TestAccounts.signInNew(TestSupport.server());
        AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
        store.user(a[0]).addProperty("nick_name", nick);
        return Integer.parseInt(a[0]);
    }

    /**
     * Inserts a post with no pictures straight into the store, skipping the publish screen. An
     * empty subjectId leaves it out of every topic. Several ids joined by commas put it in each of
     * them, as the count in the topic test shows. Tests read "id" from the returned row.
     */
    private JsonObject post(int uid, String title, String subjectId) {
        JsonObject p = new JsonObject();
        p.addProperty("uid", uid);
        p.addProperty("title", title);
        p.addProperty("theme_id", -1);
        p.addProperty("type", 0);
        p.addProperty("subject_id", subjectId);
        p.add("arrPic", new JsonArray());
        return store.insert("posts", p);
    }

    private String topicId(String title) {
        // Matches the title exactly and takes the first hit, so the topic must already be in the
        // store; tests only ask for titles the server already holds.
        return store.first("topics", t -> title.equals(t.get("title").getAsString())).get("id").getAsString();
    }

    /** Lays the screen out and waits until some text view in it contains the text. */
    private static TextView waitText(Activity activity, String text) {
        // A one-element array lets the lambda hand the found view out, because a local captured by
        // a lambda must be effectively final.
        TextView[] found = new TextView[1];
        TestSupport.waitFor(() -> {
            View root = activity.getWindow().getDecorView();
            // The whole window is measured and laid out on every try, so lists that filled in
            // since the last try create their row views before the search.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            return (found[0] = find(root, text)) != null;
        });
        return found[0];
    }

    /**
     * Depth-first search that returns the first shown TextView containing the text as a substring.
     * "older post 7#1" would also match "#10" to "#13", which is why the uid and a distinct suffix
     * go into every expected text.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void feedTabShowsNewPostAndHotTopics() throws Exception {
        int uid = signIn("feeder");
        post(uid, "feed post " + uid, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main screen to the post feed tab; the new post and a topic title the server
        // already holds must both appear there.
        main.findViewById(R.id.ll_menu_square).performClick();
        waitText(main, "feed post " + uid);
        waitText(main, "周末去哪儿");
    }

    @Test
    public void publishWithTopicReachesStore() throws Exception {
        int uid = signIn("writer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_menu_square).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.ivAddPost) != null);
        // Camera is denied before the tap so that adding a post goes through a permission request,
        // which the test then answers itself.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.ivAddPost).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        // The request surfaces as a started activity; it is drained here so the activity seen next
        // is the publish screen.
        shadowOf(main).getNextStartedActivity(); // the system's permission prompt
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A new int array is all zeros, and zero equals PackageManager.PERMISSION_GRANTED, so
        // every requested permission is reported granted.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]); // all granted: publishing goes on
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ReleaseDeseActivity release = Robolectric.buildActivity(ReleaseDeseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // The topic picker is never built; its result is faked as a ModelsBean under the "bean"
        // extra, carrying the real id of the chosen topic.
        release.findViewById(R.id.rl_choosetopic).performClick();
        TopIcBean.ListBean.ModelsBean topic = new TopIcBean.ListBean.ModelsBean();
        topic.setId(topicId("美食日记"));
        topic.setTitle("美食日记");
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("bean", topic));
        release.findViewById(R.id.tv_title_right).performClick();
        // The first submit with empty content must only show this toast and publish nothing.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_content)).setText("my first post");
        release.findViewById(R.id.tv_title_right).performClick();
        TestSupport.waitFor(release::isFinishing);
        // Found by uid, which belongs to this test alone. The content is stored as the post's
        // title and the chosen topic as subject_id.
        JsonObject p = store.first("posts", o -> o.get("uid").getAsInt() == uid);
        assertEquals("my first post", p.get("title").getAsString());
        assertEquals(topicId("美食日记"), p.get("subject_id").getAsString());
    }

    @Test
    public void detailCommentVoteAndDelete() throws Exception {
        int uid = signIn("owner");
        String id = post(uid, "detail post", "").get("id").getAsString();
        DeseDetailActivity detail = Robolectric.buildActivity(DeseDetailActivity.class,
                new Intent().putExtra("deseId", id)).setup().get();
        waitText(detail, "detail post");

        detail.findViewById(R.id.ll_comment).performClick();
        // Each tap on the comment area opens a fresh dialog, so the latest dialog is fetched again
        // for the second comment.
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.dialog_comment_et)).setText("nice one");
        box.findViewById(R.id.dialog_comment_bt).performClick();
        waitText(detail, "nice one");
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_comment_num)).getText().toString());
        // deleting a shown comment and commenting again keeps the list and its count right
        ((View) waitText(detail, "nice one").getParent().getParent()).findViewById(R.id.comment_item_del).performClick();
        // btn_sub confirms the delete in the dialog that the delete icon opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        waitText(detail, "暂无评论");
        detail.findViewById(R.id.ll_comment).performClick();
        box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.dialog_comment_et)).setText("second one");
        box.findViewById(R.id.dialog_comment_bt).performClick();
        waitText(detail, "second one");
        // Still "1" and not "2": the count must follow the deletion rather than only counting
        // additions.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_comment_num)).getText().toString());

        detail.findViewById(R.id.ll_zan).performClick();
        waitText(detail, "有眼光(1)");
        // A vote with type 1 for this post must be in the store once the label shows the count 1.
        assertNotNull(store.first("votes", v -> v.get("post").getAsString().equals(id) && v.get("type").getAsInt() == 1));

        detail.findViewById(R.id.iv_title_right).performClick();
        // The title menu's btn_item asks to delete the post, and the next dialog's btn_sub
        // confirms it; the screen finishes and the row is gone from the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(detail::isFinishing);
        assertNull(store.get("posts", id));
    }

    @Test
    public void topicListOpensTopicWithItsPosts() throws Exception {
        int uid = signIn("topical");
        String topid = topicId("周末去哪儿");
        // Thirteen older posts and one newer post give this account 14 posts in the topic, enough
        // for more than one page.
        for (int k = 1; k <= 13; k++) post(uid, "older post " + uid + "#" + k, topid);
        post(uid, "weekend post " + uid, topid);
        TopicList_PicActivity list = Robolectric.buildActivity(TopicList_PicActivity.class).setup().get();
        View row = waitText(list, "周末去哪儿");
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        ListView hot = (ListView) row.getParent();
        // Counts every post in the store under this topic, including other tests' posts. The
        // subject_id is split on commas, so "3,7" counts for topic "7" but not for "77".
        long count = store.find("posts", p -> p.has("subject_id") && java.util.Arrays.asList(p.get("subject_id").getAsString().split(",")).contains(topid)).size();
        assertEquals(count + "条嘚瑟", ((TextView) row.findViewById(R.id.tv_total)).getText().toString());
        hot.performItemClick(row, hot.getPositionForView(row), 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(topid, open.getStringExtra("topid"));

        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, open).setup().get();
        waitText(detail, "weekend post " + uid);
        // A page holds 10 of the topic's 14 posts: pulled up, the list loads the next page (the 11th, #4).
        assertNull(find(detail.getWindow().getDecorView(), "older post " + uid + "#4"));
        PullToRefreshLayout refresh = detail.findViewById(R.id.refresh_view);
        // A press at y=1000 dragged up to y=0 and released is a pull-up, which makes the list
        // fetch its next page.
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1000, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitText(detail, "older post " + uid + "#4");
        // The same intent also opens TopicActivity, which must list the same topic's posts.
        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class, open).setup().get();
        waitText(topic, "weekend post " + uid);
    }

    @Test
    public void myPostsListsOnlyMine() throws Exception {
        int other = signIn("other");
        post(other, "not mine", "");
        // Signing in again replaces the app's login, so the screen below runs as "me" while the
        // "other" post still sits in the store.
        int uid = signIn("me");
        post(uid, "mine " + uid, "");
        MyPostActivity mine = Robolectric.buildActivity(MyPostActivity.class).setup().get();
        waitText(mine, "mine " + uid);
        assertNull(find(mine.getWindow().getDecorView(), "not mine"));
    }
}
