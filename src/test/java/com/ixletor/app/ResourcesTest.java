package com.ixletor.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /** The ids that the tree writes as numbers resolve to their names in the app's resource package. */
    @Test
    public void numericIdsOfTheCodeResolve() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("tabs", res.getResourceEntryName(2131299436));
        assertEquals("viewPager", res.getResourceEntryName(2131298871));
        assertEquals("new_home_rv", res.getResourceEntryName(2131298627));
        assertEquals("free_more", res.getResourceEntryName(2131297726));
        assertEquals(R.id.tabs, com.jess.arms.R.id.tabs);
    }
}
