/*
 * Shows three tabs of system notices paged by a ViewPager, each tab titled with its unread count.
 * onViewCreated reads a MessageUnReadCountBean from the "unCountNumber" argument. It falls back to
 * zero counts when the arguments or that entry are missing. It builds PageItems 1, 2 and 3 for
 * MessageSystemPageAdapter on the child fragment manager, then links the TabLayout to the pager.
 */
package com.elnoza.social.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.elnoza.social.R;
import com.elnoza.social.adapter.MessageSystemPageAdapter;
import com.elnoza.social.bean.MessageUnReadCountBean;
import com.elnoza.social.model.PageItem;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

/**
 * The notice categories of MessageSystemActivity as tabs, each paging to a MessageSystemFragment
 * of that category; a tab's title carries the category's unread count from "unCountNumber".
 */
public class MessageSystemPageFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_system_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null arguments give a null count bean here instead of an exception.
        MessageUnReadCountBean unread = getArguments() == null ? null
                : (MessageUnReadCountBean) getArguments().getSerializable("unCountNumber");
        // With all four counts at zero, every tab title comes out as the bare name.
        if (unread == null) unread = new MessageUnReadCountBean(0, 0, 0, 0);
        ViewPager pager = view.findViewById(R.id.vpSystemMessage);
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        pager.setAdapter(new MessageSystemPageAdapter(getChildFragmentManager(), Arrays.asList(
                new PageItem(1, title("系统通知", unread.getSystem()), null),
                new PageItem(2, title("活动通知", unread.getActivity()), null),
                new PageItem(3, title("派对通知", unread.getParty()), null))));
        ((TabLayout) view.findViewById(R.id.tbSystemMessage)).setupWithViewPager(pager);
    }

    /**
     * For example, title("系统通知", 3) gives "系统通知(3)", while a count of 0 or below gives the name
     * alone.
     */
    private static String title(String name, int unread) {
        return unread > 0 ? name + "(" + unread + ")" : name;
    }
}
