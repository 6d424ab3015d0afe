/*
 * Wraps the app's HTTP endpoints as static calls that turn Java arguments into form-field maps and
 * deliver the decoded answer to a caller-supplied MyObserver. Nearly every method follows one
 * path: fill a HashMap, pass it through Sign.setSign, call a method on the service returned by
 * RetrofitUtils.getApiUrl() with an endpoint path, compose the stream with
 * RxHelper.observableIO2Main bound to the calling screen, and subscribe the observer. The class
 * holds no state, so calls are independent and can be made in any order; results reach the caller
 * only through the observer, never as a return value. SendSmsCode, Login, get_crypt_key and the
 * four upload methods skip Sign.setSign and send their fields or parts exactly as built. Several
 * endpoints are reached by more than one method, each reading the answer as a different bean type.
 */
package com.elnoza.social.httpapi;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.elnoza.social.bean.AnonymousBean;
import com.elnoza.social.bean.ArticleInfoBean;
import com.elnoza.social.bean.AudioWordsBean;
import com.elnoza.social.bean.ChatFriendsBean;
import com.elnoza.social.bean.ChatGroupBean;
import com.elnoza.social.bean.ChatUserBean;
import com.elnoza.social.bean.CityBean;
import com.elnoza.social.bean.ClubBean;
import com.elnoza.social.bean.CommentBean;
import com.elnoza.social.bean.CommonBean;
import com.elnoza.social.bean.CommonListBean;
import com.elnoza.social.bean.GiftBean;
import com.elnoza.social.bean.GiftInfoBean;
import com.elnoza.social.bean.GoldBean;
import com.elnoza.social.bean.InvationBean;
import com.elnoza.social.bean.InvationListBean;
import com.elnoza.social.bean.LabelsHttpBean;
import com.elnoza.social.bean.LikeMeListBean;
import com.elnoza.social.bean.LoginBean;
import com.elnoza.social.bean.LookMeListBean;
import com.elnoza.social.bean.MessageUnReadCountBean;
import com.elnoza.social.bean.MyClubBean;
import com.elnoza.social.bean.MyFriendsBean;
import com.elnoza.social.bean.MyTaNew;
import com.elnoza.social.bean.MyWishListBean;
import com.elnoza.social.bean.NoticeBean;
import com.elnoza.social.bean.NoticeInfoBean;
import com.elnoza.social.bean.NotificationBean;
import com.elnoza.social.bean.NotificationConfigBean;
import com.elnoza.social.bean.OpenRedBagBean;
import com.elnoza.social.bean.FollowFansBean;
import com.elnoza.social.bean.PartyBean;
import com.elnoza.social.bean.UserInfoBean;
import com.elnoza.social.bean.VisitorBean;
import com.elnoza.social.bean.PartyDetailBean;
import com.elnoza.social.bean.PartyUpdateBean;
import com.elnoza.social.bean.PriceBean;
import com.elnoza.social.bean.RecommendBean;
import com.elnoza.social.bean.RecordInfoBean;
import com.elnoza.social.bean.RedBagBean;
import com.elnoza.social.bean.RedbagDetailBean;
import com.elnoza.social.bean.ScoreRecordBean;
import com.elnoza.social.bean.ScreenBean;
import com.elnoza.social.bean.SendMessageBean;
import com.elnoza.social.bean.SignMemberBean;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.bean.StarBean;
import com.elnoza.social.bean.StarListBean;
import com.elnoza.social.bean.StrikeBean;
import com.elnoza.social.bean.SuperGiftCountBean;
import com.elnoza.social.bean.SuperLikeGiftBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.bean.TaPartyBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.bean.TopIcBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.bean.UserMeetBean;
import com.elnoza.social.bean.VisitorWrapBean;
import com.elnoza.social.bean.WaitBean;
import com.elnoza.social.bean.WishGroupBean;
import com.elnoza.social.bean.WishInfoBean;
import com.elnoza.social.bean.WrapListBean;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.httpapi.apiutils.RSAEncrypt;
import com.elnoza.social.httpapi.apiutils.RetrofitUtils;
import com.elnoza.social.httpapi.apiutils.RxHelper;
import com.elnoza.social.httpapi.apiutils.Sign;
import com.elnoza.social.pay.WXPayResp;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.CommonUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every member is static and there are no fields, so each call builds a fresh map. A map filled by
 * the caller belongs to the caller, and this class keeps no reference to it once the call returns.
 */
public class RequestUtils {

