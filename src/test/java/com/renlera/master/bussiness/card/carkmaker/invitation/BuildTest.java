package com.renlera.master.bussiness.card.carkmaker.invitation;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void readsAppName() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("Card Maker", c.getString(R.string.app_name));
    }
}
