package com.elnoza.social.easemob;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.widget.Toast;

import androidx.core.util.Consumer;

import com.elnoza.social.App;
import com.elnoza.social.bean.ChatUserBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.AppConfig;
import com.hyphenate.chat.EMMessage;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.Map;

/**
 * Glue between the app and the IM client: the new-message notifier and the cached chat users.
 */
public class DemoHelper {
    private static final DemoHelper instance = new DemoHelper();
    private final EaseNotifier notifier = new EaseNotifier();
    private Map<String, EaseUser> contactList;

    public static DemoHelper getInstance() {
        return instance;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    /** Chat users kept in the local database, loaded once. */
    public synchronized Map<String, EaseUser> getContactList() {
        if (contactList == null) {
            contactList = new UserDao(App.getInstance()).getContactList();
        }
        return contactList;
    }

    /**
     * The chat header's request for a chat user: the answer is kept as the user's contact (database
     * and cache), then handed to onLoaded. Without an activity the request is tied to no screen.
     */
    public void loadContact(RxFragmentActivity activity, String username, Consumer<ChatUserBean> onLoaded) {
        RequestUtils.chat_user_info(activity, String.valueOf(System.currentTimeMillis() / 1000), AppConfig.getInstance().getToken(),
                username, new MyObserver<ChatUserBean>(activity != null ? activity : App.getInstance()) {
                    @Override
                    public void onSuccess(ChatUserBean bean) {
                        if (bean == null) return;
                        EaseUser user = new EaseUser(username);
                        user.setNickname(bean.getDst_nick_name());
                        user.setAvatar(bean.getDst_head_url());
                        new UserDao(App.getInstance()).saveContact(user);
                        getContactList().put(username, user);
                        onLoaded.accept(bean);
                    }

                    @Override
                    public void onFalied(Throwable e, String msg) {
                    }
                });
    }

    /** Conference calls have no server here: the user is told so. */
    public void goConference(String confId, String password, String userName) {
        Toast.makeText(App.getInstance(), "暂不支持多人通话", Toast.LENGTH_SHORT).show();
    }

    /** Vibrates and plays the notification tone for a new message, at most once every two seconds. */
    public static class EaseNotifier {
        private long lastNotifyTime;

        public synchronized void vibrateAndPlayTone(EMMessage message) {
            if (System.currentTimeMillis() - lastNotifyTime < 2000) return;
            lastNotifyTime = System.currentTimeMillis();
            Context context = App.getInstance();
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
            Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) ringtone.play();
        }
    }
}
