/*
 * Holds one user's profile and derives what the profile screens display. getUserInfo joins the
 * non-empty text parts, getFirstPage falls back from the photo wall to the head image, and the
 * badge getters map face_state and is_vip to mipmap ids, with 0 meaning no badge. Voice playback
 * state is kept on the bean itself: callers toggle playing and rewrite audioText through
 * updateAudioText as playback runs. RecommendBean.ModelsBean extends this class, so everything
 * here applies to recommended users too.
 */
package com.elnoza.social.bean;

import android.text.TextUtils;

import com.elnoza.social.R;
import com.elnoza.social.utils.AppConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaInfoBean implements Serializable {
    private String age;
    private List<String> arr_photo_url;
    private String city_txt;
    private String conste;
    /**
     * face_state drives getCertIcon, while user_auth, declared further down, only has a raw
     * getter; the two are separate fields.
     */
    private int face_state;
    private String head_url;
    private String height;
    private int is_follow;
    private int is_friend;
    private int is_online;
    private int is_vip;
    private String job;
    private String level;
    private String nick_name;
    private String remark;
    private int sex;
    private String weight;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public List<String> getArr_photo_url() {
        return arr_photo_url;
    }

    public void setArr_photo_url(List<String> arr_photo_url) {
        this.arr_photo_url = arr_photo_url;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public void setCity_txt(String city_txt) {
        this.city_txt = city_txt;
    }

    public String getConste() {
        return conste;
    }

    public void setConste(String conste) {
        this.conste = conste;
    }

    public int getFace_state() {
        return face_state;
    }

    public void setFace_state(int face_state) {
        this.face_state = face_state;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
    /**
     * id must not be null: the Integer is unboxed into the int field, and null would throw
     * NullPointerException.
     */
    public void setId(Integer id) { this.id = id; }
    private int id;
    public int getId() { return id; }

    // Display values read by the data-bound rows (item_people, item_user_meet, item_user_zone_head).
    private String audio_url;

    public String getAudio_url() { return audio_url; }

    public void setAudio_url(String audio_url) { this.audio_url = audio_url; }

    /** True when this is the logged-in user's own profile. */
    public boolean isSelf() {
        // Compares the decimal text of id, so id 42 matches a uid of "42" but not "042"; if getUid
        // returns null, equals returns false.
        return String.valueOf(id).equals(AppConfig.getInstance().getUid());
    }

    /** Age, city, constellation and job, the ones that are set, joined with " | ". */
    public String getUserInfo() {
        StringBuilder sb = new StringBuilder();
        // The parts come in a fixed order, and TextUtils.isEmpty skips null and "" values. The
        // separator goes in only before a second or later kept part. Example: age "24", city null,
        // conste "Leo" and job "" give "24 | Leo"; all four empty give "".
        for (String part : new String[]{age, city_txt, conste, job}) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) sb.append(" | ");
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** The first photo of the wall, or the head image when the wall is empty. */
    public String getFirstPage() {
        // The null check comes before isEmpty, so a null wall falls back to head_url without an
        // exception; if head_url is also null, the result is null.
        return arr_photo_url != null && !arr_photo_url.isEmpty() ? arr_photo_url.get(0) : head_url;
    }

    /** The placeholder shown while no photo loads, by sex (2 is female). */
    public int getNullImage() {
        // Any sex other than 2, including 0 when unset, gets the boy placeholder.
        return sex == 2 ? R.mipmap.bg_default_head_girl : R.mipmap.bg_default_head_boy;
    }

    public int getSexIcon() {
        // Only 2 picks the girl icon and every other value picks the boy icon, so unlike the badge
        // getters this never returns 0.
        return sex == 2 ? R.mipmap.icon_sex_girl : R.mipmap.icon_sex_boy;
    }

    public int getSexHIcon() {
        return sex == 2 ? R.mipmap.icon_girl_h : R.mipmap.icon_boy_h;
    }

    /** The verification badge: 1 verified, 2 the highest level, otherwise none. */
    public int getCertIcon() {
        // The switch has no default, so values other than 1 and 2 fall out of it to the 0 return
        // below.
        switch (face_state) {
            case 1:
                return R.mipmap.icon_indentification;
            case 2:
                return R.mipmap.icon_god;
        }
        return 0;
    }

    /** The vip badge for vip levels 1 to 3, otherwise none. */
    public int getMaleVipIcon() {
        // Example: is_vip 2 gives vip_gold, while 0 or 4 falls through to 0; this matches
        // SignMemberBean's getVipIcon.
        switch (is_vip) {
            case 1:
                return R.mipmap.vip_1;
            case 2:
                return R.mipmap.vip_gold;
            case 3:
                return R.mipmap.vip_3;
        }
        return 0;
    }

    /** The voice signature is shown only when the user has recorded one. */
    public boolean showAudio() {
        return !TextUtils.isEmpty(audio_url);
    }

    /**
     * UserWish is Serializable so that the user_desire list can be written with a serialized
     * profile; category_name has a getter only.
     */
    public static class UserWish implements Serializable {
        private int id;
        private String content;
        private String category_name;

        public String getCategory_name() {
            return category_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    // Members the profile page (UserZoneActivity and its helpers) reads.
    private int user_auth;
    private int distance;
    private List<UserWish> user_desire;
    private List<LabelsHttpBean.ChildBean> characterInfo;
    private String score;
    private int audioDuration;
    /**
     * playing starts false. It is not transient, so Java serialization writes it with the bean and
     * a copy can carry a playing state.
     */
    private boolean playing;
    private String audioText;

    public int getUser_auth() { return user_auth; }

    public int getDistance() { return distance; }

    public List<UserWish> getUser_desire() { return user_desire; }

    public List<LabelsHttpBean.ChildBean> getCharacterInfo() {
        // Replaces null with a new ArrayList and stores it, so repeated calls return the same list
        // and items a caller adds stay on the bean.
        if (characterInfo == null) characterInfo = new ArrayList<>();
        return characterInfo;
    }

    /** The photo wall, never null. */
    public List<String> getPhotos() {
        // Unlike getCharacterInfo, the empty list is not stored, so each call on a null wall
        // returns a fresh list and additions to it are lost.
        return arr_photo_url != null ? arr_photo_url : new ArrayList<>();
    }

    public String getScore() { return score; }

    public void setScore(String score) { this.score = score; }

    public String getScoreText() {
        // With no score this returns the fixed label "颜值"; otherwise it appends "分", so score "85"
        // becomes "85分".
        return TextUtils.isEmpty(score) ? "颜值" : score + "分";
    }

    public boolean hasAudio() { return showAudio(); }

    public int getAudioDuration() { return audioDuration; }

    public void setAudioDuration(int audioDuration) { this.audioDuration = audioDuration; }

    /** Seconds the playback countdown runs: the whole recording. */
    public int getDisplayDuration() { return audioDuration; }

    public boolean isPlaying() { return playing; }

    public void setPlaying(boolean playing) { this.playing = playing; }

    /**
     * audioText stays null until an updateAudioText method runs. With audioDuration 15, the
     * no-argument form sets it to 15 followed by a double quote; with audioDuration unset, the
     * result is 0 followed by one.
     */
    public String getAudioText() { return audioText; }

    /** The voice label at rest: the recording's length in seconds. */
    public void updateAudioText() { updateAudioText(audioDuration); }

    /** The voice label showing the given seconds. */
    public void updateAudioText(int seconds) { audioText = seconds + "\""; }
}
