/*
 * Checks two generated row bindings by building each binding Impl directly on an inflated layout.
 * One binds a plain model through the generic variable setter; the other binds an observable model
 * whose flag change schedules a rebind on the main looper.
 */
package com.elnoza.social.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elnoza.social.BR;
import com.elnoza.social.R;
import com.elnoza.social.model.SettingItem;
import com.elnoza.social.model.StrikeUpCountModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Binds rows the way the app's DataBinderMapperImpl does (tag check, then the Impl on the inflated
 * view). DataBindingUtil hands on to that mapper once every binding it names compiles.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBoundRowTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private View inflate(int layout) {
    // No parent and no attach, so the returned view is the layout's own root, which is the view
    // each binding Impl is built on.
    return LayoutInflater.from(context).inflate(layout, null, false);
  }

  @Test
  public void settingRowShowsItsModel() {
    View root = inflate(R.layout.item_setting);
    assertEquals("layout/item_setting_0", root.getTag());
    // A null first argument means no binding component is supplied.
    ItemSettingBinding binding = new ItemSettingBindingImpl(null, root);
    // setVariable returns true only for a variable this layout declares, so this also checks the
    // BR id.
    assertTrue(binding.setVariable(BR.setting, new SettingItem(1, "Clear cache", "12 MB")));
    binding.executePendingBindings();
    // Relies on the title being the root group's first child.
    TextView title = (TextView) ((ViewGroup) root).getChildAt(0);
    assertEquals("Clear cache", title.getText().toString());
  }

  @Test
  public void observableChangeRebinds() {
    View root = inflate(R.layout.item_strike_up_count);
    ItemStrikeUpCountBinding binding = new ItemStrikeUpCountBindingImpl(null, root);
    StrikeUpCountModel model = new StrikeUpCountModel(10, false);
    binding.setModel(model);
    binding.executePendingBindings();
    int unselected = binding.tvCount.getCurrentTextColor();
    assertEquals("10人", binding.tvCount.getText().toString());

    model.getSelected().set(true);
    // The change only marks the binding dirty; the rebind is posted to the main looper and runs
    // once the looper is idled.
    assertTrue(binding.hasPendingBindings());
    ShadowLooper.idleMainLooper();
    assertEquals(context.getColor(R.color.white), binding.tvCount.getCurrentTextColor());
    assertTrue(unselected != binding.tvCount.getCurrentTextColor());
  }
}
