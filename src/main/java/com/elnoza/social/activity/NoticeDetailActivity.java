/*
 * Shows one notice fetched from the server and lets the user agree to it or reject it. The notice
 * id and a numeric type arrive as intent extras; `main` reads them, sets the title and starts the
 * fetch. When the fetch succeeds, the result is stored in `noticebean` and `initView` fills in the
 * user, theme and reason views. Agreeing calls the agree endpoint, and only after it succeeds does
 * the page run chat actions: a one-to-one greeting for type 1, or for type 2 adding the user to
 * the room's chat group and posting a welcome message. Rejecting calls the reject endpoint and
 * closes the page once it succeeds.
 */
package com.elnoza.social.activity;

import android.content.ContentValues;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.bean.NoticeInfoBean;
import com.elnoza.social.easemob.InviteMessage;
import com.elnoza.social.easemob.InviteMessgeDao;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.ToastUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collections;
import java.util.List;

public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_isvip)
    ImageView ivIsvip;
    @BindView(R.id.ll_boy_lv)
    LinearLayout llBoyLv;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_girl_age)
    LinearLayout llGirlAge;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.theme_name)
    TextView themeName;
    @BindView(R.id.tv_othername)
    TextView tvOthername;
    @BindView(R.id.ll_joinparty)
    LinearLayout llJoinparty;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.tv_hulve)
    TextView tvHulve;
    /**
     * Notice id from the "noticeid" extra, 0 if absent; the info, agree and reject requests all
     * send it.
     */
    private int noticeid;
    /**
     * Null until `notice_info` succeeds; `initView` and the agree callbacks read the user and room
     * from it.
     */
    private NoticeInfoBean noticebean;
    /**
     * Values 1–4 pick the title. Types 2 and 3 show the party section, and types 1 and 2 trigger
     * chat actions after agreeing.
     */
    private int type;
    /**
     * Built on the UI thread in the type 2 agree path, just before the group message is sent.
     */
    private String Welcometext;
    private InviteMessgeDao messgeDao;
    private InviteMessage msg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected String getPageName() {
        // Same titles as `main` for types 1–4 and an empty string for any other value, including
        // the default 0.
        if (type == 1) {
            return "申请添加好友";
        } else if (type == 2) {
            return "申请加入派对";
        } else if (type == 3) {
            return "申请报名邀约";
        } else if (type == 4) {
            return "打赏（送爱心）";
        } else {
            return "";
        }

    }

    @Override
    protected void main() {
        // Both extras default to 0, so a missing type leaves the title unset and hides the party
        // section.
        noticeid = getIntent().getIntExtra("noticeid", 0);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("申请添加好友");
        } else if (type == 2) {
            setTitle("申请加入派对");
        } else if (type == 3) {
            setTitle("申请报名邀约");
        } else if (type == 4) {
            setTitle("打赏（送爱心）");
        }
        // Runs after `type` is assigned because `initView` branches on it when the response
        // arrives.
        getNoticeInfo();
    }

    private void getNoticeInfo() {
        // On failure the callback does nothing, so the views keep their layout defaults and
        // `noticebean` stays null.
        RequestUtils.notice_info(this, noticeid, new MyObserver<NoticeInfoBean>(this) {
            @Override
            public void onSuccess(NoticeInfoBean bean) {
                noticebean = bean;
                initView();
            }

            @Override
            public void onFalied(Throwable e, String tag) {

            }
        });

    }

    private void initView() {
        // The party section carries the title and reason, and shows only for types 2 and 3.
        if (type == 2 || type == 3) {
            llJoinparty.setVisibility(View.VISIBLE);
        } else {
            llJoinparty.setVisibility(View.GONE);
        }
        ImgLoader.display(noticebean.getUser().getHead_url(), ivHead);
        tvName.setText(noticebean.getUser().getNick_name());
        // Sex 1 shows the level badge and hides age; sex 2 shows age and hides the badge; any
        // other value leaves both layouts as inflated.
        if (noticebean.getUser().getSex() == 1) {
            llBoyLv.setVisibility(View.VISIBLE);
            llGirlAge.setVisibility(View.GONE);
            // `is_vip` 0 and -1 share the base badge. Any value other than -1 to 3 loads nothing
            // and keeps the previous image.
            switch (noticebean.getUser().getIs_vip()) {
                case 0:
                case -1:
                    Glide.with(this).load(R.mipmap.newvip0).into(ivIsvip);
                    break;
                case 1:
                    Glide.with(this).load(R.mipmap.newvip1).into(ivIsvip);
                    break;
                case 2:
                    Glide.with(this).load(R.mipmap.newvip2).into(ivIsvip);
                    break;
                case 3:
                    Glide.with(this).load(R.mipmap.newvip3).into(ivIsvip);
                    break;
                default:
                    break;
            }
        } else if (noticebean.getUser().getSex() == 2) {
            llBoyLv.setVisibility(View.GONE);
            llGirlAge.setVisibility(View.VISIBLE);
            // Age is hidden when it is null or empty, so no blank label is shown.
            if (noticebean.getUser().getAge_scope() == null || noticebean.getUser().getAge_scope().equals("")) {
                tvAge.setVisibility(View.GONE);
            } else {
                tvAge.setVisibility(View.VISIBLE);
                tvAge.setText(noticebean.getUser().getAge_scope());
            }
        }
        themeName.setText(noticebean.getTheme());
        // Each theme id picks a text colour and background pair: ids 3 and 5 share one pair, and 4
        // and 6 share another. Id 0 and unlisted ids keep the layout's style.
        switch (noticebean.getTheme_id()) {
            case 1:
                themeName.setTextColor(getResources().getColor(R.color.textcolor_blue));
                themeName.setBackground(getResources().getDrawable(R.drawable.bg_squaretheme_yd));
                break;
            case 2:
                themeName.setTextColor(getResources().getColor(R.color.textcolor_grayyellow));
                themeName.setBackground(getResources().getDrawable(R.drawable.bg_squaretheme_lt));
                break;
            case 3:
            case 5:
                themeName.setTextColor(getResources().getColor(R.color.textcolor_grayred));
                themeName.setBackground(getResources().getDrawable(R.drawable.bg_squaretheme_gj));
                break;
            case 4:
            case 6:
                themeName.setTextColor(getResources().getColor(R.color.yellow));
                themeName.setBackground(getResources().getDrawable(R.drawable.bg_squaretheme_sj));
                break;
            case 0:
                break;
        }
        tvOthername.setText(noticebean.getTitle());
        tvReason.setText(noticebean.getReason());
    }


    @OnClick({R.id.btn_agree, R.id.tv_hulve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                // For types 1 and 2 the agree success path reads `noticebean`, so a tap before the
                // fetch finishes is ignored. Other types go ahead with `noticeid` alone.
                if (noticebean == null && (type == 1 || type == 2)) {
                    break;
                }
                agreeHttp();

                break;
            case R.id.tv_hulve:
                // The page closes only on success; a failed reject leaves it open with no message.
                RequestUtils.notice_reject(this, noticeid, new MyObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        finish();
                    }

                    @Override
                    public void onFalied(Throwable e, String data) {

                    }
                });
                break;
        }
    }

    /**
     * 同意邀请
     */
    private void acceptInvitation() {
        InviteMessgeDao messgeDao = new InviteMessgeDao(this);
        List<InviteMessage> msgs = messgeDao.getMessagesList();
        Collections.reverse(msgs);
        for (InviteMessage msg1 : msgs) {
            if (msg1.getFrom().equals("" + noticebean.getUser().getId())) {
                msg = msg1;
            }
        }
        new Thread(() -> {
            try {
                // 调用sdk的同意方法
                if (type == 1) {
                    // 同意加好友
                    EMClient.getInstance().contactManager().acceptInvitation("" + noticebean.getUser().getId());
                } else if (type == 2) {
                    // 同意加群
                    EMClient.getInstance().groupManager().acceptApplication(noticebean.getUser().getId() + "", noticebean.getRoom_id());
                }
                msg.setStatus(InviteMessage.InviteMessageStatus.AGREED);
                // 更新db
                ContentValues values = new ContentValues();
                values.put("status", msg.getStatus().ordinal());
                messgeDao.updateMessage(msg.getId(), values);
                runOnUiThread(() -> {
                    agreeHttp();
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    ToastUtil.show("同意失败:" + e.getMessage());
                });
            }
        }).start();
    }

    //同意请求
    private void agreeHttp() {
        // The server agreement comes first, and chat actions start only in its success callback.
        // `finish()` runs right after the type 2 thread starts, so the group work can finish after
        // the page has closed.
        RequestUtils.notice_agree(this, noticeid, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String data) {
                if (type == 1) {
                    //添加好友
                    EMMessage message = EMMessage.createTxtSendMessage("hi~我们已经是好友了,快来打个招呼吧",
                            noticebean.getUser().getId() + "");
                    message.setChatType(EMMessage.ChatType.Chat);
                    EMClient.getInstance().chatManager().sendMessage(message);
                } else if (type == 2) {
                    // `addUsersToGroup` can throw `HyphenateException` and runs on a new thread
                    // rather than the UI thread.
                    new Thread(() -> {
                        try {
                            // 加你入群
                            EMClient.getInstance().groupManager().addUsersToGroup(noticebean.getRoom_id(), new String[]{noticebean.getUser().getId() + ""});
                            // The welcome message is sent only after the add succeeds. Its wording
                            // depends on whether sex is 2 or anything else, and it goes to the
                            // room id as a group chat.
                            NoticeDetailActivity.this.runOnUiThread(() -> {
                                if (noticebean.getUser().getSex() == 2) {
                                    Welcometext = "热烈欢迎小姐姐“" + noticebean.getUser().getNick_name() + "”加入俱乐部";
                                } else {
                                    Welcometext = "热烈欢迎小小哥哥“" + noticebean.getUser().getNick_name() + "”加入俱乐部";
                                }
                                EMMessage message = EMMessage.createTxtSendMessage(Welcometext,noticebean.getRoom_id());
                                message.setChatType(EMMessage.ChatType.GroupChat);
                                EMClient.getInstance().chatManager().sendMessage(message);
                            });
                        } catch (HyphenateException e) {
                            // A failed add shows a toast on the UI thread, which can appear after
                            // the page has already finished.
                            NoticeDetailActivity.this.runOnUiThread(() -> {
                                ToastUtil.show("同意失败");
                            });
                        }
                    }).start();


                }
                finish();
            }

            @Override
            public void onFalied(Throwable e, String data) {

            }
        });
    }


}
