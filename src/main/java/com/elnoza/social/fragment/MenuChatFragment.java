package com.elnoza.social.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnoza.social.R;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.easemob.EaseUser;
import com.elnoza.social.event.EventBusManagerKt;
import com.elnoza.social.hscrollmenu.BaseAdapter_Chat;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Chat;
import com.elnoza.social.model.NoticeEvent;
import com.elnoza.social.model.PageItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen's chat tab: conversations, friends and notices (MessageFragment for PageItem
 * types 0, 1, 2) in a HorizontalScrollMenu_Chat. Each page is a FrameLayout that receives its
 * MessageFragment as a child fragment once the menu's pager has attached it.
 */
public class MenuChatFragment extends BaseFragment {

    private static final int[] PAGE_IDS = {R.id.chat_page_conversations, R.id.chat_page_friends, R.id.chat_page_notices};
    private final List<ThemeBean> mMenus = Arrays.asList(new ThemeBean(1, "消息"), new ThemeBean(2, "好友"), new ThemeBean(3, "通知"));

    HorizontalScrollMenu_Chat container;
    Unbinder unbinder;
    private ChatMenuAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_chat, parent, false);
        unbinder = ButterKnife.bind(this, view);
        mAdapter = new ChatMenuAdapter();
        container.setAdapter(mAdapter);
        EventBusManagerKt.register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBusManagerKt.unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    /** MessageFragment reports the notices' unread state with the "msgTab" tag. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(NoticeEvent event) {
        if (!"msgTab".equals(event.getTag())) return;
        if (event.getPosition() == 2) {
            mAdapter.setNoticeRecIsShow(event.getShowRed());
        } else if (event.getPosition() == 0 && event.getShowRed()) {
            mAdapter.setChatRedIsShow();
        }
    }

    /** A conversation's user arrived from the server (EaseUserUtils): the conversation rows bind again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactLoaded(EaseUser user) {
        RecyclerView rows = container.findViewById(R.id.chat_page_conversations).findViewById(R.id.rvContent);
        rows.getAdapter().notifyDataSetChanged();
    }

    private View createPage(final int type) {
        FrameLayout page = new FrameLayout(requireContext());
        page.setId(PAGE_IDS[type]);
        page.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                FragmentManager fm = getChildFragmentManager();
                String tag = "chat_page_" + type;
                if (fm.findFragmentByTag(tag) != null) return;
                Bundle args = new Bundle();
                args.putParcelable("tag", new PageItem(type, mMenus.get(type).getName(), null));
                MessageFragment fragment = new MessageFragment();
                fragment.setArguments(args);
                fm.beginTransaction().add(v.getId(), fragment, tag).commitNowAllowingStateLoss();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return page;
    }

    public class ChatMenuAdapter extends BaseAdapter_Chat {

        @Override
        public List<ThemeBean> getMenuItems() {
            return mMenus;
        }

        @Override
        public List<View> getContentViews() {
            List<View> views = new ArrayList<>();
            for (int type = 0; type < mMenus.size(); type++) {
                views.add(createPage(type));
            }
            return views;
        }

        @Override
        public void onPageChanged(int position, boolean isFirst) {
        }
    }
}
