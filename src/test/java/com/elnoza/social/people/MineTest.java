package com.elnoza.social.people;

import static com.elnoza.social.people.ProfileTest.account;
import static com.elnoza.social.people.ProfileTest.layout;
import static com.elnoza.social.people.ProfileTest.server;
import static com.elnoza.social.people.ProfileTest.withText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.RelationshipActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J20 relationships, J21 mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Before
    public void freshTapClock() {
        com.elnoza.social.utils.ExtensionsKt.setLast(-1000L);
    }

    @Test
    public void fanUnlocksWithGoldThenMyLikesList() throws Exception {
        JsonObject fan = account("fanOne", false);
        JsonObject me = account("relMe", true);
        JsonObject f = new JsonObject();
        f.add("uid", fan.get("id"));
        f.add("f_uid", me.get("id"));
        server().store.insert("follows", f);
        JsonObject liked = account("likedOne", false), mine = new JsonObject();
        mine.add("uid", me.get("id"));
        mine.add("f_uid", liked.get("id"));
        server().store.insert("follows", mine);
        server().store.setPaid(me.get("id").getAsInt(), 100, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationshipActivity.class).putExtra("type", "like");
        RelationshipActivity activity = Robolectric.buildActivity(RelationshipActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcList);
        TestSupport.waitFor(() -> { layout(list); return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.vUnSee).getVisibility() == View.VISIBLE; });
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> { layout(list); return withText(list, "fanOne") != null; });
        assertEquals(80, me.get("gold").getAsInt());

        activity.findViewById(R.id.tvRight).performClick();
        assertEquals("我喜欢的", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        View root = activity.findViewById(R.id.flContent);
        TestSupport.waitFor(() -> { layout(root); return withText(root, "likedOne") != null; });
    }
}
