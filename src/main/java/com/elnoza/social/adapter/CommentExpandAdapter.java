/*
 * Shows a list of comments, each with its replies, in an expandable list; replies stay capped at
 * two until the user asks to see the rest. Each comment is a group row and each reply is a child
 * row, both read from the caller's list of ModelsBean, which the adapter uses directly. One
 * adapter-wide flag, maxIs2, caps how many replies getChildrenCount reports, and the
 * expand/collapse checkbox on a group's last visible reply flips it and redraws the list. Delete
 * buttons appear only on items written by the signed-in user and report the item's id to
 * OnDelCommentListener. Tapping an avatar asks CommonHttp for permission first and then opens
 * UserZoneActivity.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.bean.CommentBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.CommonDataUtils;
import com.elnoza.social.utils.CommonHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Views are recycled through GroupHolder and ChildHolder, which are stored as view tags.
 */
public class CommentExpandAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "CommentExpandAdapter";
    private Context context;
    private List<CommentBean.ModelsBean> commentBeanList;
    /**
     * Shared by every group: while true, each group reports at most two children, and while false
     * it reports all of them.
     */
    private boolean maxIs2 = true;
    private boolean isExpandMore = false;
    private boolean isCollapseMore = false;
    /**
     * Only receives the id of the comment to delete; this adapter never removes anything from
     * commentBeanList itself.
     */
    private OnDelCommentListener listener;

    public CommentExpandAdapter(Context context, List<CommentBean.ModelsBean> commentBeanList
            , CommentExpandAdapter.OnDelCommentListener listener) {
        this.context = context;
        this.commentBeanList = commentBeanList;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // commentBeanList is the caller's own list, so the caller must call notifyDataSetChanged
        // after changing it.
        return commentBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null reply list counts as zero children, so getChildView is never asked to bind a
        // reply for that group.
        if (commentBeanList.get(groupPosition).getChildren() == null) {
            return 0;
        }
        int childrenCount = commentBeanList.get(groupPosition).getChildren().size();
        // With five replies, m2 is 2 and m3 is 5, so the group shows 2 while maxIs2 is true and 5
        // while it is false. With one reply, both are 1.
        int m2 = Math.min(childrenCount, 2);
        int m3 = Math.max(childrenCount, m2);
        if (maxIs2) {
            return m2;
        } else {
            return m3;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes the full reply list. The reported child count never exceeds its size, so any
        // position the list view passes in is within range.
        return commentBeanList.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are built from positions, so an id follows a row's position rather than a
        // particular comment.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        CommentBean.ModelsBean modelsBean = commentBeanList.get(groupPosition);
        ImgLoader.display(modelsBean.getCreate_user_icon(), groupHolder.logo);
        groupHolder.tv_name.setText(modelsBean.getCreate_user_nickname());
        groupHolder.tv_time.setText(CommonDataUtils.getTimeStringstampString(modelsBean.getCreateAt()));
        groupHolder.tv_content.setText(modelsBean.getContent());
        // The delete action appears only when the signed-in uid equals the comment's creator id.
        // Both are compared as strings, and getUid must not return null.
        if (AppConfig.getInstance().getUid().equals(modelsBean.getCreate_user_id())) {
            groupHolder.comment_item_del.setVisibility(View.VISIBLE);
        } else {
            groupHolder.comment_item_del.setVisibility(View.GONE);
        }
        // The listener is set again on every bind, so a recycled row deletes the comment it now
        // shows rather than the one it showed before.
        groupHolder.comment_item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.delComment(modelsBean.getId());
            }
        });
        groupHolder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.valueOf throws NumberFormatException if the creator id is not numeric.
                // The profile opens only when CommonHttp calls isSure.
                CommonHttp.isCanUserDetail(context, Integer.valueOf(modelsBean.getCreate_user_id()), new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        Intent intent = new Intent(context, UserZoneActivity.class);
                        TaInfoBean taInfoBean = new TaInfoBean();
                        taInfoBean.setId(Integer.valueOf(modelsBean.getCreate_user_id()));
                        intent.putExtra("TaInfo", taInfoBean);
                        intent.putExtra("uid", Integer.valueOf(modelsBean.getCreate_user_id()));
                        context.startActivity(intent);
                    }
                });
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        List<CommentBean.ModelsBean.ChildCommentBean> children = commentBeanList.get(groupPosition).getChildren();
        // Reads the same reply from children, which was fetched on the line above; the anonymous
        // listeners below capture it, so it is effectively final.
        CommentBean.ModelsBean.ChildCommentBean replyBean1 = commentBeanList.get(groupPosition).getChildren().get(childPosition);
        holder.tv_name.setText(replyBean1.getCreate_user_nickname());
        ImgLoader.display(replyBean1.getCreate_user_icon(), holder.reply_item_logo);
        holder.reply_item_time.setText(CommonDataUtils.getTimeStringstampString(replyBean1.getCreateAt()));
        holder.tv_content.setText(replyBean1.getContent());
        // Prefixes the reply with the reply marker followed by the nickname of the user being
        // replied to, then a colon and a space.
        String spanStr = "回复" + replyBean1.getReply_user_nickname() + ": ";
        holder.tv_content.setText(spanStr + replyBean1.getContent());

        //将部分文字显示成其他颜色
        if (!spanStr.isEmpty()) {
            // The span runs from index 2, after the two-character marker, to just before the
            // trailing ": ". For nickname "Amy", spanStr is "回复Amy: " with length 7, so count is 5
            // and the colour covers indices 2 to 4, which spell "Amy".
            int count = spanStr.length() - 2;
            final SpannableString msp = new SpannableString(holder.tv_content.getText().toString());
            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#5B66AA")), 2, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_content.setText(msp);
        }

        // Uses the same ownership rule as group rows, here applied to the reply's own creator id.
        if (AppConfig.getInstance().getUid().equals(replyBean1.getCreate_user_id())) {
            holder.reply_item_del.setVisibility(View.VISIBLE);
        } else {
            holder.reply_item_del.setVisibility(View.GONE);
        }
        holder.reply_item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.delComment(replyBean1.getId());
            }
        });
        holder.reply_item_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the group avatar, this path passes only the TaInfo extra and sets no
                // "uid" extra.
                CommonHttp.isCanUserDetail(context, Integer.valueOf(replyBean1.getCreate_user_id()), new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        Intent intent = new Intent(context, UserZoneActivity.class);
                        TaInfoBean taInfoBean = new TaInfoBean();
                        taInfoBean.setId(Integer.valueOf(replyBean1.getCreate_user_id()));
                        intent.putExtra("TaInfo", taInfoBean);
                        context.startActivity(intent);
                    }
                });
            }
        });

        //   有children2条以上，且为最后一条时才显示展开、收起
        if (children.size() > 2 && isLastChild) {
            LinearLayout lienar = (LinearLayout) convertView;
            // The checked state is set before the new listener is attached, while any listener
            // from an earlier bind may still be attached. Because the state always agrees with
            // maxIs2, such a callback sets the flag to the value it already holds.
            if (maxIs2) {
                boolean isExpandMore2 = isExpandMore;
                holder.check_zhankai.setVisibility(View.VISIBLE);
                holder.check_zhankai.setText("展开");
                holder.check_zhankai.setChecked(false);
                isExpandMore = true;
            } else {
                boolean isCollapseMore2 = isCollapseMore;
                holder.check_zhankai.setVisibility(View.VISIBLE);
                holder.check_zhankai.setText("收起");
                holder.check_zhankai.setChecked(true);
                isCollapseMore = true;
            }

            // Checking the box lifts the cap and unchecking restores it. Since maxIs2 is shared,
            // every group expands or collapses together, and notifyDataSetChanged makes
            // getChildrenCount run again.
            holder.check_zhankai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        maxIs2 = false;
                        notifyDataSetChanged();
                    } else {
                        maxIs2 = true;
                        notifyDataSetChanged();
                    }
                }
            });


        } else {
            holder.check_zhankai.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are selectable, so the list view handles click events on them.
        return true;
    }

    /**
     * Caches the views of comment_item_layout so recycled group rows skip repeated findViewById
     * lookups.
     */
    private class GroupHolder {
        private RoundedImageView logo;
        private TextView tv_content;
        private TextView tv_name;
        private TextView tv_time;
        private TextView comment_item_del;

        public GroupHolder(View view) {
            logo = (RoundedImageView) view.findViewById(R.id.comment_item_logo);
            tv_content = (TextView) view.findViewById(R.id.comment_item_content);
            tv_name = (TextView) view.findViewById(R.id.comment_item_userName);
            tv_time = (TextView) view.findViewById(R.id.comment_item_time);
            comment_item_del = (TextView) view.findViewById(R.id.comment_item_del);
        }
    }

    /**
     * Caches the views of comment_reply_item_layout, including the expand/collapse checkbox that
     * only the last visible reply shows.
     */
    private class ChildHolder {
        private TextView tv_name;
        private TextView tv_content;
        private RoundedImageView reply_item_logo;
        private TextView reply_item_time;
        private TextView reply_item_del;
        private CheckBox check_zhankai;

        public ChildHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.reply_item_user);
            tv_content = (TextView) view.findViewById(R.id.reply_item_content);
            reply_item_logo = (RoundedImageView) view.findViewById(R.id.reply_item_logo);
            reply_item_time = (TextView) view.findViewById(R.id.reply_item_time);
            reply_item_del = (TextView) view.findViewById(R.id.reply_item_del);
            check_zhankai = (CheckBox) view.findViewById(R.id.check_zhankai);
        }
    }

    /**
     * Implemented by the host, which receives the id of the comment or reply to delete and handles
     * the deletion and the list refresh.
     */
    public interface OnDelCommentListener {
        void delComment(String id);
    }
}
