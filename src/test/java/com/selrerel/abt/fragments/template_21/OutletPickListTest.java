/*
 * Checks the multi-select outlet adapter inside a RecyclerViewEmptySupport built on a themed
 * application context, with no activity or server. One outlet row shows its name, and ticking its
 * checkbox marks the shared model selected. Setting an adapter over an empty list makes the list
 * hide itself and show its empty view.
 */
package com.selrerel.abt.fragments.template_21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrerel.abt.fragments.template_21.adapter.MultiSelectOutletsTemp21Adapter;
import com.selrerel.abt.fragments.template_21.model.OutletsInSelectedRouteTemp21Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import in.newtel.abt.onthego.R;

// The outlet pick list of the visit plan (AddOutletFragmentTemp21): the list shows the outlets of the
// chosen routes, ticking one selects it, and an empty reply shows the empty view instead.
@RunWith(RobolectricTestRunner.class)
public class OutletPickListTest {

    @Test
    public void listsOutletsTicksOneAndShowsEmptyViewForNone() {
        // The adapter inflates its rows from this context, so the context carries an AppCompat
        // theme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light);
        RecyclerViewEmptySupport list = new RecyclerViewEmptySupport(context, null);
        list.setLayoutManager(new LinearLayoutManager(context));
        View emptyView = new View(context);
        list.setEmptyView(emptyView);

        OutletsInSelectedRouteTemp21Model outlet = new OutletsInSelectedRouteTemp21Model();
        outlet.setOutletId("7");
        outlet.setOutletName("Main Street Store");
        List<OutletsInSelectedRouteTemp21Model> outlets = new ArrayList<>(Collections.singletonList(outlet));
        MultiSelectOutletsTemp21Adapter adapter = new MultiSelectOutletsTemp21Adapter(context, outlets);
        list.setAdapter(adapter);
        // Visibility is checked right after setAdapter and before any layout, so the switch
        // between the list and the empty view must happen when the adapter is set, not when rows
        // are drawn.
        assertEquals(View.GONE, emptyView.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        // No row exists until this exact 480x800 measure and layout, after which getChildAt(0) is
        // the first outlet.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("Main Street Store", ((TextView) row.findViewById(R.id.tvRouteOutletName)).getText().toString());
        row.findViewById(R.id.chkSelected).performClick();
        assertTrue(((CheckBox) row.findViewById(R.id.chkSelected)).isChecked());
        // The tick is written back into the same model list the adapter returns from getOutlets.
        assertTrue(adapter.getOutlets().get(0).isSelected());

        // A fresh adapter with zero items must flip both visibilities the other way.
        list.setAdapter(new MultiSelectOutletsTemp21Adapter(context, new ArrayList<>()));
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
