package com.elnoza.social.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elnoza.social.R;
import com.elnoza.social.bean.MessageUnReadCountBean;
import com.elnoza.social.bean.SuperGiftCountBean;
import com.elnoza.social.fragment.HomeFragment;
import com.elnoza.social.fragment.MenuChatFragment;
import com.elnoza.social.fragment.SuperLikeDialog;
import com.elnoza.social.fragment.TabMeFragment;
import com.elnoza.social.fragment.TabPostFragment;
import com.elnoza.social.fragment.WishTagCloudFragment;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.BaseResponse;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.model.CommonEvent;
import com.elnoza.social.model.MessageEvent;
import com.elnoza.social.model.NoticeEvent;
import com.elnoza.social.model.SocketMessageEvent;
import com.elnoza.social.utils.ActivityCollectorUtil;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.ExtensionsKt;
import com.elnoza.social.websocket.JWebSocketClientService;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import butterknife.BindView;

/**
 * The main screen: five bottom tabs (people, posts, wishes, chat, mine). Each tab's fragment is
 * added once and then shown or hidden. The chat tab carries the unread badge: IM messages plus
 * system notices, kept current from the start (IM arrivals, and the notice count on each resume).
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.ll_menu_friends)
    LinearLayout llMenuFriends;
    @BindView(R.id.ll_menu_square)
    LinearLayout llMenuSquare;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_menu_chat)
    LinearLayout llMenuChat;
    @BindView(R.id.ll_menu_mine)
    LinearLayout llMenuMine;
    @BindView(R.id.unread_msg_number)
    TextView unreadMsgNumber;

    private final Fragment[] fragments = new Fragment[5];
    private int current = -1;
    private int noticeCount;

    private final ServiceConnection socketConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /** IM arrivals reach the badge as MessageFragment reports them: a "mainTab" NoticeEvent. */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            EventBus.getDefault().post(new NoticeEvent(0, true, "mainTab", 0));
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            onMessageReceived(messages);
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected String getPageName() {
        return "主页";
    }

    @Override
    protected void main() {
        ActivityCollectorUtil.addActivity(this);
        showTab(0);
        bindService(new Intent(this, JWebSocketClientService.class), socketConnection, Context.BIND_AUTO_CREATE);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        RequestUtils.getSuperGifts(this, new MyObserver<SuperGiftCountBean>(this) {
            @Override
            public void onSuccess(SuperGiftCountBean result) {
                if (result != null && result.getCount() > 0) {
                    new SuperLikeDialog().setGiftCount(result).show(getSupportFragmentManager());
                }
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUnreadLabel();
        RequestUtils.msg_sys_unread_count(this, String.valueOf(System.currentTimeMillis() / 1000), AppConfig.getInstance().getToken(),
                new MyObserver<MessageUnReadCountBean>(this) {
                    @Override
                    public void onSuccess(MessageUnReadCountBean result) {
                        if (result != null) onNoticeEvent(new NoticeEvent(2, result.getTotal() > 0, "mainTab", result.getTotal()));
                    }

                    @Override
                    public void onFalied(Throwable e, String msg) {
                    }
                });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_menu_friends) {
            showTab(0);
        } else if (id == R.id.ll_menu_square) {
            showTab(1);
        } else if (id == R.id.iv_add) {
            showTab(2);
        } else if (id == R.id.ll_menu_chat) {
            showTab(3);
        } else if (id == R.id.ll_menu_mine) {
            showTab(4);
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new TabPostFragment();
            case 2:
                return new WishTagCloudFragment();
            case 3:
                return new MenuChatFragment();
            default:
                return new TabMeFragment();
        }
    }

    private void showTab(int index) {
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) transaction.hide(fragments[current]);
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.fl_content, fragments[index], String.valueOf(index));
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        current = index;
        View[] menus = {llMenuFriends, llMenuSquare, ivAdd, llMenuChat, llMenuMine};
        for (int i = 0; i < menus.length; i++) {
            menus[i].setSelected(i == index);
        }
    }

    /** The chat tab's badge: IM unread messages plus unread system notices. */
    public void updateUnreadLabel() {
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount() + noticeCount;
        if (count > 0) {
            unreadMsgNumber.setText(ExtensionsKt.getCount(count));
            unreadMsgNumber.setVisibility(View.VISIBLE);
        } else {
            unreadMsgNumber.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(NoticeEvent event) {
        if (!"mainTab".equals(event.getTag())) return;
        if (event.getPosition() == 2) {
            noticeCount = event.getShowRed() && event.getNum() != null ? event.getNum() : 0;
        }
        updateUnreadLabel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonEvent(CommonEvent event) {
        if ("MINE_MESSAGE_UNREAD".equals(event.getType())) {
            findViewById(R.id.iv_mine_dot).setVisibility("1".equals(event.getExtra()) ? View.VISIBLE : View.GONE);
        } else if ("SuperGift_Multi_Chat".equals(event.getType())) {
            showTab(3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketMessageEvent(SocketMessageEvent event) {
        if (event.getType() == 2) {
            new SuperLikeDialog().setUserId(event.getData()).show(getSupportFragmentManager());
        }
    }

    /** A refused request that its screen hands back on closing (WishMatchActivity): MyObserver's prompt for its code. */
    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onErrorCodeEvent(MessageEvent event) {
        if (!"errorCode".equals(event.getKey())) return;
        EventBus.getDefault().removeStickyEvent(event);
        new MyObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        }.onNext((BaseResponse<String>) event.getMessage());
    }

    @Override
    protected void onDestroy() {
        unbindService(socketConnection);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        ActivityCollectorUtil.removeActivity(this);
        super.onDestroy();
    }
}