    /**
     * Requests a code for phone on public/send-sms-code. The map is not passed through
     * Sign.setSign, and voice is always sent as 0, so this method gives callers no way to choose a
     * different value for it.
     */
    public static void SendSmsCode(RxFragmentActivity rxFragmentActivity, String phone, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("phone", phone);
        fields.put("voice", 0);
        RetrofitUtils.getApiUrl().String_Params("public/send-sms-code", fields)
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Signs an empty map, so the request carries only what Sign.setSign adds, and the String
     * answer goes to the observer unchanged. check_publish looks similar but calls
     * party/check-publish through the CheckPublic service method.
     */
    public static void checkPublish(RxFragmentActivity rxFragmentActivity, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        RetrofitUtils.getApiUrl().String_Params("article/check-publish", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Sends phone and the code without signing and reads the answer as a LoginBean. The code goes
     * out under the all-lower-case key smscode, not under the camel-case name of the parameter.
     */
    public static void Login(RxFragmentActivity rxFragmentActivity, String phone, String smsCode, MyObserver<LoginBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("phone", phone);
        fields.put("smscode", smsCode);
        RetrofitUtils.getApiUrl().Login("public/login", fields)
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Posts to article/publish with theme_id fixed to the string "-1", not to a number. Each list
     * is flattened by CommonUtil.ListStringtoString into one field value, so pic and subject_id
     * each arrive as a single entry rather than as repeated keys.
     */
    public static void article_public(RxFragmentActivity rxFragmentActivity, String title, List<String> list_paht, List<String> list_subjectid, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("theme_id", "-1");
        fields.put("title", title);
        fields.put("pic", CommonUtil.ListStringtoString(list_paht));
        fields.put("subject_id", CommonUtil.ListStringtoString(list_subjectid));
        RetrofitUtils.getApiUrl().String_Params("article/publish", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * The same request as article_public, with city_name, longitude and latitude added. The two
     * doubles are autoboxed into the Object-valued map, and the same three keys are what getUsers
     * sends for its own location filter.
     */
    public static void article_publics(RxFragmentActivity rxFragmentActivity, String title, List<String> plist, List<String> tlist, String cityname, double longitude, double latitude, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("theme_id", "-1");
        fields.put("title", title);
        fields.put("pic", CommonUtil.ListStringtoString(plist));
        fields.put("subject_id", CommonUtil.ListStringtoString(tlist));
        fields.put("city_name", cityname);
        fields.put("longitude", longitude);
        fields.put("latitude", latitude);
        RetrofitUtils.getApiUrl().String_Params("article/publish", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Calls party/check-show-list with Sign.setSign(null) instead of an empty map, so the body is
     * whatever Sign builds from null. Compare checkPublish, which signs an empty HashMap.
     */
    public static void checkClubPermission(RxFragmentActivity rxFragmentActivity, MyObserver<String> myObserver) {
        RetrofitUtils.getApiUrl().String_Params("party/check-show-list", Sign.setSign(null))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Fetches one subject by id through the SubjectDetail service method. The answer is decoded
     * straight into the nested TopIcBean.ListBean.ModelsBean type, not into the outer TopIcBean
     * that subject_list returns.
     */
    public static void subject_detail(RxFragmentActivity rxFragmentActivity, String id, MyObserver<TopIcBean.ListBean.ModelsBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("id", id);
        RetrofitUtils.getApiUrl().SubjectDetail("subject/detail", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Creates a party on party/publish with theme_id fixed to the integer 1, plus gold and
     * times_type. It goes through the Club service method. party_publish calls the same path
     * through String_Params with a theme_id string chosen by the caller and without the two gold
     * fields.
     */
    public static void club_public_activity(RxFragmentActivity rxFragmentActivity, String icon, String name, String content, String roomId, int gold, int times_type, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("theme_id", 1);
        fields.put("icon", icon);
        fields.put("name", name);
        fields.put("content", content);
        fields.put("room_id", roomId);
        fields.put("gold", gold);
        fields.put("times_type", times_type);
        RetrofitUtils.getApiUrl().Club("party/publish", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Reports a profile visit to user/visitor for the int uid. The answer is handed on as a raw
     * String.
     */
    public static void user_vistitor(RxFragmentActivity rxFragmentActivity, int uid, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("uid", uid);
        RetrofitUtils.getApiUrl().String_Params("user/visitor", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Posts the int uid to user/say-hi and hands the raw String answer to the observer.
     */
    public static void user_say_hi(RxFragmentActivity rxFragmentActivity, int uid, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("uid", uid);
        RetrofitUtils.getApiUrl().String_Params("user/say-hi", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Sends theme_id as a string to article/anotice. The answer is a raw String.
     */
    public static void article_anotice(RxFragmentActivity rxFragmentActivity, String theme_id, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("theme_id", theme_id);
        RetrofitUtils.getApiUrl().String_Params("article/anotice", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Uses the no-argument Sign.setSign(), so no fields of its own are sent. The answer from
     * activity/is-anonymous is decoded as an AnonymousBean.
     */
    public static void can_anonymous(RxFragmentActivity rxFragmentActivity, MyObserver<AnonymousBean> myObserver) {
        RetrofitUtils.getApiUrl().checkAnonymous("activity/is-anonymous", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * The member id list is joined into one value by CommonUtil.ListStringtoString before it is
     * sent, so an empty list still produces a member_ids entry rather than leaving the key out.
     */
    public static void party_bind_room(RxFragmentActivity rxFragmentActivity, String partyId, List<String> memberIds, String roomId, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("party_id", partyId);
        fields.put("member_ids", CommonUtil.ListStringtoString(memberIds));
        fields.put("room_id", roomId);
        RetrofitUtils.getApiUrl().String_Params("party/bind-room", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Sends theme_id as whatever string the caller gives, unlike club_public_activity, which fixes
     * it to the integer 1. The answer is read as a plain String.
     */
    public static void party_publish(RxFragmentActivity rxFragmentActivity, String theme_id, String icon, String name, String content, String roomId, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("theme_id", theme_id);
        fields.put("icon", icon);
        fields.put("name", name);
        fields.put("content", content);
        fields.put("room_id", roomId);
        RetrofitUtils.getApiUrl().String_Params("party/publish", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * The description parameter is sent under the key content, the same key party_publish uses.
     * The answer is decoded as a PartyUpdateBean.
     */
    public static void party_update(RxFragmentActivity rxFragmentActivity, String id, String icon, String name, String description, MyObserver<PartyUpdateBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("id", id);
        fields.put("icon", icon);
        fields.put("name", name);
        fields.put("content", description);
        RetrofitUtils.getApiUrl().PartyUpdate("party/update", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }


    /**
     * Encrypts pre with RSAEncrypt.base64Encrypted using the constant first argument, then posts
     * it unsigned as pre_crypt_key together with from=app. If encryption throws, the stack trace
     * is printed and crypt keeps its initial empty value. The request is still sent in that case,
     * so the caller only sees the outcome through the CommonBean answer or onFalied.
     */
    public static void get_crypt_key(RxFragmentActivity rxFragmentActivity, String pre, MyObserver<CommonBean> myObserver) {
        String crypt = "";
        try {
            // The literal is passed through unchanged as the key argument. Everything the server
            // receives here depends on what base64Encrypted returns for pre.
            crypt = RSAEncrypt.base64Encrypted("YOUR_CRYPT_SECRET", pre);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("pre_crypt_key", crypt);
        fields.put("from", "app");
        RetrofitUtils.getApiUrl().Common("public/get-crypt-key", fields)
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * article_theme and most of the methods up to article_time share one shape: no fields beyond
     * what Sign.setSign() adds, the Theme service method, and a List<ThemeBean> answer. Only the
     * path differs, so lists of red bag times, payment methods or party themes all arrive in
     * ThemeBean form.
     */
    public static void article_theme(RxFragmentActivity rxFragmentActivity, MyObserver<List<ThemeBean>> myObserver) {
        RetrofitUtils.getApiUrl().Theme("article/theme", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Reads party/redbag-times into ThemeBean items. Those items provide the option set for the
     * times_type values that club_public_activity and party_redbag_task_update send.
     */
    public static void party_redbag_times(RxFragmentActivity rxFragmentActivity, MyObserver<List<ThemeBean>> myObserver) {
        RetrofitUtils.getApiUrl().Theme("party/redbag-times", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Payment-method options, also decoded as ThemeBean items. article_publish later sends the
     * chosen value back as the string payment_method.
     */
    public static void article_payment_method(RxFragmentActivity rxFragmentActivity, MyObserver<List<ThemeBean>> myObserver) {
        RetrofitUtils.getApiUrl().Theme("article/payment-method", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Party theme options for the theme_id strings that party_publish and the String overload of
     * party_list take.
     */
    public static void party_theme(RxFragmentActivity rxFragmentActivity, MyObserver<List<ThemeBean>> myObserver) {
        RetrofitUtils.getApiUrl().Theme("party/theme", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Time options from article/time, decoded the same way as the other ThemeBean lists.
     */
    public static void article_time(RxFragmentActivity rxFragmentActivity, MyObserver<List<ThemeBean>> myObserver) {
        RetrofitUtils.getApiUrl().Theme("article/time", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Uses the City service method, so the answer is decoded as a list of CityBean, not ThemeBean.
     * It signs no fields of its own.
     */
    public static void user_city(RxFragmentActivity rxFragmentActivity, MyObserver<List<CityBean>> myObserver) {
        RetrofitUtils.getApiUrl().City("user/city", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

//发布动态
    public static void article_publish(RxFragmentActivity rxFragmentActivity, String theme_id, String title,
                                       String meeting_date, String meeting_time, String city_id,
                                       String expect, String scope, String payment_method, int isAnonymous,
                                       String pic, MyObserver<String> myObserver) {
        // Every argument goes in under a key of the same meaning. isAnonymous is an int, while the
        // ids and pic are strings that the caller has already formatted, so nothing here converts
        // or checks them.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("theme_id", theme_id);
        fields.put("title", title);
        fields.put("meeting_date", meeting_date);
        fields.put("meeting_time", meeting_time);
        fields.put("city_id", city_id);
        fields.put("expect", expect);
        fields.put("scope", scope);
        fields.put("payment_method", payment_method);
        fields.put("is_anonymous", isAnonymous);
        fields.put("pic", pic);
        RetrofitUtils.getApiUrl().String_Params("article/publish", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

//添加活动
    public static void add_invation(RxFragmentActivity rxFragmentActivity, String addcateId, String title, String time, String cityName, String cityId, String location, String details, int isAno, String img, MyObserver<String> myObserver) {
        // Parameter names do not match their keys: addcateId becomes desire_category_id, time
        // becomes meeting_date, img becomes pic, location becomes expect, details becomes scope
        // and isAno becomes is_anonymous. cityName and cityId are both sent.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("desire_category_id", addcateId);
        fields.put("title", title);
        fields.put("city_id", cityId);
        fields.put("city_name", cityName);
        fields.put("meeting_date", time);
        fields.put("pic", img);
        fields.put("expect", location);
        fields.put("scope", details);
        fields.put("is_anonymous", isAno);
        RetrofitUtils.getApiUrl().String_Params("activity/create", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

//发布活动
    public static void party_public_activity(RxFragmentActivity rxFragmentActivity, String userId, String payid, String timestamp, String starUrl, String name, String des, String price, MyObserver<CommonBean> myObserver) {
        // Arguments are sent under different names: userId becomes party_id, payid becomes type,
        // timestamp becomes start_time_type, starUrl becomes start_time, des becomes address and
        // price becomes cost. The answer is a CommonBean.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("party_id", userId);
        fields.put("type", payid);
        fields.put("start_time_type", timestamp);
        fields.put("start_time", starUrl);
        fields.put("name", name);
        fields.put("address", des);
        fields.put("cost", price);
        RetrofitUtils.getApiUrl().Common("party/publish-activity", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Asks party/my-friend for the friends related to partyId and decodes a List<MyFriendsBean>.
     */
    public static void party_my_friend(RxFragmentActivity rxFragmentActivity, String partyId, MyObserver<List<MyFriendsBean>> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("party_id", partyId);
        RetrofitUtils.getApiUrl().PartyMyFriend("party/my-friend", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * The service method getSuperLikeGift takes no path argument, so the endpoint is fixed on the
     * Retrofit interface. Only Sign.setSign(null) is sent.
     */
    public static void getSuperLikeGift(RxFragmentActivity rxFragmentActivity, MyObserver<SuperLikeGiftBean> myObserver) {
        RetrofitUtils.getApiUrl().getSuperLikeGift(Sign.setSign(null))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * redbag_record_open and redbag_record_get both send only redbag_id and both decode
     * OpenRedBagBean through the Redbag_Record_Open service method; just the path differs.
     */
    public static void redbag_record_open(RxFragmentActivity rxFragmentActivity, String redbagId, MyObserver<OpenRedBagBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("redbag_id", redbagId);
        RetrofitUtils.getApiUrl().Redbag_Record_Open("redbag-record/open", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Same shape as redbag_record_open but on redbag-record/get.
     */
    public static void redbag_record_get(RxFragmentActivity rxFragmentActivity, String redbagId, MyObserver<OpenRedBagBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("redbag_id", redbagId);
        RetrofitUtils.getApiUrl().Redbag_Record_Open("redbag-record/get", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Lists the records for one red bag and decodes them as a RedbagDetailBean.
     */
    public static void redbag_record_list(RxFragmentActivity rxFragmentActivity, String redbagId, MyObserver<RedbagDetailBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("redbag_id", redbagId);
        RetrofitUtils.getApiUrl().Redbag_Record_List("redbag-record/list", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * No fields of its own; decodes user/star as a StarBean.
     */
    public static void user_star(RxFragmentActivity rxFragmentActivity, MyObserver<StarBean> myObserver) {
        RetrofitUtils.getApiUrl().Star("user/star", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

//推荐
    public static void getUsers(RxFragmentActivity rxFragmentActivity, int page, String sex, String aged, String pos, String income, String cup, double longitude, double latitude, int screen_set, MyObserver<RecommendBean> myObserver) {
        // Builds the full recommend filter. screen_set goes out under user_id, and the body is
        // field-for-field the same as the ten-argument user_recommend, so the two methods produce
        // identical requests.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("page", page);
        fields.put("sex", sex);
        fields.put("age_scope", aged);
        fields.put("pos", pos);
        fields.put("income", income);
        fields.put("cup", cup);
        fields.put("longitude", longitude);
        fields.put("latitude", latitude);
        fields.put("user_id", screen_set);
        RetrofitUtils.getApiUrl().Recommend("user/recommend", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Signs the caller's own map rather than a copy, so anything Sign.setSign does to the map is
     * visible to the caller afterwards. user_auth copies its map first.
     */
    public static void getRecommend(RxFragmentActivity rxFragmentActivity, HashMap<String, Object> fields, MyObserver<RecommendBean> myObserver) {
        RetrofitUtils.getApiUrl().Recommend("user/recommend", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Posts to user/stroke with pageSize as given, while data is sent under age_scope. The answer
     * is a List<UserMeetBean>.
     */
    public static void getMeetUserList(RxFragmentActivity rxFragmentActivity, int pageSize, String sex, String data, MyObserver<List<UserMeetBean>> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("pageSize", pageSize);
        fields.put("sex", sex);
        fields.put("age_scope", data);
        RetrofitUtils.getApiUrl().getMeetUserList("user/stroke", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Records one card action: dstId goes out as dstid, act_type unchanged. The swipCard service
     * method's String answer is passed on.
     */
    public static void swipCard(RxFragmentActivity rxFragmentActivity, int dstId, int act_type, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("dstid", dstId);
        fields.put("act_type", act_type);
        RetrofitUtils.getApiUrl().swipCard("user-stroke-record/create", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Reuses the swipCard service method with the user-stroke-golds/create path and no fields of
     * its own, so its answer is also read as a String.
     */
    public static void buyCard(RxFragmentActivity rxFragmentActivity, MyObserver<String> myObserver) {
        RetrofitUtils.getApiUrl().swipCard("user-stroke-golds/create", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Signs null and reads broadcast-notice/index as a list of NotificationBean.
     */
    public static void getNotification(RxFragmentActivity rxFragmentActivity, MyObserver<List<NotificationBean>> myObserver) {
        RetrofitUtils.getApiUrl().notification("broadcast-notice/index", Sign.setSign(null))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Identical request to getUsers, including screen_set sent as user_id. The one-argument
     * overload at the end of the file sends only page to the same path.
     */
    public static void user_recommend(RxFragmentActivity rxFragmentActivity, int page, String sex, String aged, String pos, String income, String cup, double longitude, double latitude, int screen_set, MyObserver<RecommendBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("page", page);
        fields.put("sex", sex);
        fields.put("age_scope", aged);
        fields.put("pos", pos);
        fields.put("income", income);
        fields.put("cup", cup);
        fields.put("longitude", longitude);
        fields.put("latitude", latitude);
        fields.put("user_id", screen_set);
        RetrofitUtils.getApiUrl().Recommend("user/recommend", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Lists parties for the given int uid through party/my-parties.
     */
    public static void my_club(RxFragmentActivity rxFragmentActivity, int uid, MyObserver<List<MyClubBean>> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("uid", uid);
        RetrofitUtils.getApiUrl().MyClub("party/my-parties", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Overloaded with the next party_list. This one fixes theme_id to the integer 1 and decodes
     * WrapListBean<ClubBean>. Java picks the overload from the second argument: an int page
     * selects this one, a String theme selects the other.
     */
    public static void party_list(RxFragmentActivity rxFragmentActivity, int page, MyObserver<WrapListBean<ClubBean>> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("theme_id", 1);
        fields.put("page", page);
        RetrofitUtils.getApiUrl().PartyList("party/list", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Caller-chosen theme_id as a string; the same path is decoded as PartyBean through
     * PartyThemeList.
     */
    public static void party_list(RxFragmentActivity rxFragmentActivity, String themeId, int page, MyObserver<PartyBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("theme_id", themeId);
        fields.put("page", page);
        RetrofitUtils.getApiUrl().PartyThemeList("party/list", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Always asks for page 1 with pageSize 100, so the caller receives a single batch and this
     * method offers no way to page further.
     */
    public static void get_strike(RxFragmentActivity rxFragmentActivity, MyObserver<WrapListBean<StrikeBean>> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("page", 1);
        fields.put("pageSize", 100);
        RetrofitUtils.getApiUrl().StrikeList("chatup-words/list", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * The is_best argument is sent under the key is_random, as send_Strike also does with
     * is_sex_best.
     */
    public static void get_golds(RxFragmentActivity rxFragmentActivity, int num, int is_best, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("num", num);
        fields.put("is_random", is_best);
        RetrofitUtils.getApiUrl().GetGoldSList("chatup-task/golds", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Signs an empty map for party/check-publish through the CheckPublic service method; the
     * answer is a raw String.
     */
    public static void check_publish(RxFragmentActivity rxFragmentActivity, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        RetrofitUtils.getApiUrl().CheckPublic("party/check-publish", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Signs an empty map for activity/is-free; the answer is a raw String.
     */
    public static void check_free_times(RxFragmentActivity rxFragmentActivity, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        RetrofitUtils.getApiUrl().String_Params("activity/is-free", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Signs an empty map for activity/is-user-auth; the answer is a raw String.
     */
    public static void check_add_invation(RxFragmentActivity rxFragmentActivity, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        RetrofitUtils.getApiUrl().String_Params("activity/is-user-auth", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Arguments map onto different keys: is_sex_best becomes is_random, vip becomes is_vip and
     * cityId becomes city_id. num, words_id and age_scope keep their names.
     */
    public static void send_Strike(RxFragmentActivity rxFragmentActivity, int num, int words_id, int is_sex_best, String age_scope, int vip, int cityId, MyObserver<SendMessageBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("num", num);
        fields.put("words_id", words_id);
        fields.put("is_random", is_sex_best);
        fields.put("age_scope", age_scope);
        fields.put("is_vip", vip);
        fields.put("city_id", cityId);
        RetrofitUtils.getApiUrl().SendStrike("chatup-task/send", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * The lower-case send_strike is a separate method from send_Strike, since Java names are
     * case-sensitive. It takes a ready map for the same chatup-task/send call and signs that map
     * itself, not a copy.
     */
    public static void send_strike(RxFragmentActivity rxFragmentActivity, HashMap<String, Object> fields, MyObserver<SendMessageBean> myObserver) {
        RetrofitUtils.getApiUrl().SendStrike("chatup-task/send", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * The strikeUsers service method carries its own path; only task_id is sent, and a
     * List<UserBean> comes back.
     */
    public static void strikeUsers(RxFragmentActivity rxFragmentActivity, String taskId, MyObserver<List<UserBean>> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("task_id", taskId);
        RetrofitUtils.getApiUrl().strikeUsers(Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * state is sent as is_hot and globals as page.
     */
    public static void subject_list(RxFragmentActivity rxFragmentActivity, int state, int globals, MyObserver<TopIcBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("is_hot", state);
        fields.put("page", globals);
        RetrofitUtils.getApiUrl().SubjectList("subject/list", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }


    /**
     * Same Theme shape as article_theme, on article/all-theme.
     */
    public static void article_all_theme(RxFragmentActivity rxFragmentActivity, MyObserver<List<ThemeBean>> myObserver) {
        RetrofitUtils.getApiUrl().Theme("article/all-theme", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Income options, decoded as ThemeBean items.
     */
    public static void user_income(RxFragmentActivity rxFragmentActivity, MyObserver<List<ThemeBean>> myObserver) {
        RetrofitUtils.getApiUrl().Theme("user/income", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Hits the same user/income path as user_income but decodes it through the Screen service
     * method into ScreenBean items.
     */
    public static void screen(RxFragmentActivity rxFragmentActivity, MyObserver<List<ScreenBean>> myObserver) {
        RetrofitUtils.getApiUrl().Screen("user/income", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Sends receive_uid and receives an Integer rather than a bean, so the observer gets the
     * server's value boxed.
     */
    public static void isFriend(RxFragmentActivity rxFragmentActivity, int receiveUid, MyObserver<Integer> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("receive_uid", receiveUid);
        RetrofitUtils.getApiUrl().isFriend(Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);

    }

//获取广场
    public static void article_list(RxFragmentActivity activity, String theme_id, String subject_id, int is_hot, int page, MyObserver<SquareBean> observer) {
        // theme_id and subject_id are strings and is_hot and page are ints, all sent as given.
        // article_list_tab builds the same map with is_new added.
        HashMap<String, Object> map = new HashMap<>();
        map.put("theme_id", theme_id);
        map.put("page", page);
        map.put("subject_id", subject_id);
        map.put("is_hot", is_hot);
        RetrofitUtils.getApiUrl().ArticleList("article/list", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Pages activity/list by desire_category_id with page and size. Note that the key is size, not
     * pageSize.
     */
    public static void invate_act_list(RxFragmentActivity activity, String desireCategoryId, int page, int size, MyObserver<InvationListBean<InvationBean>> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("desire_category_id", desireCategoryId);
        map.put("page", page);
        map.put("size", size);
        RetrofitUtils.getApiUrl().InvationList("activity/list", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * The int theme_id argument is sent under the key id; the path is activity/my-release.
     */
    public static void invate_my_act_list(RxFragmentActivity activity, int theme_id, int page, MyObserver<InvationListBean<InvationBean>> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", theme_id);
        map.put("page", page);
        RetrofitUtils.getApiUrl().InvationList("activity/my-release", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Same request shape as invate_my_act_list, sent to activity/my-join.
     */
    public static void invate_my_join_act_list(RxFragmentActivity activity, int theme_id, int page, MyObserver<InvationListBean<InvationBean>> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", theme_id);
        map.put("page", page);
        RetrofitUtils.getApiUrl().InvationList("activity/my-join", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * article_list plus is_new, on the same path and with the same SquareBean answer.
     */
    public static void article_list_tab(RxFragmentActivity activity, String theme_id, String subject_id, int is_hot, int page, int is_new, MyObserver<SquareBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("theme_id", theme_id);
        map.put("page", page);
        map.put("subject_id", subject_id);
        map.put("is_hot", is_hot);
        map.put("is_new", is_new);
        RetrofitUtils.getApiUrl().ArticleList("article/list", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * The older screens (MineFragment, MyVisitorActivity) read these answers as UserInfoBean and VisitorBean.
     * They pass an RxFragmentActivity; the parameter is typed FragmentActivity only so that these forms do not
     * erase to the same signature as the UserBean / VisitorWrapBean ones.
     */
    public static void user_info(FragmentActivity activity, MyObserver<UserInfoBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_show_character_info", 1);
        // The cast to RxFragmentActivity throws ClassCastException before any request is built if
        // the activity passed in is some other FragmentActivity.
        RetrofitUtils.getApiUrl().UserInfoOlder("user/info", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main((RxFragmentActivity) activity))
                .subscribe(observer);
    }

    /**
     * Delegates to visitors_older on my/look. Because the parameter is FragmentActivity, it shares
     * the cast rule of the older user_info.
     */
    public static void my_look(FragmentActivity activity, int page, MyObserver<VisitorBean> observer) {
        visitors_older("my/look", activity, page, observer);
    }

    /**
     * Same as the my_look overload above, but on my/ta-look2.
     */
    public static void my_ta_look(FragmentActivity activity, int page, MyObserver<VisitorBean> observer) {
        visitors_older("my/ta-look2", activity, page, observer);
    }

    /**
     * Shared body of the two older visitor lists: only page is sent, and the answer is decoded by
     * VisitorOlder as a VisitorBean.
     */
    private static void visitors_older(String url, FragmentActivity activity, int page, MyObserver<VisitorBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        RetrofitUtils.getApiUrl().VisitorOlder(url, Sign.setSign(map))
                .compose(RxHelper.observableIO2Main((RxFragmentActivity) activity))
                .subscribe(observer);
    }

    /**
     * The type argument of the observer decides the overload. MyObserver<UserBean> matches only
     * this form; MyObserver<UserInfoBean> is not applicable here, so it resolves to the
     * FragmentActivity form, even when the argument is an RxFragmentActivity.
     */
    public static void user_info(RxFragmentActivity activity, MyObserver<UserBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_show_character_info", 1);
        RetrofitUtils.getApiUrl().UserInfo("user/info", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Reads one post by its string id into the same nested model type that SquareBean pages hold.
     */
    public static void article_detail(RxFragmentActivity activity, String id, MyObserver<SquareBean.ListBean.ModelsBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitUtils.getApiUrl().ArticleDetail("article/detail", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * comment_type is fixed to 1, the same value CommentCreate sends, so the list reads the kind
     * of comment that CommentCreate writes.
     */
    public static void comment_list(RxFragmentActivity activity, String object_id, int page, MyObserver<CommentBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("object_id", object_id);
        map.put("comment_type", 1);
        map.put("page", page);
        RetrofitUtils.getApiUrl().CommentList("comment/list", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * pid, reply_user_id and reply_user_nickname are sent exactly as given, including null. The
     * answer is a CommonBean.
     */
    public static void CommentCreate(RxFragmentActivity activity, String content, String object_id, String pid, String reply_user_id, String reply_user_nickname, MyObserver<CommonBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("object_id", object_id);
        map.put("comment_type", 1);
        map.put("pid", pid);
        map.put("reply_user_id", reply_user_id);
        map.put("reply_user_nickname", reply_user_nickname);
        RetrofitUtils.getApiUrl().Common("comment/create", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//我喜欢 的人
    public static void likeList(RxFragmentActivity activity, int page, MyObserver<WrapListBean<UserBean>> observer) {
        // Uses my/follows, the same path as my_follows, but decodes it through likeList as
        // WrapListBean<UserBean> instead of FollowFansBean.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        RetrofitUtils.getApiUrl().likeList("my/follows", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    //.FANS.解锁fans
    public static void freelockFans(RxFragmentActivity activity, int dstId, MyObserver<String> observer) {
        // dstId goes to user-follow/create; freelockLooker reuses this service method for
        // user-visitor/create.
        HashMap<String, Object> map = new HashMap<>();
        map.put("dstid", dstId);
        RetrofitUtils.getApiUrl().freelockFans("user-follow/create", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Same service method and field as freelockFans, sent to the visitor path.
     */
    public static void freelockLooker(RxFragmentActivity activity, int dstId, MyObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dstid", dstId);
        RetrofitUtils.getApiUrl().freelockFans("user-visitor/create", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Both my_fans and my_follows delegate to my_follow_list, so the two lists differ only by
     * path.
     */
    public static void my_fans(RxFragmentActivity activity, int page, MyObserver<FollowFansBean> observer) {
        my_follow_list("my/fans", activity, page, observer);
    }

    /**
     * Delegates to my_follow_list with the my/follows path.
     */
    public static void my_follows(RxFragmentActivity activity, int page, MyObserver<FollowFansBean> observer) {
        my_follow_list("my/follows", activity, page, observer);
    }

    /**
     * Shared body: only page is sent and the answer is decoded as a FollowFansBean.
     */
    private static void my_follow_list(String url, RxFragmentActivity activity, int page, MyObserver<FollowFansBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        RetrofitUtils.getApiUrl().FollowFans(url, Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//喜欢我的人
    public static void likeMeList(RxFragmentActivity activity, int page, MyObserver<LikeMeListBean<UserBean>> observer) {
        // my/fans again, this time decoded through likedList into LikeMeListBean<UserBean>.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        RetrofitUtils.getApiUrl().likedList("my/fans", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//跟新个人信息
    public static void user_update(RxFragmentActivity activity, HashMap<String, Object> fields, MyObserver<String> observer) {
        // Device brand and system version are put first and the caller's fields are added with
        // putAll, so a caller key wins on a clash. For example, if fields contains idfa_version=X,
        // then X is sent and the value from CommonUtil is dropped.
        HashMap<String, Object> map = new HashMap<>();
        map.put("idfa_des", CommonUtil.getDeviceBrand());
        map.put("idfa_version", CommonUtil.getSystemVersion());
        map.putAll(fields);
        RetrofitUtils.getApiUrl().String_Params("user/update", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Copies fields into a new HashMap before signing, so whatever Sign.setSign adds or changes
     * stays out of the caller's map. face_update posts to the same user-auth/save path with its
     * own fields.
     */
    public static void user_auth(RxFragmentActivity activity, HashMap<String, Object> fields, MyObserver<String> observer) {
        RetrofitUtils.getApiUrl().String_Params("user-auth/save", Sign.setSign(new HashMap<String, Object>(fields)))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Signs null and reads chatup-words/audio-words as an AudioWordsBean.
     */
    public static void getAudioWords(RxFragmentActivity activity, MyObserver<AudioWordsBean> observer) {
        RetrofitUtils.getApiUrl().getMyAudioWords("chatup-words/audio-words", Sign.setSign(null))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//关注
    public static void my_apply_follow(RxFragmentActivity activity, String f_uid, MyObserver<String> observer) {
        // f_uid is a string here. my_apply_friend sends the same key as an int.
        HashMap<String, Object> map = new HashMap<>();
        map.put("f_uid", f_uid);
        RetrofitUtils.getApiUrl().String_Params("my/apply-follow", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//发送超级喜欢
    public static void sendSuperGift(RxFragmentActivity activity, int receiveId, int giftId, MyObserver<String> observer) {
        // confirm_code is the current time in milliseconds from new Date().getTime(), so each call
        // carries a different code. redbag_create instead takes its confirm_code from the caller.
        HashMap<String, Object> map = new HashMap<>();
        map.put("receive_uid", receiveId);
        map.put("gift_id", giftId);
        map.put("confirm_code", new Date().getTime());
        RetrofitUtils.getApiUrl().String_Params("my/send-super-like", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//赠送礼物接口
    public static void my_send_gift(RxFragmentActivity activity, String receiveId, String select_id, String msg_content, String uid, MyObserver<String> observer) {
        // Arguments map onto different keys: select_id becomes gift_id, msg_content becomes num
        // and uid becomes party_id. All four are sent as strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("receive_uid", receiveId);
        map.put("gift_id", select_id);
        map.put("num", msg_content);
        map.put("party_id", uid);
        RetrofitUtils.getApiUrl().String_Params("my/send-gift", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * The service method fixes the path; only Sign.setSign(null) is sent.
     */
    public static void getSuperGifts(RxFragmentActivity activity, MyObserver<SuperGiftCountBean> observer) {
        RetrofitUtils.getApiUrl().getSuperGifts(Sign.setSign(null))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//跟新超级喜欢
    public static void updateSuperGifts(RxFragmentActivity activity) {
        // Supplies its own observer with empty onSuccess and onFalied bodies, so the answer and
        // any error are dropped and the caller gets no result.
        MyObserver<String> observer = new MyObserver<String>(activity) {
            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onFalied(Throwable e, String error_message) {

            }
        };
        RetrofitUtils.getApiUrl().String_Params("user-gift/update", Sign.setSign(null))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Both gift lists send uid and decode a List<GiftInfoBean>; they differ only in the service
     * method they call.
     */
    public static void sendGifts(RxFragmentActivity activity, int userId, MyObserver<List<GiftInfoBean>> lookerBeanMyObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        RetrofitUtils.getApiUrl().sendGiftList(Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(lookerBeanMyObserver);
    }

    /**
     * Same request as sendGifts, but through receiveGiftList.
     */
    public static void receiveGifts(RxFragmentActivity activity, int userId, MyObserver<List<GiftInfoBean>> lookerBeanMyObserver) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        RetrofitUtils.getApiUrl().receiveGiftList(Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(lookerBeanMyObserver);
    }

    /**
     * num is always sent as 1, and the num parameter goes out under the key type. For example,
     * my_send_msg(a, "7", "hi", 2, 0, o) sends receive_uid=7, num=1, content=hi, type=2 and
     * chat_source=0.
     */
    public static void my_send_msg(RxFragmentActivity activity, String receiveId, String content, int num, int chatSource, MyObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("receive_uid", receiveId);
        map.put("num", 1);
        map.put("content", content);
        map.put("type", num);
        map.put("chat_source", chatSource);
        RetrofitUtils.getApiUrl().String_Params("my/send-msg2", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//清楚通知
    public static void notice_clear(RxFragmentActivity activity, MyObserver<String> observer) {
        // No fields of its own; notice/clear is signed with the no-argument Sign.setSign().
        RetrofitUtils.getApiUrl().String_Params("notice/clear", Sign.setSign())
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//取消我的关注
    public static void my_cancel_follow(RxFragmentActivity activity, String f_uid, MyObserver<String> observer) {
        // String f_uid is sent to my/cancel-follow, the counterpart of my_apply_follow.
        HashMap<String, Object> map = new HashMap<>();
        map.put("f_uid", f_uid);
        RetrofitUtils.getApiUrl().String_Params("my/cancel-follow", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//评分
    public static void updateScore(RxFragmentActivity activity, float score, int userId, MyObserver<String> observer) {
        // The float score is boxed as a Float and sent with the rated user's id under a_uid.
        HashMap<String, Object> map = new HashMap<>();
        map.put("score", score);
        map.put("a_uid", userId);
        RetrofitUtils.getApiUrl().String_Params("user-appearance/save", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//获得评分记录
    public static void getScoreRecord(RxFragmentActivity activity, int page, MyObserver<CommonListBean<ScoreRecordBean>> observer) {
        // The getScoreRecord service method fixes the path; page selects the batch of
        // CommonListBean<ScoreRecordBean>.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        RetrofitUtils.getApiUrl().getScoreRecord(Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Reads the appearance score for a_uid as a raw String, using the same key as updateScore.
     */
    public static void getScore(RxFragmentActivity activity, int userId, MyObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("a_uid", userId);
        RetrofitUtils.getApiUrl().String_Params("user-appearance/get", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//文章打赏
    public static void article_reward(RxFragmentActivity activity, String articleId, MyObserver<String> observer) {
        // Sends article_id alone to article/reward.
        HashMap<String, Object> map = new HashMap<>();
        map.put("article_id", articleId);
        RetrofitUtils.getApiUrl().String_Params("article/reward", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * type is fixed at 7; vip_all_list uses 10 on a different path.
     */
    public static void vip_gold_list(RxFragmentActivity activity, MyObserver<List<GoldBean>> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 7);
        RetrofitUtils.getApiUrl().VipGoldList("vip/gold-list", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//我的邀约
    public static void my_invitation(RxFragmentActivity activity, int page, MyObserver<SquareBean> observer) {
        // my_invitation and my_dynamic share article/my-public and the MyDynamicInvitation service
        // method; type 1 here and type 0 in my_dynamic choose between the two lists.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("page", page);
        RetrofitUtils.getApiUrl().MyDynamicInvitation("article/my-public", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);

    }

    /**
     * The same call as my_invitation with type 0.
     */
    public static void my_dynamic(RxFragmentActivity activity, int page, MyObserver<SquareBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 0   );
        map.put("page", page);
        RetrofitUtils.getApiUrl().MyDynamicInvitation("article/my-public", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Takes an RxFragmentActivity and MyObserver<VisitorWrapBean<UserBean>>, so this form is
     * chosen over the FragmentActivity overload and reads my/look through MyVisitor.
     */
    public static void my_look(RxFragmentActivity activity, int page, MyObserver<VisitorWrapBean<UserBean>> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        RetrofitUtils.getApiUrl().MyVisitor("my/look", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


    /**
     * my/ta-look2 read through myLookerList into LookMeListBean<UserBean>. my_ta_look reads the
     * same path as VisitorWrapBean.
     */
    public static void mylookers(RxFragmentActivity activity, int page, MyObserver<LookMeListBean<UserBean>> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        RetrofitUtils.getApiUrl().myLookerList("my/ta-look2", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


    /**
     * Same path as mylookers, decoded by MyVisitorVip.
     */
    public static void my_ta_look(RxFragmentActivity activity, int page, MyObserver<VisitorWrapBean<UserBean>> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        RetrofitUtils.getApiUrl().MyVisitorVip("my/ta-look2", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//新的谁谁曾看过我
    public static void my_ta_new_look(RxFragmentActivity activity, MyObserver<MyTaNew> observer) {
        // Signs null and decodes my/ta-new-look as MyTaNew, the same type that my_new_fans
        // returns.
        RetrofitUtils.getApiUrl().MyTaNew("my/ta-new-look", Sign.setSign(null))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//新的喜欢你的人
    public static void my_new_fans(RxFragmentActivity activity, int isAll, MyObserver<MyTaNew> observer) {
        // timestamp is the current time in whole seconds, since integer division drops the
        // milliseconds: 1234567 ms becomes 1234. token is read from AppConfig when the call is
        // made, so a call made before a token is stored sends whatever getToken returns then.
        HashMap<String, Object> map = new HashMap<>();
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("is_all", isAll);
        map.put("token", AppConfig.getInstance().getToken());
        RetrofitUtils.getApiUrl().MyNewFans("my/new-fans", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//获得我的朋友
    public static void my_friend(RxFragmentActivity activity, int page, MyObserver<ChatFriendsBean> observer) {
        // pageSize is fixed at 10, so page counts in blocks of ten friends.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        RetrofitUtils.getApiUrl().MyFriend("my/friend", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Asks for page 1 with pageSize 1000, aiming to get the whole member list in one answer. It
     * reuses the MyFriend service method, so the result is also a ChatFriendsBean.
     */
    public static void party_members(RxFragmentActivity activity, String party_id, MyObserver<ChatFriendsBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("party_id", party_id);
        map.put("page", 1);
        map.put("pageSize", 1000);
        RetrofitUtils.getApiUrl().MyFriend("party/members", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Signs the caller's map itself and subscribes an observer with empty callbacks, so the save
     * runs without any result or error reaching the caller.
     */
    public static void messageSave(RxFragmentActivity activity, HashMap<String, Object> fields) {
        MyObserver<String> observer = new MyObserver<String>(activity) {
            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onFalied(Throwable e, String error_message) {

            }
        };
        RetrofitUtils.getApiUrl().String_Params("user-chat/save", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


    /**
     * Unlike my_new_fans, timestamp and token come from the caller as strings. type and page are
     * sent as ints.
     */
    public static void systm_message_list(RxFragmentActivity activity, String timestamp, String token, int type, int page, MyObserver<NoticeBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("timestamp", timestamp);
        map.put("token", token);
        map.put("type", type);
        map.put("page", page);
        RetrofitUtils.getApiUrl().NoticeList("notice/category-notices", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//系统消息列表
    public static void notice_list(RxFragmentActivity activity, int page, MyObserver<NoticeBean> observer) {
        // Only page is sent; notice/list and systm_message_list both decode NoticeBean.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        RetrofitUtils.getApiUrl().NoticeList("notice/list", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//删除评论
    public static void comment_delete(RxFragmentActivity activity, String comment_id, MyObserver<CommonBean> observer) {
        // The comment id is sent under the key id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", comment_id);
        RetrofitUtils.getApiUrl().Common("comment/delete", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//系統通知详情
    public static void notice_info(RxFragmentActivity activity, int theme_id, MyObserver<NoticeInfoBean> observer) {
        // The int theme_id argument is sent under id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", theme_id);
        RetrofitUtils.getApiUrl().NoticeInfo("notice/info", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);

    }


//查看申请
    public static void article_apply_info(RxFragmentActivity activity, int r_id, MyObserver<ArticleInfoBean> observer) {
        // r_id goes out under its own name, which article_agree and article_reject also use.
        HashMap<String, Object> map = new HashMap<>();
        map.put("r_id", r_id);
        RetrofitUtils.getApiUrl().ArticleApplyInfo("article/apply-info", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


    /**
     * timestamp and token are supplied by the caller, as in systm_message_list.
     */
    public static void msg_sys_unread_count(RxFragmentActivity activity, String timestamp, String token, MyObserver<MessageUnReadCountBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("timestamp", timestamp);
        map.put("token", token);
        RetrofitUtils.getApiUrl().getUnReadSystemMsgCount("notice/notice-count", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//同意
    public static void notice_agree(RxFragmentActivity activity, int r_id, MyObserver<String> observer) {
        // The r_id argument is sent under the key id, unlike article_agree, which keeps the key
        // r_id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", r_id);
        RetrofitUtils.getApiUrl().String_Params("notice/agree", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * uid and party_id are both strings.
     */
    public static void party_remove(RxFragmentActivity activity, String party_id, String uid, MyObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("party_id", party_id);
        RetrofitUtils.getApiUrl().String_Params("party/remove", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Sends only party_id, here to party/quit.
     */
    public static void party_quit(RxFragmentActivity activity, String party_id, MyObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("party_id", party_id);
        RetrofitUtils.getApiUrl().String_Params("party/quit", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Same single field as party_quit, to party/delete.
     */
    public static void party_delete(RxFragmentActivity activity, String party_id, MyObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("party_id", party_id);
        RetrofitUtils.getApiUrl().String_Params("party/delete", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//文章申请同意
    public static void article_agree(RxFragmentActivity activity, int r_id, MyObserver<String> observer) {
        // r_id is sent under its own name, to article/agree.
        HashMap<String, Object> map = new HashMap<>();
        map.put("r_id", r_id);
        RetrofitUtils.getApiUrl().String_Params("article/agree", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * No fields of its own; public/login-delete is signed with the no-argument Sign.setSign().
     */
    public static void public_login_delete(RxFragmentActivity activity, MyObserver<String> observer) {
        RetrofitUtils.getApiUrl().String_Params("public/login-delete", Sign.setSign())
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);

    }


    /**
     * point_type is chosen by the caller here, while activity_record_point_create always sends 1.
     */
    public static void user_point(RxFragmentActivity activity, int article_id, int point_type, MyObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("point_type", point_type);
        map.put("article_id", article_id);
        RetrofitUtils.getApiUrl().String_Params("user/point", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//获取他人信息详情
    public static void user_ta_info(Context activity, String uid, MyObserver<TaInfoBean> observer) {
        // Accepts any Context rather than an RxFragmentActivity and passes it to
        // observableIO2Main. is_show_character_info=1 is added, the same flag user_info sends.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("is_show_character_info", 1);
        RetrofitUtils.getApiUrl().TaInfo("user/ta-info", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);

    }

    /**
     * The r_id argument is sent under the key id, as in notice_agree.
     */
    public static void notice_reject(RxFragmentActivity activity, int r_id, MyObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", r_id);
        RetrofitUtils.getApiUrl().String_Params("notice/reject", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//拒绝
    public static void article_reject(RxFragmentActivity activity, int r_id, MyObserver<String> observer) {
        // Keeps the key r_id, matching article_agree.
        HashMap<String, Object> map = new HashMap<>();
        map.put("r_id", r_id);
        RetrofitUtils.getApiUrl().String_Params("article/reject", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//删除
    public static void article_delete(RxFragmentActivity activity, String theme_id, MyObserver<String> observer) {
        // The theme_id argument is sent as article_id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("article_id", theme_id);
        RetrofitUtils.getApiUrl().String_Params("article/delete", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);

    }


//删除活动
    public static void activity_delete(RxFragmentActivity activity, String activity_id, MyObserver<String> observer) {
        // The activity id goes out under id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", activity_id);
        RetrofitUtils.getApiUrl().String_Params("activity/delete", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//举报
    public static void article_report(RxFragmentActivity activity, int type, String article_id, String remark, MyObserver<String> observer) {
        // type is an int; article_id and remark are strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("article_id", article_id);
        map.put("type", type);
        map.put("remark", remark);
        RetrofitUtils.getApiUrl().String_Params("article/report", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

//申请活动
    public static void article_apply_join(RxFragmentActivity activity, String activity_id, String remark, MyObserver<String> observer) {
        // Sends activity_id and remark to activity/join.
        HashMap<String, Object> map = new HashMap<>();
        map.put("activity_id", activity_id);
        map.put("remark", remark);
        RetrofitUtils.getApiUrl().String_Params("activity/join", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);

    }


//添加朋友
    public static void my_apply_friend(RxFragmentActivity activity, int f_uid, String remark, MyObserver<String> observer) {
        // f_uid is an int here, while my_apply_follow sends it as a string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("f_uid", f_uid);
        map.put("remark", remark);
        RetrofitUtils.getApiUrl().String_Params("my/apply-friend", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);

    }

    /**
     * Sends the int f_uid alone.
     */
    public static void my_cancel_friend(RxFragmentActivity activity, int f_uid, MyObserver<String> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("f_uid", f_uid);
        RetrofitUtils.getApiUrl().String_Params("my/cancel-friend", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * The myHere argument is sent as sex.
     */
    public static void user_star_list(RxFragmentActivity activity, int myHere, MyObserver<List<StarListBean>> observer) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sex", myHere);
        RetrofitUtils.getApiUrl().StarList("user/star-list", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//文章列表
    public static void article_ta_list(RxFragmentActivity activity, int uid, int page, MyObserver<SquareBean> observer) {
        // Another user's posts, decoded as SquareBean like article_list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("page", page);
        RetrofitUtils.getApiUrl().ArticleList("article/ta-list", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);

    }

//聚会列表
    public static void party_ta_list(RxFragmentActivity activity, int uid, int page, MyObserver<TaPartyBean> observer) {
        // Another user's parties, decoded as TaPartyBean.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("page", page);
        RetrofitUtils.getApiUrl().PartyTaList("party/ta-list", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Takes one string that is either a room id or a party id. A null room_id throws
     * NullPointerException at length() before any request is built.
     */
    public static void party_info(Context activity, String room_id, MyObserver<PartyDetailBean> observer) {
        HashMap<String, Object> map = new HashMap<>();
        //长度超过7位按房间号查询,否则按聚会id查询
        if (room_id.length() > 7) {
            // An 8-character value such as "12345678" is sent as room_id; a 7-character value such
            // as "1234567" is sent as party_id.
            map.put("room_id", room_id);
        } else {
            map.put("party_id", room_id);
        }
        RetrofitUtils.getApiUrl().PartyInfo("party/info", Sign.setSign(map))
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }


//加入聚会
    public static void party_apply_join(RxFragmentActivity rxFragmentActivity, String party_id, String remark, MyObserver<String> myObserver) {
        // Sends party_id with a remark, the same two fields as party_report.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("party_id", party_id);
        fields.put("remark", remark);
        RetrofitUtils.getApiUrl().String_Params("party/apply-join", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }


//举报聚会
    public static void party_report(RxFragmentActivity rxFragmentActivity, String party_id, String remark, MyObserver<String> myObserver) {
        // Same fields as party_apply_join, to party/report.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("party_id", party_id);
        fields.put("remark", remark);
        RetrofitUtils.getApiUrl().String_Params("party/report", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }


    /**
     * The ids argument is sent as party_id.
     */
    public static void party_redbag(RxFragmentActivity rxFragmentActivity, String ids, String theme_id, MyObserver<RedBagBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("party_id", ids);
        fields.put("theme_id", theme_id);
        RetrofitUtils.getApiUrl().PartyRedbag("party/redbag-task-detail", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }


//get vip list
    public static void vip_all_list(RxFragmentActivity rxFragmentActivity, MyObserver<List<PriceBean>> myObserver) {
        // type is fixed at 10, while vip_gold_list uses 7.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("type", 10);
        RetrofitUtils.getApiUrl().VipAllList("vip/all-list", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);

    }

    /**
     * vip_buy, pay and wxPay all send vip_id and android=1. pay and wxPay add before_action_type
     * and pay_type, and wxPay decodes the answer as WXPayResp through its own service method.
     */
    public static void vip_buy(RxFragmentActivity rxFragmentActivity, int vip_id, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("vip_id", vip_id);
        fields.put("android", 1);
        RetrofitUtils.getApiUrl().String_Params("vip/buy", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Same fields as wxPay on vip/buy, with the answer kept as a raw String.
     */
    public static void pay(RxFragmentActivity rxFragmentActivity, int vip_id, int beforeactiontype, int pay_type, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("vip_id", vip_id);
        fields.put("android", 1);
        fields.put("before_action_type", beforeactiontype);
        fields.put("pay_type", pay_type);
        RetrofitUtils.getApiUrl().String_Params("vip/buy", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);

    }


    /**
     * The wxPay service method carries its own path; the result is a WXPayResp.
     */
    public static void wxPay(RxFragmentActivity rxFragmentActivity, int vip_id, int beforeactiontype, int pay_type, MyObserver<WXPayResp> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("vip_id", vip_id);
        fields.put("android", 1);
        fields.put("before_action_type", beforeactiontype);
        fields.put("pay_type", pay_type);
        RetrofitUtils.getApiUrl().wxPay(Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);

    }


//更新红包
    public static void party_redbag_task_update(RxFragmentActivity rxFragmentActivity, String id, String redband, String radband_id, String ification, String theme_id, MyObserver<String> myObserver) {
        // Arguments map onto different keys: redband becomes gold, radband_id becomes times_type
        // and ification becomes party_id.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("id", id);
        fields.put("gold", redband);
        fields.put("times_type", radband_id);
        fields.put("party_id", ification);
        fields.put("theme_id", theme_id);
        RetrofitUtils.getApiUrl().String_Params("party/redbag-task-update", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * The type argument is sent as user_id and uid as remark. path becomes pic_path.
     */
    public static void user_report(RxFragmentActivity rxFragmentActivity, String type, String uid, String path, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("user_id", type);
        fields.put("remark", uid);
        fields.put("pic_path", path);
        RetrofitUtils.getApiUrl().String_Params("user/report", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);

    }

    /**
     * type is sent as object_id and act_type as object_type, the same pair redbag_create sends.
     */
    public static void redbag_amount_percent(RxFragmentActivity rxFragmentActivity, String type, int act_type, MyObserver<String> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("object_id", type);
        fields.put("object_type", act_type);
        RetrofitUtils.getApiUrl().String_Params("redbag/amount-percent", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Arguments map onto different keys: redband becomes amount, radband_id becomes actual_amount,
     * ification becomes num, theme_id becomes desc and time becomes confirm_code.
     */
    public static void redbag_create(RxFragmentActivity rxFragmentActivity, String type, int act_type, String redband, String radband_id, String ification, String theme_id, String time, MyObserver<CommonBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("object_id", type);
        fields.put("object_type", act_type);
        fields.put("amount", redband);
        fields.put("actual_amount", radband_id);
        fields.put("num", ification);
        fields.put("desc", theme_id);
        fields.put("confirm_code", time);
        RetrofitUtils.getApiUrl().Common("redbag/create", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * No fields of its own; the answer is a CommonBean.
     */
    public static void notice_is_notice(RxFragmentActivity rxFragmentActivity, MyObserver<CommonBean> myObserver) {
        RetrofitUtils.getApiUrl().Common("notice/is-notice", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Sends activity_id and url_path; the answer is a CommonBean.
     */
    public static void activity_record_create(RxFragmentActivity rxFragmentActivity, String activity_id, String url_path, MyObserver<CommonBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("activity_id", activity_id);
        fields.put("url_path", url_path);
        RetrofitUtils.getApiUrl().Common("activity-record/create", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * point_type is always 1.
     */
    public static void activity_record_point_create(RxFragmentActivity rxFragmentActivity, String record_id, MyObserver<CommonBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("record_id", record_id);
        fields.put("point_type", 1);
        RetrofitUtils.getApiUrl().Common("activity-record-point/create", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }

    /**
     * Reads one record by record_id as a RecordInfoBean.
     */
    public static void activity_record_info(RxFragmentActivity rxFragmentActivity, String record_id, MyObserver<RecordInfoBean> myObserver) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("record_id", record_id);
        RetrofitUtils.getApiUrl().Activity_record_info("activity-record/info", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);

    }

    /**
     * The birthday string is sent unchanged; the answer is a raw String.
     */
    public static void user_conste(RxFragmentActivity rxFragmentActivity, String birthday, MyObserver<String> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("birthday", birthday);
        RetrofitUtils.getApiUrl().String_Params("user/conste", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * No fields of its own; user-auth/rand-number is signed with the no-argument Sign.setSign().
     */
    public static void face_rand_number(RxFragmentActivity rxFragmentActivity, MyObserver<String> observer) {
        RetrofitUtils.getApiUrl().String_Params("user-auth/rand-number", Sign.setSign())
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

//id 表示是否是第一次认证还是重新认证
    public static void face_update(RxFragmentActivity rxFragmentActivity, String url_path, int id, MyObserver<String> observer) {
        // Adds a seconds timestamp, the stored token and auth_type 5, the same auth_type that
        // user_auth_info reads back.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("timestamp", System.currentTimeMillis() / 1000);
        fields.put("token", AppConfig.getInstance().getToken());
        fields.put("auth_type", 5);
        fields.put("url_path", url_path);
        // A zero or negative id leaves the key out entirely. For example, id 0 sends no id field,
        // while id 42 sends id=42.
        if (id > 0) {
            fields.put("id", id);
        }
        RetrofitUtils.getApiUrl().String_Params("user-auth/save", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);

    }

    /**
     * Reads the auth record for auth_type 5 with the same timestamp and token fields as
     * face_update.
     */
    public static void user_auth_info(RxFragmentActivity rxFragmentActivity, MyObserver<WaitBean> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("timestamp", System.currentTimeMillis() / 1000);
        fields.put("token", AppConfig.getInstance().getToken());
        fields.put("auth_type", 5);
        RetrofitUtils.getApiUrl().FaceInfo("user-auth/info", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * pageSize is fixed at 50, and no page is sent.
     */
    public static void my_gift(RxFragmentActivity rxFragmentActivity, MyObserver<GiftBean> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("pageSize", 50);
        RetrofitUtils.getApiUrl().MyGift("my/gift", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * The int sex is the only field; the answer is a list of LabelsHttpBean.
     */
    public static void user_character(RxFragmentActivity rxFragmentActivity, int sex, MyObserver<List<LabelsHttpBean>> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("sex", sex);
        RetrofitUtils.getApiUrl().UserCharacter("user/character", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * Same request as user_character on the child path, decoded as nested ChildBean items.
     */
    public static void user_child_character(RxFragmentActivity rxFragmentActivity, int sex, MyObserver<List<LabelsHttpBean.ChildBean>> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("sex", sex);
        RetrofitUtils.getApiUrl().UserChildCharacter("user/child-character", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

//获取愿望清单
    public static void wish_list(RxFragmentActivity rxFragmentActivity, int wishtype, int number_age, MyObserver<WishInfoBean> observer) {
        // wishtype is sent as sex and number_age as height.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("sex", wishtype);
        fields.put("height", number_age);
        RetrofitUtils.getApiUrl().getWishList("user-desire/list", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * Sends sex to the check path of user-desire-record; wish_match sends the same field to
     * create.
     */
    public static void wish_match_times(RxFragmentActivity rxFragmentActivity, int sex, MyObserver<String> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("sex", sex);
        RetrofitUtils.getApiUrl().getWishMatchTime("user-desire-record/check", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * Same single field as wish_match_times, to user-desire-record/create.
     */
    public static void wish_match(RxFragmentActivity rxFragmentActivity, int sex, MyObserver<String> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("sex", sex);
        RetrofitUtils.getApiUrl().wishMatch("user-desire-record/create", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * Signs null; the answer is a list of MyWishListBean.
     */
    public static void my_wish_list(RxFragmentActivity rxFragmentActivity, MyObserver<List<MyWishListBean>> observer) {
        RetrofitUtils.getApiUrl().getMyWishList("user-desire/user-list", Sign.setSign(null))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * Signs null; the answer lists the WishGroupBean categories.
     */
    public static void wish_group(RxFragmentActivity rxFragmentActivity, MyObserver<List<WishGroupBean>> observer) {
        RetrofitUtils.getApiUrl().getWishGroupList("user-desire-category/list", Sign.setSign(null))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * category_id is an int here, matching edit_wish.
     */
    public static void add_wish(RxFragmentActivity rxFragmentActivity, String content, int category_id, MyObserver<String> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("content", content);
        fields.put("category_id", category_id);
        RetrofitUtils.getApiUrl().addWish("user-desire/create", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }


    /**
     * add_wish's fields plus the id of the wish being edited.
     */
    public static void edit_wish(RxFragmentActivity rxFragmentActivity, int id, String content, int category_id, MyObserver<String> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("id", id);
        fields.put("content", content);
        fields.put("category_id", category_id);
        RetrofitUtils.getApiUrl().editWish("user-desire/update", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * Sends the wish id alone.
     */
    public static void delete_wish(RxFragmentActivity rxFragmentActivity, int id, MyObserver<String> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("id", id);
        RetrofitUtils.getApiUrl().deleteWish("user-desire/delete", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * Sends the id of the wish to show, to user-desire/update-show.
     */
    public static void set_current_wish(RxFragmentActivity rxFragmentActivity, int id, MyObserver<String> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("id", id);
        RetrofitUtils.getApiUrl().setCurrentWish("user-desire/update-show", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * timestamp and token are supplied by the caller; dstid names the other user.
     */
    public static void chat_user_info(RxFragmentActivity rxFragmentActivity, String timestamp, String token, String dstid, MyObserver<ChatUserBean> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("timestamp", timestamp);
        fields.put("token", token);
        fields.put("dstid", dstid);
        RetrofitUtils.getApiUrl().getChatUserInfo("user-chat/detail", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * my_sex is sent as sex, along with the caller's timestamp and token.
     */
    public static void chat_group(RxFragmentActivity rxFragmentActivity, String timestamp, String token, int my_sex, MyObserver<List<ChatGroupBean>> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("timestamp", timestamp);
        fields.put("token", token);
        fields.put("sex", my_sex);
        RetrofitUtils.getApiUrl().getChatGroup("user/chat-character", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * act_members and article_members share ArticleMembers and SignMemberBean. theme_id becomes
     * activity_id here and article_id in the next method.
     */
    public static void act_members(RxFragmentActivity rxFragmentActivity, String theme_id, int page, MyObserver<SignMemberBean> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("activity_id", theme_id);
        fields.put("page", page);
        RetrofitUtils.getApiUrl().ArticleMembers("activity/members", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * Same shape as act_members, with article_id.
     */
    public static void article_members(RxFragmentActivity rxFragmentActivity, String theme_id, int page, MyObserver<SignMemberBean> observer) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("article_id", theme_id);
        fields.put("page", page);
        RetrofitUtils.getApiUrl().ArticleMembers("article/members", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * The service method carries its path; only Sign.setSign(null) is sent.
     */
    public static void getNoticeConfig(RxFragmentActivity rxFragmentActivity, MyObserver<NotificationConfigBean> observer) {
        RetrofitUtils.getApiUrl().getNoticeConfig(Sign.setSign(null))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }


    /**
     * Signs the caller's own map rather than a copy.
     */
    public static void saveNoticeConfig(RxFragmentActivity rxFragmentActivity, HashMap<String, Object> fields, MyObserver<String> observer) {
        RetrofitUtils.getApiUrl().saveNoticeConfig(Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(observer);
    }

    /**
     * Turns each map entry into one multipart part named by its key, carrying the file's own name
     * and the image/jpeg type. An empty map still sends a request with no parts.
     */
    public static void UploadPic_multi(RxFragmentActivity activity, Map<String, ?> files, MyObserver<List<String>> observer) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (String key : files.keySet()) {
            // Values are typed as wildcards and cast to File, so any non-File value throws
            // ClassCastException while the part list is being built, before any request goes out.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), (File) files.get(key));
            partList.add(MultipartBody.Part.createFormData(key, ((File) files.get(key)).getName(), requestFile));
        }
        RetrofitUtils.getApiUrl().upload_Params("public/upload-multi", partList)
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Builds a single image part from the path in fileName; the file is not opened until the body
     * is written.
     */
    public static void UploadPic_file(RxFragmentActivity activity, String key, String fileName, MyObserver<List<String>> observer) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), new File(fileName));
        // The key is used both as the form field name and as the part's file name, so fileName
        // decides only which file is read.
        partList.add(MultipartBody.Part.createFormData(key, key, requestFile));

        RetrofitUtils.getApiUrl().upload_Params("public/upload-multi", partList)
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Parts are typed application/octet-stream and go to public/upload, not public/upload-multi,
     * through pulblic_uploadfile, so a single String comes back rather than a list.
     */
    public static void UploadAudio_multi(RxFragmentActivity activity, HashMap<String, File> files, MyObserver<String> observer) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (String key : files.keySet()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), files.get(key));
            partList.add(MultipartBody.Part.createFormData(key, files.get(key).getName(), requestFile));
        }
        RetrofitUtils.getApiUrl().pulblic_uploadfile("public/upload", partList)
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /**
     * Same path and service method as UploadAudio_multi, but the parts are typed video/mp4 and the
     * values are cast to File as in UploadPic_multi.
     */
    public static void UploadVideo_multi(RxFragmentActivity activity, Map<String, ?> files, MyObserver<String> observer) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (String key : files.keySet()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("video/mp4"), (File) files.get(key));
            partList.add(MultipartBody.Part.createFormData(key, ((File) files.get(key)).getName(), requestFile));
        }
        RetrofitUtils.getApiUrl().pulblic_uploadfile("public/upload", partList)
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    /** user/recommend without the filter fields: the page alone. */
    public static void user_recommend(RxFragmentActivity rxFragmentActivity, int page, MyObserver<RecommendBean> myObserver) {
        // Unlike the ten-argument overload, no sex, location or other filter keys are put in the
        // map.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("page", page);
        RetrofitUtils.getApiUrl().Recommend("user/recommend", Sign.setSign(fields))
                .compose(RxHelper.observableIO2Main(rxFragmentActivity))
                .subscribe(myObserver);
    }
}
