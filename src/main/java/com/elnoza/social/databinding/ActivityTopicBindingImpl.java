/*
 * Shows one topic on the activity_topic views: its pic is loaded into an image, and its remark and
 * title become text. No observable field is watched, so the views change only when setTopic or
 * invalidateAll sets a dirty bit and asks for a rebind. executeBindings takes and clears the bits
 * under a lock. When bit 0x1 (topic) or 0x2 (full refresh) is set, it rereads all three properties
 * together.
 */
package com.elnoza.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ActivityTopicBindingImpl extends ActivityTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 (root, topic image, name and description) are found by tag and have their tags
     * cleared in the constructor; the three views listed here are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tbCategory, 5);
        sViewsWithIds.put(R.id.vpMessage, 6);
    }
    /**
     * The root CoordinatorLayout and the topic image have no field in the parent type; mboundView1
     * receives topic.pic.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.elnoza.social.view.SKLTabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTopicDesc.setTag(null);
        this.tvTopicName.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, which falls inside the 0x3 mask, so
        // the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 alone satisfies the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id for topic, also passed to notifyPropertyChanged; any other id
        // returns false.
        if (30 == variableId) {
            setTopic((com.elnoza.social.bean.TopIcBean.ListBean.ModelsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable com.elnoza.social.bean.TopIcBean.ListBean.ModelsBean Topic) {
        // Only the reference is kept. Later edits to fields of the same topic object are not seen
        // until setTopic or invalidateAll runs again.
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered, so any notification is ignored and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing inside the lock keeps a change made during this pass for a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.bean.TopIcBean.ListBean.ModelsBean topic = mTopic;
        java.lang.String topicPic = null;
        java.lang.String topicTitle = null;
        java.lang.String topicRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null topic leaves all three values null; those nulls are still passed to
                // loadImage and setText below.
                if (topic != null) {
                    // read topic.remark
                    topicRemark = topic.getRemark();
                    // read topic.pic
                    topicPic = topic.getPic();
                    // read topic.title
                    topicTitle = topic.getTitle();
                }
        }
        // Example: after setTopic, only 0x1 is set; 0x1 & 0x3 is nonzero, so the image and both
        // texts are written together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elnoza.social.utils.DataBindingAdapters.loadImage(this.mboundView1, topicPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicDesc, topicRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicName, topicTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
