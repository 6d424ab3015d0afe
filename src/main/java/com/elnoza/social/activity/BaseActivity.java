/*
 * Runs each screen's start-up in a fixed order with main() last, so subclasses find their views,
 * the binding and the EventBus registration ready. Analytics page start and end are sent under
 * getPageName in onResume and onPause. onDestroy unregisters from the EventBus. The title-bar
 * helpers act only when the layout has the tv_title or tv_title_right views.
 */
package com.elnoza.social.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.model.CommonEvent;
import com.tendcloud.tenddata.TCAgent;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout (data-bound layouts through DataBindingUtil), binds
 * ButterKnife views, then runs main(). Every screen is registered on the EventBus for its own
 * @Subscribe methods and closes on a "FINISH" CommonEvent that names it.
 */
public abstract class BaseActivity extends RxFragmentActivity {

    /**
     * The binding from DataBindingUtil. It is null when the layout is not a data-binding layout.
     */
    protected ViewDataBinding viewDataBinding;

    protected abstract int getLayoutId();

    /**
     * The page name used for analytics. It defaults to the simple class name, and subclasses
     * override it with a display name.
     */
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    protected void main() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        ButterKnife.bind(this);
        // The check avoids EventBus's error on registering the same object twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        main();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(CommonEvent event) {
        // The extra must match the simple class name exactly, so an instance of a subclass does
        // not close on an event that names its parent class.
        if ("FINISH".equals(event.getType()) && getClass().getSimpleName().equals(event.getExtra())) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, getPageName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, getPageName());
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void backClick(View v) {
        finish();
    }

    /**
     * Replaces the platform title behaviour: the text goes into the layout's own title bar, and
     * nothing is shown when the layout has no tv_title.
     */
    @Override
    public void setTitle(CharSequence title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) tvTitle.setText(title);
    }

    public void setTitleRight(String text, TitleRightCallback callback) {
        TextView tvRight = findViewById(R.id.tv_title_right);
        if (tvRight == null) return;
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        // The callback is not null-checked, and it runs on every click.
        tvRight.setOnClickListener(v -> callback.rightOnclick());
    }

    public interface TitleRightCallback {
        void rightOnclick();
    }
}
