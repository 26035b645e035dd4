/*
 * Checks the data-binding mapper under Robolectric. getDataBinder must reject a view that has no
 * tag or whose tag names another layout, and it returns null for a layout id it does not bind.
 * getLayoutId maps only tags it knows. A second test inflates activity_main and requires every
 * public field of the binding to be filled, with mainPage being the view whose id is main_page.
 */
package com.prilania.vtbwallpaperfour;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prilania.vtbwallpaperfour.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void tagsAndLayoutIdsMustMatch() {
        // The view has no tag yet, so a request for activity_main must throw.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        view.setTag("layout/activity_search_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // getLayoutId below returns 0 for item_flow_search, so the mapper does not bind that
        // layout and answers null rather than throwing, even though the tag differs.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_flow_search));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/item_flow_search_0"));
        assertEquals(R.layout.activity_search, mapper.getLayoutId("layout/activity_search_0"));
    }

    @Test
    public void inflatedLayoutBindsAllItsViews() throws Exception {
        ActivityMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.activity_main, null, false);
        // getFields returns only public fields, so this covers the view references the binding
        // exposes; each field's name is used as the failure message.
        for (Field f : ActivityMainBinding.class.getFields()) assertNotNull(f.getName(), f.get(binding));
        assertEquals(binding.mainPage, binding.getRoot().findViewById(R.id.main_page));
    }
}
