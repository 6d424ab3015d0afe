/*
 * Maps the Android layout resources of this app's data-bound screens and list items to the binding
 * classes that wrap them, so the data binding runtime can build a binding for an inflated view.
 * Each layout gets a dense internal number from 1 to 69, kept in a sparse lookup filled once at
 * class load. getDataBinder turns a resource id into that number, checks the root view's tag and
 * picks one of two switch methods by bucket of 50. Two nested lookups turn tag strings back into
 * resource ids and binding variable numbers into their names. collectDependencies adds the
 * library's own base-adapter mapper.
 */
package com.elnoza.social;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.databinding.ActivityAudioBindingImpl;
import com.elnoza.social.databinding.ActivityMyLevelBindingImpl;
import com.elnoza.social.databinding.ActivityStrikeUpBindingImpl;
import com.elnoza.social.databinding.ActivityStrikeUpChooseBindingImpl;
import com.elnoza.social.databinding.ActivityTopicBindingImpl;
import com.elnoza.social.databinding.DialogLikeEachOtherBindingImpl;
import com.elnoza.social.databinding.DialogSuperLoveSendBindingImpl;
import com.elnoza.social.databinding.EaseWidgetChatInputMenuBindingImpl;
import com.elnoza.social.databinding.EaseWidgetChatPrimaryMenuBindingImpl;
import com.elnoza.social.databinding.ItemAddPhotoBindingImpl;
import com.elnoza.social.databinding.ItemCardUserBindingImpl;
import com.elnoza.social.databinding.ItemClubRecommendTitleBindingImpl;
import com.elnoza.social.databinding.ItemConversationBindingImpl;
import com.elnoza.social.databinding.ItemEmojiBindingImpl;
import com.elnoza.social.databinding.ItemEmptyBindingImpl;
import com.elnoza.social.databinding.ItemErrorIndicatorBindingImpl;
import com.elnoza.social.databinding.ItemFriendConversationBindingImpl;
import com.elnoza.social.databinding.ItemGridVistorerBindingImpl;
import com.elnoza.social.databinding.ItemGroupMemberBindingImpl;
import com.elnoza.social.databinding.ItemHotTopicBindingImpl;
import com.elnoza.social.databinding.ItemInfoProcessBindingImpl;
import com.elnoza.social.databinding.ItemInvationListBindingImpl;
import com.elnoza.social.databinding.ItemLabelBindingImpl;
import com.elnoza.social.databinding.ItemLabelSelectedBindingImpl;
import com.elnoza.social.databinding.ItemLabelsBindingImpl;
import com.elnoza.social.databinding.ItemLabelsSelectedBindingImpl;
import com.elnoza.social.databinding.ItemLoadMoreBindingImpl;
import com.elnoza.social.databinding.ItemMessageSystemBindingImpl;
import com.elnoza.social.databinding.ItemMineBindingImpl;
import com.elnoza.social.databinding.ItemMineHeadBindingImpl;
import com.elnoza.social.databinding.ItemMineIdBindingImpl;
import com.elnoza.social.databinding.ItemMineNewBindingImpl;
import com.elnoza.social.databinding.ItemMoreBindingImpl;
import com.elnoza.social.databinding.ItemMoreHeadBindingImpl;
import com.elnoza.social.databinding.ItemMyClubBindingImpl;
import com.elnoza.social.databinding.ItemNoMoreBindingImpl;
import com.elnoza.social.databinding.ItemNoticeConversationBindingImpl;
import com.elnoza.social.databinding.ItemNoticeHeadBindingImpl;
import com.elnoza.social.databinding.ItemNotificationManageBindingImpl;
import com.elnoza.social.databinding.ItemNotificationTitleBindingImpl;
import com.elnoza.social.databinding.ItemPeopleBindingImpl;
import com.elnoza.social.databinding.ItemPhotoWallBindingImpl;
import com.elnoza.social.databinding.ItemPostBindingImpl;
import com.elnoza.social.databinding.ItemPostImageBindingImpl;
import com.elnoza.social.databinding.ItemRecommendClubBindingImpl;
import com.elnoza.social.databinding.ItemRelationshipBindingImpl;
import com.elnoza.social.databinding.ItemScoreRecordBindingImpl;
import com.elnoza.social.databinding.ItemSettingBindingImpl;
import com.elnoza.social.databinding.ItemSettingLogoutBindingImpl;
import com.elnoza.social.databinding.ItemSinglePostImageBindingImpl;
import com.elnoza.social.databinding.ItemSpaceBindingImpl;
import com.elnoza.social.databinding.ItemStrikeUpBindingImpl;
import com.elnoza.social.databinding.ItemStrikeUpCountBindingImpl;
import com.elnoza.social.databinding.ItemStrikeUpProcedureBindingImpl;
import com.elnoza.social.databinding.ItemStrikeUserBindingImpl;
import com.elnoza.social.databinding.ItemUploadContinueBindingImpl;
import com.elnoza.social.databinding.ItemUserEditLabelBindingImpl;
import com.elnoza.social.databinding.ItemUserEditWishBindingImpl;
import com.elnoza.social.databinding.ItemUserInfoBindingImpl;
import com.elnoza.social.databinding.ItemUserInfoTitleBindingImpl;
import com.elnoza.social.databinding.ItemUserLabelBindingImpl;
import com.elnoza.social.databinding.ItemUserMeetBindingImpl;
import com.elnoza.social.databinding.ItemUserZoneHeadBindingImpl;
import com.elnoza.social.databinding.ItemViewRecyclerBindingImpl;
import com.elnoza.social.databinding.ItemVisitorBindingImpl;
import com.elnoza.social.databinding.ItemVisitorLimitBindingImpl;
import com.elnoza.social.databinding.ItemWishGroup2BindingImpl;
import com.elnoza.social.databinding.MyClubAdapterBindingImpl;
import com.elnoza.social.databinding.TabMeFragmentHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's mapper so the runtime can ask this class for bindings by
 * layout resource id or by tag. It keeps no instance state: every table is static, filled in a
 * static initializer and only read afterwards by the shown methods, so any number of instances
 * share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. getDataBinder relies on that: a result greater than zero means the resource id belongs to
   * one of these layouts. Each constant must stay unique and between 1 and 69, or a case label
   * would clash or fall outside both switch methods.
   */
  private static final int LAYOUT_ACTIVITYAUDIO = 1;

  private static final int LAYOUT_ACTIVITYMYLEVEL = 2;

  private static final int LAYOUT_ACTIVITYSTRIKEUP = 3;

  private static final int LAYOUT_ACTIVITYSTRIKEUPCHOOSE = 4;

  private static final int LAYOUT_ACTIVITYTOPIC = 5;

  /**
   * The two dialog layouts and the two chat menu layouts take numbers 6 to 9. All of them land in
   * the first bucket, so internalGetViewDataBinding0 builds their bindings.
   */
  private static final int LAYOUT_DIALOGLIKEEACHOTHER = 6;

  private static final int LAYOUT_DIALOGSUPERLOVESEND = 7;

  private static final int LAYOUT_EASEWIDGETCHATINPUTMENU = 8;

  private static final int LAYOUT_EASEWIDGETCHATPRIMARYMENU = 9;

  private static final int LAYOUT_ITEMADDPHOTO = 10;

  private static final int LAYOUT_ITEMCARDUSER = 11;

  private static final int LAYOUT_ITEMCLUBRECOMMENDTITLE = 12;

  private static final int LAYOUT_ITEMCONVERSATION = 13;

  private static final int LAYOUT_ITEMEMOJI = 14;

  private static final int LAYOUT_ITEMEMPTY = 15;

  private static final int LAYOUT_ITEMERRORINDICATOR = 16;

  private static final int LAYOUT_ITEMFRIENDCONVERSATION = 17;

  private static final int LAYOUT_ITEMGRIDVISTORER = 18;

  private static final int LAYOUT_ITEMGROUPMEMBER = 19;

  private static final int LAYOUT_ITEMHOTTOPIC = 20;

  private static final int LAYOUT_ITEMINFOPROCESS = 21;

  private static final int LAYOUT_ITEMINVATIONLIST = 22;

  private static final int LAYOUT_ITEMLABEL = 23;

  /**
   * The value 25 is declared before 24. The numbers follow the order of the layout file names,
   * where item_label_selected sorts before item_labels, and they do not follow the order of these
   * declarations. Only uniqueness and the 1 to 69 range matter to the lookup. Reordering the lines
   * changes nothing, but renumbering one constant needs its case label to move to the method that
   * owns the new bucket.
   */
  private static final int LAYOUT_ITEMLABELS = 25;

  private static final int LAYOUT_ITEMLABELSELECTED = 24;

  private static final int LAYOUT_ITEMLABELSSELECTED = 26;

  private static final int LAYOUT_ITEMLOADMORE = 27;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 28;

  private static final int LAYOUT_ITEMMINE = 29;

  private static final int LAYOUT_ITEMMINEHEAD = 30;

  private static final int LAYOUT_ITEMMINEID = 31;

  private static final int LAYOUT_ITEMMINENEW = 32;

  private static final int LAYOUT_ITEMMORE = 33;

  private static final int LAYOUT_ITEMMOREHEAD = 34;

  private static final int LAYOUT_ITEMMYCLUB = 35;

  private static final int LAYOUT_ITEMNOMORE = 36;

  private static final int LAYOUT_ITEMNOTICECONVERSATION = 37;

  private static final int LAYOUT_ITEMNOTICEHEAD = 38;

  private static final int LAYOUT_ITEMNOTIFICATIONMANAGE = 39;

  private static final int LAYOUT_ITEMNOTIFICATIONTITLE = 40;

  private static final int LAYOUT_ITEMPEOPLE = 41;

  private static final int LAYOUT_ITEMPHOTOWALL = 42;

  private static final int LAYOUT_ITEMPOST = 43;

  private static final int LAYOUT_ITEMPOSTIMAGE = 44;

  private static final int LAYOUT_ITEMRECOMMENDCLUB = 45;

  private static final int LAYOUT_ITEMRELATIONSHIP = 46;

  private static final int LAYOUT_ITEMSCORERECORD = 47;

  private static final int LAYOUT_ITEMSETTING = 48;

  private static final int LAYOUT_ITEMSETTINGLOGOUT = 49;

  /**
   * Number 50 is the highest value handled by the first switch method. The bucket formula gives
   * (50 - 1) / 50 = 0, so item_single_post_image is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMSINGLEPOSTIMAGE = 50;

  /**
   * Number 51 is the first value of the second bucket: (51 - 1) / 50 = 1, so item_space and every
   * later layout are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSPACE = 51;

  private static final int LAYOUT_ITEMSTRIKEUP = 52;

  private static final int LAYOUT_ITEMSTRIKEUPCOUNT = 53;

  private static final int LAYOUT_ITEMSTRIKEUPPROCEDURE = 54;

  private static final int LAYOUT_ITEMSTRIKEUSER = 55;

  private static final int LAYOUT_ITEMUPLOADCONTINUE = 56;

  private static final int LAYOUT_ITEMUSEREDITLABEL = 57;

  private static final int LAYOUT_ITEMUSEREDITWISH = 58;

  private static final int LAYOUT_ITEMUSERINFO = 59;

  private static final int LAYOUT_ITEMUSERINFOTITLE = 60;

  private static final int LAYOUT_ITEMUSERLABEL = 61;

  private static final int LAYOUT_ITEMUSERMEET = 62;

  private static final int LAYOUT_ITEMUSERZONEHEAD = 63;

  private static final int LAYOUT_ITEMVIEWRECYCLER = 64;

  private static final int LAYOUT_ITEMVISITOR = 65;

  private static final int LAYOUT_ITEMVISITORLIMIT = 66;

  private static final int LAYOUT_ITEMWISHGROUP2 = 67;

  private static final int LAYOUT_MYCLUBADAPTER = 68;

  /**
   * Number 69 is the highest internal id. A new layout numbered 70 to 100 would still fall in
   * bucket 1. A layout numbered 101 would give bucket 2, which the switch in getDataBinder does
   * not handle, so it would get null.
   */
  private static final int LAYOUT_TABMEFRAGMENTHEAD = 69;

  /**
   * Maps an Android resource id from R.layout to the internal number 1 to 69. The constructor
   * argument 69 is only an initial capacity and matches the count of put calls below. Keys are
   * resource ids, which are large positive ints, so a sparse array avoids a huge plain array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once, when the class is first initialized, and so always before any getDataBinder call
    // can read the table. If a layout were left out here, getDataBinder would get 0 for it and
    // return null, and no exception would show that its binding was never built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.activity_my_level, LAYOUT_ACTIVITYMYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.activity_strike_up, LAYOUT_ACTIVITYSTRIKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.activity_strike_up_choose, LAYOUT_ACTIVITYSTRIKEUPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.dialog_like_each_other, LAYOUT_DIALOGLIKEEACHOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.dialog_super_love_send, LAYOUT_DIALOGSUPERLOVESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.ease_widget_chat_input_menu, LAYOUT_EASEWIDGETCHATINPUTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.ease_widget_chat_primary_menu, LAYOUT_EASEWIDGETCHATPRIMARYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_add_photo, LAYOUT_ITEMADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_card_user, LAYOUT_ITEMCARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_club_recommend_title, LAYOUT_ITEMCLUBRECOMMENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_error_indicator, LAYOUT_ITEMERRORINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_friend_conversation, LAYOUT_ITEMFRIENDCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_grid_vistorer, LAYOUT_ITEMGRIDVISTORER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_hot_topic, LAYOUT_ITEMHOTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_info_process, LAYOUT_ITEMINFOPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_invation_list, LAYOUT_ITEMINVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_label, LAYOUT_ITEMLABEL);
    // The resource for item_label_selected is mapped to 24 and item_labels to 25. These values
    // must match the case labels in internalGetViewDataBinding0, or the wrong tag check would run
    // and throw IllegalArgumentException for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_label_selected, LAYOUT_ITEMLABELSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_labels, LAYOUT_ITEMLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_labels_selected, LAYOUT_ITEMLABELSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_mine_head, LAYOUT_ITEMMINEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_mine_id, LAYOUT_ITEMMINEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_mine_new, LAYOUT_ITEMMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_more_head, LAYOUT_ITEMMOREHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_my_club, LAYOUT_ITEMMYCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_no_more, LAYOUT_ITEMNOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_notice_conversation, LAYOUT_ITEMNOTICECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_notice_head, LAYOUT_ITEMNOTICEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_notification_manage, LAYOUT_ITEMNOTIFICATIONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_notification_title, LAYOUT_ITEMNOTIFICATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_people, LAYOUT_ITEMPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_photo_wall, LAYOUT_ITEMPHOTOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_post_image, LAYOUT_ITEMPOSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_recommend_club, LAYOUT_ITEMRECOMMENDCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_relationship, LAYOUT_ITEMRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_score_record, LAYOUT_ITEMSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_setting_logout, LAYOUT_ITEMSETTINGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_single_post_image, LAYOUT_ITEMSINGLEPOSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_strike_up, LAYOUT_ITEMSTRIKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_strike_up_count, LAYOUT_ITEMSTRIKEUPCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_strike_up_procedure, LAYOUT_ITEMSTRIKEUPPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_strike_user, LAYOUT_ITEMSTRIKEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_upload_continue, LAYOUT_ITEMUPLOADCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_user_edit_label, LAYOUT_ITEMUSEREDITLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_user_edit_wish, LAYOUT_ITEMUSEREDITWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_user_info, LAYOUT_ITEMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_user_info_title, LAYOUT_ITEMUSERINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_user_label, LAYOUT_ITEMUSERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_user_meet, LAYOUT_ITEMUSERMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_user_zone_head, LAYOUT_ITEMUSERZONEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_view_recycler, LAYOUT_ITEMVIEWRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_visitor, LAYOUT_ITEMVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_visitor_limit, LAYOUT_ITEMVISITORLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.item_wish_group2, LAYOUT_ITEMWISHGROUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.my_club_adapter, LAYOUT_MYCLUBADAPTER);
    // Last of the 69 entries. If two resource ids mapped to the same internal number, both would
    // reach the same case, and the tag check there would reject the one whose tag does not match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnoza.social.R.layout.tab_me_fragment_head, LAYOUT_TABMEFRAGMENTHEAD);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. For the matched case it compares the view tag
   * with the one tag string that layout carries. On a match it constructs that layout's binding
   * implementation with the given component and root view. On a mismatch it throws. The caller has
   * already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // One case per internal number. Because a case either returns or throws, control never falls
    // through from one case into the next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAUDIO: {
        // The literal is the receiver of equals, so a tag that is not a String, or one with
        // different text, simply compares false and leads to the throw below. For example, a view
        // tagged "layout/item_post_0" passed with the activity_audio resource id would throw here.
        if ("layout/activity_audio_0".equals(tag)) {
          return new ActivityAudioBindingImpl(component, view);
        }
        // The message names the expected layout and shows the tag received, which is the fastest
        // way to spot a view inflated from a different layout than the resource id passed in.
        throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLEVEL: {
        if ("layout/activity_my_level_0".equals(tag)) {
          return new ActivityMyLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRIKEUP: {
        if ("layout/activity_strike_up_0".equals(tag)) {
          return new ActivityStrikeUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strike_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRIKEUPCHOOSE: {
        if ("layout/activity_strike_up_choose_0".equals(tag)) {
          return new ActivityStrikeUpChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strike_up_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPIC: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      // Dialog layouts go through the same check as activities and list items. The root view must
      // carry the exact tag string, whatever container later shows it.
      case  LAYOUT_DIALOGLIKEEACHOTHER: {
        if ("layout/dialog_like_each_other_0".equals(tag)) {
          return new DialogLikeEachOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_like_each_other is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPERLOVESEND: {
        if ("layout/dialog_super_love_send_0".equals(tag)) {
          return new DialogSuperLoveSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_super_love_send is invalid. Received: " + tag);
      }
      // The chat input menu layout is bound here like any other. Its tag must also match exactly,
      // and a mismatch throws.
      case  LAYOUT_EASEWIDGETCHATINPUTMENU: {
        if ("layout/ease_widget_chat_input_menu_0".equals(tag)) {
          return new EaseWidgetChatInputMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ease_widget_chat_input_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_EASEWIDGETCHATPRIMARYMENU: {
        if ("layout/ease_widget_chat_primary_menu_0".equals(tag)) {
          return new EaseWidgetChatPrimaryMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ease_widget_chat_primary_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDPHOTO: {
        if ("layout/item_add_photo_0".equals(tag)) {
          return new ItemAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDUSER: {
        if ("layout/item_card_user_0".equals(tag)) {
          return new ItemCardUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLUBRECOMMENDTITLE: {
        if ("layout/item_club_recommend_title_0".equals(tag)) {
          return new ItemClubRecommendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_recommend_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTY: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMERRORINDICATOR: {
        if ("layout/item_error_indicator_0".equals(tag)) {
          return new ItemErrorIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDCONVERSATION: {
        if ("layout/item_friend_conversation_0".equals(tag)) {
          return new ItemFriendConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDVISTORER: {
        if ("layout/item_grid_vistorer_0".equals(tag)) {
          return new ItemGridVistorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_vistorer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMEMBER: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new ItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTTOPIC: {
        if ("layout/item_hot_topic_0".equals(tag)) {
          return new ItemHotTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOPROCESS: {
        if ("layout/item_info_process_0".equals(tag)) {
          return new ItemInfoProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVATIONLIST: {
        if ("layout/item_invation_list_0".equals(tag)) {
          return new ItemInvationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invation_list is invalid. Received: " + tag);
      }
      // Cases are matched by value, not by position. So LAYOUT_ITEMLABELSELECTED (24) can appear
      // here after LAYOUT_ITEMLABEL (23) and before LAYOUT_ITEMLABELS (25), even though its
      // constant is declared later.
      case  LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELSELECTED: {
        if ("layout/item_label_selected_0".equals(tag)) {
          return new ItemLabelSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELS: {
        if ("layout/item_labels_0".equals(tag)) {
          return new ItemLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_labels is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELSSELECTED: {
        if ("layout/item_labels_selected_0".equals(tag)) {
          return new ItemLabelsSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_labels_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADMORE: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESYSTEM: {
        if ("layout/item_message_system_0".equals(tag)) {
          return new ItemMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINE: {
        if ("layout/item_mine_0".equals(tag)) {
          return new ItemMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEHEAD: {
        if ("layout/item_mine_head_0".equals(tag)) {
          return new ItemMineHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEID: {
        if ("layout/item_mine_id_0".equals(tag)) {
          return new ItemMineIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINENEW: {
        if ("layout/item_mine_new_0".equals(tag)) {
          return new ItemMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORE: {
        if ("layout/item_more_0".equals(tag)) {
          return new ItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREHEAD: {
        if ("layout/item_more_head_0".equals(tag)) {
          return new ItemMoreHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCLUB: {
        if ("layout/item_my_club_0".equals(tag)) {
          return new ItemMyClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_club is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOMORE: {
        if ("layout/item_no_more_0".equals(tag)) {
          return new ItemNoMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICECONVERSATION: {
        if ("layout/item_notice_conversation_0".equals(tag)) {
          return new ItemNoticeConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEHEAD: {
        if ("layout/item_notice_head_0".equals(tag)) {
          return new ItemNoticeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONMANAGE: {
        if ("layout/item_notification_manage_0".equals(tag)) {
          return new ItemNotificationManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONTITLE: {
        if ("layout/item_notification_title_0".equals(tag)) {
          return new ItemNotificationTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPEOPLE: {
        if ("layout/item_people_0".equals(tag)) {
          return new ItemPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOWALL: {
        if ("layout/item_photo_wall_0".equals(tag)) {
          return new ItemPhotoWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOST: {
        if ("layout/item_post_0".equals(tag)) {
          return new ItemPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTIMAGE: {
        if ("layout/item_post_image_0".equals(tag)) {
          return new ItemPostImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDCLUB: {
        if ("layout/item_recommend_club_0".equals(tag)) {
          return new ItemRecommendClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_club is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIONSHIP: {
        if ("layout/item_relationship_0".equals(tag)) {
          return new ItemRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORERECORD: {
        if ("layout/item_score_record_0".equals(tag)) {
          return new ItemScoreRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTING: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGLOGOUT: {
        if ("layout/item_setting_logout_0".equals(tag)) {
          return new ItemSettingLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_logout is invalid. Received: " + tag);
      }
      // Last case of this method, internal number 50. Any number above 50 belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMSINGLEPOSTIMAGE: {
        if ("layout/item_single_post_image_0".equals(tag)) {
          return new ItemSinglePostImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_post_image is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an internal number with no case here, that is, outside 1 to
    // 50. getDataBinder's bucket choice never sends such a number to this method.
    return null;
  }

  /**
   * Same job as internalGetViewDataBinding0 for internal numbers 51 to 69. The split into two
   * methods keeps each switch smaller. getDataBinder must send each number to the method that owns
   * its bucket, and a case added to the wrong method would never be reached.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second bucket. Its tag check and its throw on mismatch work exactly like
      // those in the first method.
      case  LAYOUT_ITEMSPACE: {
        if ("layout/item_space_0".equals(tag)) {
          return new ItemSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRIKEUP: {
        if ("layout/item_strike_up_0".equals(tag)) {
          return new ItemStrikeUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strike_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRIKEUPCOUNT: {
        if ("layout/item_strike_up_count_0".equals(tag)) {
          return new ItemStrikeUpCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strike_up_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRIKEUPPROCEDURE: {
        if ("layout/item_strike_up_procedure_0".equals(tag)) {
          return new ItemStrikeUpProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strike_up_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRIKEUSER: {
        if ("layout/item_strike_user_0".equals(tag)) {
          return new ItemStrikeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strike_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADCONTINUE: {
        if ("layout/item_upload_continue_0".equals(tag)) {
          return new ItemUploadContinueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_continue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSEREDITLABEL: {
        if ("layout/item_user_edit_label_0".equals(tag)) {
          return new ItemUserEditLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_edit_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSEREDITWISH: {
        if ("layout/item_user_edit_wish_0".equals(tag)) {
          return new ItemUserEditWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_edit_wish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFO: {
        if ("layout/item_user_info_0".equals(tag)) {
          return new ItemUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINFOTITLE: {
        if ("layout/item_user_info_title_0".equals(tag)) {
          return new ItemUserInfoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLABEL: {
        if ("layout/item_user_label_0".equals(tag)) {
          return new ItemUserLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERMEET: {
        if ("layout/item_user_meet_0".equals(tag)) {
          return new ItemUserMeetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_meet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERZONEHEAD: {
        if ("layout/item_user_zone_head_0".equals(tag)) {
          return new ItemUserZoneHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_zone_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWRECYCLER: {
        if ("layout/item_view_recycler_0".equals(tag)) {
          return new ItemViewRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITOR: {
        if ("layout/item_visitor_0".equals(tag)) {
          return new ItemVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITORLIMIT: {
        if ("layout/item_visitor_limit_0".equals(tag)) {
          return new ItemVisitorLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHGROUP2: {
        if ("layout/item_wish_group2_0".equals(tag)) {
          return new ItemWishGroup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_group2 is invalid. Received: " + tag);
      }
      // my_club_adapter is a layout resource like the rest and is matched by its tag in the same
      // way.
      case  LAYOUT_MYCLUBADAPTER: {
        if ("layout/my_club_adapter_0".equals(tag)) {
          return new MyClubAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_club_adapter is invalid. Received: " + tag);
      }
      // Internal number 69 is the last case. A layout added later needs a constant, a put in the
      // static block, a case in the method for its bucket and an entry in InnerLayoutIdLookup.
      case  LAYOUT_TABMEFRAGMENTHEAD: {
        if ("layout/tab_me_fragment_head_0".equals(tag)) {
          return new TabMeFragmentHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_me_fragment_head is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 69, which getDataBinder's bucket choice never passes
    // here.
    return null;
  }

  /**
   * Single-root entry point. It translates the resource id, requires a non-null tag on the root
   * view and sends the call to the switch method for the bucket. It returns null for a resource id
   * this mapper does not know, so other mappers can be tried. It throws for a known layout whose
   * root has no tag, or whose tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0. That is how layouts without data binding, or
    // layouts owned by another mapper, are told apart.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the tag check entirely, so an untagged view of an unknown layout gives
    // null, not an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so the call
        // fails at once instead of returning null, which would look like an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Internal numbers 1 to 50 give 0 here. For example, item_emoji is 14, and (14 - 1) / 50 =
        // 0 under integer division.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Numbers 51 to 69 give 1. For example, tab_me_fragment_head is 69, and (69 - 1) / 50 = 1.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for a resource id with no internal number, and for a bucket value other than 0 or
    // 1, which the current numbers cannot produce.
    return null;
  }

  /**
   * Entry point for a layout whose content is given as several root views. It returns null for a
   * null or empty array and for an unknown layout. For a known layout it only checks that the
   * first view has a tag, throwing when it does not. It builds no binding, and it returns null in
   * every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from failing on a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal table as the single-view method, so 0 again means the
    // layout is not one of these.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. It returns 0 for a null tag or a
   * tag that is not in the table, and 0 is never a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the lookup. A HashMap accepts a null key, so without this check a null tag would only
    // return 0 by way of the map.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so under Java class
    // initialization its table is filled on the first call to getLayoutId and never earlier.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a null Integer would throw
    // NullPointerException. A missing tag maps to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name. SparseArray.get returns null for a number that
   * is not in the table, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables belong alongside this one. The returned
   * list is new on every call, so callers may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's base-adapter mapper, created fresh on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding variable numbers to names. As a nested static class it is
   * initialized only when sKeys is first read, so the table costs nothing until
   * convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * The constructor argument is only an initial capacity. The entries put below cover the
     * numbers 0 to 35 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Number 0 maps to "_all". The other numbers follow the order of the variable names below,
      // and convertBrIdToString returns them unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "gift");
      sKeys.put(2, "userInfo");
      sKeys.put(3, "data");
      sKeys.put(4, "isLast");
      sKeys.put(5, "taInfo2");
      sKeys.put(6, "taInfo1");
      sKeys.put(7, "unreadCount");
      sKeys.put(8, "myClub");
      sKeys.put(9, "showUnread");
      sKeys.put(10, "setting");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "club");
      sKeys.put(13, "isSystemUser");
      sKeys.put(14, "model");
      sKeys.put(15, "bean");
      sKeys.put(16, "conversation");
      sKeys.put(17, "process");
      sKeys.put(18, "item");
      // Entries for "count" and "procedure" are distinct numbers. Each number has one name, and no
      // name appears twice in this table.
      sKeys.put(19, "count");
      sKeys.put(20, "procedure");
      sKeys.put(21, "menu");
      sKeys.put(22, "message");
      sKeys.put(23, "menuItem");
      sKeys.put(24, "url");
      sKeys.put(25, "showLabels");
      sKeys.put(26, "isHeader");
      sKeys.put(27, "isTop");
      sKeys.put(28, "hint");
      sKeys.put(29, "name");
      sKeys.put(30, "topic");
      sKeys.put(31, "header");
      sKeys.put(32, "time");
      sKeys.put(33, "user");
      sKeys.put(34, "checkId");
      // 35 is the highest number mapped, so convertBrIdToString returns null for 36 and above, and
      // for any negative number.
      sKeys.put(35, "operation");
    }
  }

  /**
   * Holds the table from tag strings to R.layout ids used by getLayoutId. Like InnerBrLookup, it
   * is filled when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 69 matches the number of entries. It is a sizing hint for the HashMap, not
     * a limit on the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key is the same literal that the matching case in the switch methods compares
      // against. A tag edited in one place but not the other would make getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/activity_audio_0", com.elnoza.social.R.layout.activity_audio);
      sKeys.put("layout/activity_my_level_0", com.elnoza.social.R.layout.activity_my_level);
      sKeys.put("layout/activity_strike_up_0", com.elnoza.social.R.layout.activity_strike_up);
      sKeys.put("layout/activity_strike_up_choose_0", com.elnoza.social.R.layout.activity_strike_up_choose);
      sKeys.put("layout/activity_topic_0", com.elnoza.social.R.layout.activity_topic);
      sKeys.put("layout/dialog_like_each_other_0", com.elnoza.social.R.layout.dialog_like_each_other);
      sKeys.put("layout/dialog_super_love_send_0", com.elnoza.social.R.layout.dialog_super_love_send);
      sKeys.put("layout/ease_widget_chat_input_menu_0", com.elnoza.social.R.layout.ease_widget_chat_input_menu);
      sKeys.put("layout/ease_widget_chat_primary_menu_0", com.elnoza.social.R.layout.ease_widget_chat_primary_menu);
      sKeys.put("layout/item_add_photo_0", com.elnoza.social.R.layout.item_add_photo);
      sKeys.put("layout/item_card_user_0", com.elnoza.social.R.layout.item_card_user);
      sKeys.put("layout/item_club_recommend_title_0", com.elnoza.social.R.layout.item_club_recommend_title);
      sKeys.put("layout/item_conversation_0", com.elnoza.social.R.layout.item_conversation);
      sKeys.put("layout/item_emoji_0", com.elnoza.social.R.layout.item_emoji);
      sKeys.put("layout/item_empty_0", com.elnoza.social.R.layout.item_empty);
      sKeys.put("layout/item_error_indicator_0", com.elnoza.social.R.layout.item_error_indicator);
      sKeys.put("layout/item_friend_conversation_0", com.elnoza.social.R.layout.item_friend_conversation);
      sKeys.put("layout/item_grid_vistorer_0", com.elnoza.social.R.layout.item_grid_vistorer);
      sKeys.put("layout/item_group_member_0", com.elnoza.social.R.layout.item_group_member);
      sKeys.put("layout/item_hot_topic_0", com.elnoza.social.R.layout.item_hot_topic);
      sKeys.put("layout/item_info_process_0", com.elnoza.social.R.layout.item_info_process);
      sKeys.put("layout/item_invation_list_0", com.elnoza.social.R.layout.item_invation_list);
      sKeys.put("layout/item_label_0", com.elnoza.social.R.layout.item_label);
      sKeys.put("layout/item_label_selected_0", com.elnoza.social.R.layout.item_label_selected);
      sKeys.put("layout/item_labels_0", com.elnoza.social.R.layout.item_labels);
      sKeys.put("layout/item_labels_selected_0", com.elnoza.social.R.layout.item_labels_selected);
      sKeys.put("layout/item_load_more_0", com.elnoza.social.R.layout.item_load_more);
      sKeys.put("layout/item_message_system_0", com.elnoza.social.R.layout.item_message_system);
      sKeys.put("layout/item_mine_0", com.elnoza.social.R.layout.item_mine);
      sKeys.put("layout/item_mine_head_0", com.elnoza.social.R.layout.item_mine_head);
      sKeys.put("layout/item_mine_id_0", com.elnoza.social.R.layout.item_mine_id);
      sKeys.put("layout/item_mine_new_0", com.elnoza.social.R.layout.item_mine_new);
      sKeys.put("layout/item_more_0", com.elnoza.social.R.layout.item_more);
      sKeys.put("layout/item_more_head_0", com.elnoza.social.R.layout.item_more_head);
      sKeys.put("layout/item_my_club_0", com.elnoza.social.R.layout.item_my_club);
      sKeys.put("layout/item_no_more_0", com.elnoza.social.R.layout.item_no_more);
      sKeys.put("layout/item_notice_conversation_0", com.elnoza.social.R.layout.item_notice_conversation);
      sKeys.put("layout/item_notice_head_0", com.elnoza.social.R.layout.item_notice_head);
      sKeys.put("layout/item_notification_manage_0", com.elnoza.social.R.layout.item_notification_manage);
      sKeys.put("layout/item_notification_title_0", com.elnoza.social.R.layout.item_notification_title);
      sKeys.put("layout/item_people_0", com.elnoza.social.R.layout.item_people);
      sKeys.put("layout/item_photo_wall_0", com.elnoza.social.R.layout.item_photo_wall);
      sKeys.put("layout/item_post_0", com.elnoza.social.R.layout.item_post);
      sKeys.put("layout/item_post_image_0", com.elnoza.social.R.layout.item_post_image);
      sKeys.put("layout/item_recommend_club_0", com.elnoza.social.R.layout.item_recommend_club);
      sKeys.put("layout/item_relationship_0", com.elnoza.social.R.layout.item_relationship);
      sKeys.put("layout/item_score_record_0", com.elnoza.social.R.layout.item_score_record);
      sKeys.put("layout/item_setting_0", com.elnoza.social.R.layout.item_setting);
      sKeys.put("layout/item_setting_logout_0", com.elnoza.social.R.layout.item_setting_logout);
      sKeys.put("layout/item_single_post_image_0", com.elnoza.social.R.layout.item_single_post_image);
      sKeys.put("layout/item_space_0", com.elnoza.social.R.layout.item_space);
      sKeys.put("layout/item_strike_up_0", com.elnoza.social.R.layout.item_strike_up);
      sKeys.put("layout/item_strike_up_count_0", com.elnoza.social.R.layout.item_strike_up_count);
      sKeys.put("layout/item_strike_up_procedure_0", com.elnoza.social.R.layout.item_strike_up_procedure);
      sKeys.put("layout/item_strike_user_0", com.elnoza.social.R.layout.item_strike_user);
      sKeys.put("layout/item_upload_continue_0", com.elnoza.social.R.layout.item_upload_continue);
      sKeys.put("layout/item_user_edit_label_0", com.elnoza.social.R.layout.item_user_edit_label);
      sKeys.put("layout/item_user_edit_wish_0", com.elnoza.social.R.layout.item_user_edit_wish);
      sKeys.put("layout/item_user_info_0", com.elnoza.social.R.layout.item_user_info);
      sKeys.put("layout/item_user_info_title_0", com.elnoza.social.R.layout.item_user_info_title);
      sKeys.put("layout/item_user_label_0", com.elnoza.social.R.layout.item_user_label);
      sKeys.put("layout/item_user_meet_0", com.elnoza.social.R.layout.item_user_meet);
      sKeys.put("layout/item_user_zone_head_0", com.elnoza.social.R.layout.item_user_zone_head);
      sKeys.put("layout/item_view_recycler_0", com.elnoza.social.R.layout.item_view_recycler);
      sKeys.put("layout/item_visitor_0", com.elnoza.social.R.layout.item_visitor);
      sKeys.put("layout/item_visitor_limit_0", com.elnoza.social.R.layout.item_visitor_limit);
      sKeys.put("layout/item_wish_group2_0", com.elnoza.social.R.layout.item_wish_group2);
      sKeys.put("layout/my_club_adapter_0", com.elnoza.social.R.layout.my_club_adapter);
      // Last of the 69 tag entries. Every layout in INTERNAL_LAYOUT_ID_LOOKUP has exactly one tag
      // here, so the two tables cover the same layouts.
      sKeys.put("layout/tab_me_fragment_head_0", com.elnoza.social.R.layout.tab_me_fragment_head);
    }
  }
}
