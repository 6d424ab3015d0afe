package com.elnoza.social.easemob;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.widget.Toast;

import com.elnoza.social.App;
import com.hyphenate.chat.EMMessage;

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
