/*
 * Binds one feed post, a ModelsBean with its nested UserBean, onto the item_post row. setModel or
 * setVariable(14, …) stores the bean, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later copies and clears mDirtyFlags under
 * the object's lock, reads every field from the bean and writes them all to the views when either
 * bit was set. The flags are the only state the setters share with the binding pass, so each
 * access to them synchronizes on this.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemPostBindingImpl extends ItemPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 25 are views found only by their id, since none of them carries a binding
        // expression; the slots below 15 hold the root and the expression-bound views, whose
        // marker tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAuth, 15);
        sViewsWithIds.put(R.id.ivComment, 16);
        sViewsWithIds.put(R.id.ivMore, 17);
        sViewsWithIds.put(R.id.ivVip, 18);
        sViewsWithIds.put(R.id.llLike, 19);
        sViewsWithIds.put(R.id.llUnLike, 20);
        sViewsWithIds.put(R.id.rvPhotos, 21);
        sViewsWithIds.put(R.id.tvHello, 22);
        sViewsWithIds.put(R.id.tvMore, 23);
        sViewsWithIds.put(R.id.tvSex, 24);
        sViewsWithIds.put(R.id.vTimeCity, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 26 slots, indexes 0 to 25, which the
        // private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes are passed in the order of ItemPostBinding's constructor parameters, so
        // reordering them would hand a view to the wrong field; a local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the layout's marker tags leaves each bound view's tag free once the binding
        // owns the view.
        this.mboundView0.setTag(null);
        this.ivHead.setTag(null);
        this.tvNick.setTag(null);
        this.tvAgeScope.setTag(null);
        this.tvCreteTime.setTag(null);
        this.tvCity.setTag(null);
        this.tvContent.setTag(null);
        this.tvZan.setTag(null);
        this.tvCai.setTag(null);
        this.tvComment.setTag(null);
        this.tvLike.setTag(null);
        this.ivZan.setTag(null);
        this.ivCai.setTag(null);
        this.ivLike.setTag(null);
        this.ivTop.setTag(null);
        // Stores this binding on root so that bind and DataBindingUtil.getBinding can find it from
        // the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone, so the next
                // executeBindings rewrites every view even while model is still null.
                mDirtyFlags = 0x2L;
        }
        // requestRebind queues executeBindings for a later pass rather than running it here, so
        // several setter calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means setModel or invalidateAll ran since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id this binding maps to model; any other id changes nothing and
        // returns false, which tells a caller using generic setVariable that the id does not
        // belong here.
        if (14 == variableId) {
            setModel((com.elnoza.social.bean.SquareBean.ListBean.ModelsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elnoza.social.bean.SquareBean.ListBean.ModelsBean Model) {
        // Only the flag update below is done under the lock; mModel itself is written outside it.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be set at once, e.g. 0x2
            // | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear about variable 14 before the rebind is queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so every change
        // report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setModel that arrives during this pass sets
        // the bit again and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.bean.SquareBean.ListBean.ModelsBean model = mModel;
        com.elnoza.social.bean.UserBean modelUser = null;
        java.lang.String modelCreate_date = null;
        java.lang.String modelRemark = null;
        int modelPoint_up = 0;
        int modelPoint_down = 0;
        int modelComment_total = 0;
        int modelLike_num = 0;
        int modelIs_point_up = 0;
        int modelIs_point_down = 0;
        int modelIs_like = 0;
        int modelIs_recommend = 0;
        java.lang.String modelUserHead_url = null;
        int modelUserSex = 0;
        java.lang.String modelUserNick_name = null;
        java.lang.String modelUserAge_scope = null;
        // With a null model, every string stays null and every count and flag stays 0. The
        // counters then show "0", the three icons are unselected and ivTop is hidden.
        if (model != null) {
            // read model.user
            modelUser = model.getUser();
            // read model.create_date
            modelCreate_date = model.getCreate_date();
            // read model.remark
            modelRemark = model.getRemark();
            // read model.point_up
            modelPoint_up = model.getPoint_up();
            // read model.point_down
            modelPoint_down = model.getPoint_down();
            // read model.comment_total
            modelComment_total = model.getComment_total();
            // read model.like_num
            modelLike_num = model.getLike_num();
            // read model.is_point_up
            modelIs_point_up = model.getIs_point_up();
            // read model.is_point_down
            modelIs_point_down = model.getIs_point_down();
            // read model.is_like
            modelIs_like = model.getIs_like();
            // read model.is_recommend
            modelIs_recommend = model.getIs_recommend();
        }
        // user is checked on its own, so a model without a user still fills the counters and date,
        // while nick, age range and head get null and sex 0.
        if (modelUser != null) {
            // read model.user.head_url
            modelUserHead_url = modelUser.getHead_url();
            // read model.user.sex
            modelUserSex = modelUser.getSex();
            // read model.user.nick_name
            modelUserNick_name = modelUser.getNick_name();
            // read model.user.age_scope
            modelUserAge_scope = modelUser.getAge_scope();
        }
        // read model.is_recommend == 1 ? View.VISIBLE : View.GONE
        int modelIs_recommendInt1ViewVISIBLEViewGONE = ((modelIs_recommend == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // The mask 0x3 covers model (0x1) and invalidate-all (0x2), the only two bits, so any pass
        // after setModel or invalidateAll writes every view; e.g. flags 0x1 give 0x1 & 0x3 = 0x1,
        // which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // DataBindingAdapters.loadHeadImage receives the sex together with the url.
            com.elnoza.social.utils.DataBindingAdapters.loadHeadImage(this.ivHead, modelUserHead_url, modelUserSex);
            // Flags are compared strictly with 1: an is_point_down of 1 selects ivCai, while 0, 2
            // or any other value deselects it; ivLike and ivZan follow the same rule.
            this.ivCai.setSelected(modelIs_point_down == 1);
            this.ivLike.setSelected(modelIs_like == 1);
            // is_recommend 1 gives VISIBLE; any other value, including 0 from a null model, gives
            // GONE, which also removes ivTop's space from the layout.
            this.ivTop.setVisibility(modelIs_recommendInt1ViewVISIBLEViewGONE);
            this.ivZan.setSelected(modelIs_point_up == 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeScope, modelUserAge_scope);
            // String.valueOf turns each int count into text, e.g. a point_down of 12 gives "12",
            // so these counters are never blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCai, java.lang.String.valueOf(modelPoint_down));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, java.lang.String.valueOf(modelComment_total));
            // create_date is shown exactly as the bean holds it, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreteTime, modelCreate_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, java.lang.String.valueOf(modelLike_num));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, modelUserNick_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, java.lang.String.valueOf(modelPoint_up));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
