/*
 * Lets the user pick friends to invite into a party's chat group. The party and room ids come from
 * the launching intent, and friends are loaded in groups. An expandable list shows the groups
 * always open, and a side list jumps to a group. On confirm, the selected friend ids are first
 * bound to the room on the server. After that succeeds, the same ids are added to the chat group
 * on a background thread, and the screen closes if that works.
 */
package com.elnoza.social.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.adapter.LvRightItemAdapter;
import com.elnoza.social.adapter.SimpleExpAdapter;
import com.elnoza.social.bean.MyFriendsBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.ToastUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class InvitationFriendActivity extends BaseActivity {


    @BindView(R.id.exlv)
    ExpandableListView mExlv;
    @BindView(R.id.lv_right)
    ListView mLvRight;
    @BindView(R.id.cb_selectall)
    CheckBox cbSelectall;
    @BindView(R.id.btn_chat)
    Button btnChat;
    private boolean isAll = false;
    private SimpleExpAdapter mAdapter;

    /**
     * Stays null until the friend request succeeds. The checkbox and button handlers return early
     * while it is null.
     */
    private List<MyFriendsBean> friendsBeans;
    private String party_id;
    private String room_id;
    /**
     * Rebuilt on each confirm click and read afterwards by easomApply.
     */
    private List<String> memberList = new ArrayList<>();


    @Override
    protected void main() {
        setTitle("邀请好友");
        party_id = getIntent().getStringExtra("party_id");
        room_id = getIntent().getStringExtra("room_id");

        cbSelectall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox can change before friends load, and mAdapter is assigned in the
                // same callback as friendsBeans.
                if (friendsBeans == null) {
                    return;
                }
                for (int i = 0; i < friendsBeans.size(); i++) {
                    for (int j = 0; j < friendsBeans.get(i).getFriend().size(); j++) {
                        // Select-all sets or clears the flag of every friend in every group, and
                        // onViewClicked later reads these same flags.
                        friendsBeans.get(i).getFriend().get(j).setSelect(isChecked);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        getPartyMyFriends();
    }

    private String[] sMember;

    private void getPartyMyFriends() {
        RequestUtils.party_my_friend(this, party_id, new MyObserver<List<MyFriendsBean>>(this) {
            @Override
            public void onSuccess(List<MyFriendsBean> result) {
                friendsBeans = result;
                mAdapter = new SimpleExpAdapter(friendsBeans, InvitationFriendActivity.this);
                mExlv.setAdapter(mAdapter);
                for (int i = 0; i < result.size(); i++) {
                    mExlv.expandGroup(i);//关键步骤1,初始化时，将ExpandableListView以展开的方式呈现
                }
                mExlv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v,
                                                int groupPosition, long id) {
                        // Returning true consumes the group click, so groups cannot be collapsed.
                        return true;//关键步骤2,屏蔽点击事件，防止用户点击collapse group
                    }
                });
                // The side list is built from the same result, so its positions line up with the
                // group positions used below.
                mLvRight.setAdapter(new LvRightItemAdapter(InvitationFriendActivity.this, result));
                mLvRight.setOnItemClickListener(new ListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mExlv.setSelectedGroup(position);//点击右侧的一级item时，选中对应的分组
                    }
                });
            }

            @Override
            public void onFalied(Throwable e, String errmsg) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_friend;
    }

    @Override
    protected String getPageName() {
        return "邀请好友";
    }

    @OnClick(R.id.btn_chat)
    public void onViewClicked() {
        if (friendsBeans == null) {
            return;
        }
        // Clearing first stops ids from an earlier click being sent twice.
        memberList.clear();
        for (int i = 0; i < friendsBeans.size(); i++) {
            for (int j = 0; j < friendsBeans.get(i).getFriend().size(); j++) {
                if (friendsBeans.get(i).getFriend().get(j).isSelect()) {
                    memberList.add(friendsBeans.get(i).getFriend().get(j).getId());
                }
            }
        }
        // With nothing selected, only a prompt is shown and no request is made.
        if (memberList.size() == 0) {
            ToastUtil.show("请选择好友");
        } else {
            // The server binding comes first; the chat group is changed only after it succeeds.
            RequestUtils.party_bind_room(this, party_id, memberList, room_id, new MyObserver<String>(this) {
                @Override
                public void onSuccess(String result) {
                    easomApply();
                }

                @Override
                public void onFalied(Throwable e, String errmsg) {

                }
            });
        }

    }

    public void easomApply() {
        // The ids are copied into an array before the thread starts, so the background work uses
        // this exact selection.
        final String[] members = memberList.toArray(new String[memberList.size()]);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This call blocks, so it runs off the main thread, and its results are posted
                    // back with runOnUiThread.
                    EMClient.getInstance().groupManager().addUsersToGroup(room_id, members);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show("邀请成功");
                            // The screen closes only on success. On failure the exception message
                            // is shown and the selection remains.
                            finish();
                        }
                    });
                } catch (HyphenateException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show("邀请失败:"+e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

}
