/*
 * Shows wish entries per group. Each row is either in read mode (text and edit button) or in input
 * mode (an EditText limited to 10 characters with a live "n/10" count), chosen by the bean's
 * isInputing flag. Taps on the row, the edit button, the title, the icon and the delete button are
 * posted as MessageEvent objects on the default EventBus, carrying a tag and the row position, so
 * the host reacts and updates the beans, setSelectId or setDeleteAble. showInput binds the input
 * of each input-mode row, and the done action stores the text in tempBean, redraws and posts
 * "inputDone" with that bean.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnoza.social.R;
import com.elnoza.social.bean.MyWishListBean;
import com.elnoza.social.model.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserWishAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyWishListBean> mlist;
    /**
     * In delete mode the selection highlight is suppressed and input-mode rows show their delete
     * button. Setting it does not redraw, so the change shows on the next refresh.
     */
    private boolean isDeleteAble = false;
    /**
     * -1 matches no row, so nothing is highlighted until setSelectId is called.
     */
    private int selectId = -1;
    /**
     * The bean most recently passed to showInput. When several rows are in input mode, this is the
     * last one bound.
     */
    MyWishListBean tempBean;
    // set while the adapter itself fills the input, so the watcher does not write back
    Boolean ischange =false;

    public UserWishAdapter(Context mContext, List<MyWishListBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }


    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    public void setDeleteAble(boolean deleteAble) {
        isDeleteAble = deleteAble;
    }

    public int getSelectId() {
        return selectId;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View rowView = view;

        if (rowView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(mContext).inflate(R.layout.item_user_wish, viewGroup, false);

            holder.icon = (ImageView) rowView.findViewById(R.id.iv_group);
            holder.title = (TextView) rowView.findViewById(R.id.tv_group);
            holder.word = (TextView) rowView.findViewById(R.id.tv_word);
            holder.input = (EditText) rowView.findViewById(R.id.et_word);
            holder.count = (TextView) rowView.findViewById(R.id.tv_word_count);
            holder.edit = (ImageView) rowView.findViewById(R.id.btn_edit);
            holder.layout = rowView.findViewById(R.id.item_bg);
            holder.select = (ImageView) rowView.findViewById(R.id.iv_select);
            holder.delete = rowView.findViewById(R.id.iv_delete);

            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // The selected row gets the yellow outline and tick only when not in delete mode. Every
        // other row is reset to the plain background, so recycled rows lose any old highlight.
        if (i == selectId && !isDeleteAble) {
            holder.layout.setBackgroundResource(R.drawable.bg_rec_yellow_stroke);
            holder.select.setVisibility(View.VISIBLE);
        } else {
            holder.layout.setBackgroundResource(R.drawable.bg_rec_f8);
            holder.select.setVisibility(View.GONE);

        }

        MyWishListBean bean = mlist.get(i);

        if (bean != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .fitCenter();
            Glide.with(mContext).load(bean.getIcon())
                    .apply(options)
                    .into(holder.icon);

            holder.title.setText(bean.getCname());
            // Set while getView fills the input, because setText fires any watcher left on this
            // EditText by an earlier showInput. For a recycled row, that watcher holds another
            // item's bean and would overwrite its content.
            ischange =true;
            if (!TextUtils.isEmpty(bean.getContent())) {
                holder.word.setText(bean.getContent());
                holder.input.setText(bean.getContent());
                // The count reflects the stored content. For example, content of 4 characters
                // shows "4/10".
                holder.count.setText(bean.getContent().length()+"/10");
            } else {
                holder.word.setText("");
                holder.input.setText("");
            }

            holder.input.setHint(bean.getPlaceholder());
            ischange =false;

            // Shown by default and hidden only in input mode, where the EditText takes its place.
            holder.edit.setVisibility(View.VISIBLE);
            if (bean.isInputing()) {
                holder.count.setVisibility(View.VISIBLE);
                holder.input.setVisibility(View.VISIBLE);
                holder.edit.setVisibility(View.GONE);
                holder.word.setVisibility(View.GONE);

                if (isDeleteAble) {
                    holder.delete.setVisibility(View.VISIBLE);
                } else {
                    holder.delete.setVisibility(View.GONE);
                }

                // Binds the watcher and the done action for this row's bean; only input-mode rows
                // get them.
                showInput(holder.input, holder.count, holder.word, bean);

            } else {
                // Dropping focus keeps a hidden, recycled EditText from holding focus or the
                // keyboard.
                holder.input.clearFocus();
                holder.count.setVisibility(View.GONE);
                holder.input.setVisibility(View.GONE);
                holder.word.setVisibility(View.VISIBLE);
                holder.delete.setVisibility(View.GONE);
            }


            // Listeners are rebuilt on each bind so they capture the current position i, not the
            // position the recycled row held before.
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the position is posted; the receiver looks the bean up in its own list.
                    EventBus.getDefault().post(new MessageEvent("delete", i));
                }
            });
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new MessageEvent("itemClick", i));
                }
            });


            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new MessageEvent("edit", i));
                }
            });

            // Title and icon post the same "group" event, so either one acts as the group tap.
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new MessageEvent("group", i));
                }
            });
            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new MessageEvent("group", i));
                }
            });

        }


        return rowView;
    }

    public MyWishListBean getTempBean() {
        return tempBean;
    }

    /**
     * Makes the input editable, caps it at 10 characters and replaces its text watcher. The
     * watcher is kept in the view tag so a rebind can remove the previous one first; without that,
     * each bind would add another watcher still writing into the beans of earlier rows.
     */
    public void showInput(final EditText et, final TextView count, final TextView word, final MyWishListBean bean) {

        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        // Caps input at 10 characters, the same limit the "n/10" count shows.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        tempBean = bean;
        if (et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s!=null){
                    count.setText(s.length()+"/10");
                }else{
                    count.setText("0/10");
                }
                if(!ischange){
                    // Writes to this row's captured bean and to tempBean. A later showInput call
                    // can have pointed tempBean at another row's bean.
                    bean.setContent(s.toString());
                    tempBean.setContent(s.toString());
                }

            }
        };
        et.setTag(watcher);
        et.addTextChangedListener(watcher);

        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only action id 6 is handled. Other actions return false, so the framework
                // applies its default handling.
                if (actionId == 6) {

                    InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager.isActive()) {
                        inputManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    // Reads the text straight from the field into the bean last bound, which is
                    // the bean the "inputDone" event carries.
                    tempBean.setContent(et.getText().toString());

                    // Redraws before posting, so the rows reflect the stored text when subscribers
                    // handle the event.
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new MessageEvent("inputDone", tempBean));


                    return true;
                } else {
                    return false;
                }
            }
        });

    }


    /**
     * layout and delete are kept as plain View, since only clicks, background and visibility are
     * set on them.
     */
    class ViewHolder {
        ImageView icon, edit, select;
        TextView title, word, count;
        EditText input;
        View layout;
        View delete;
    }
}
